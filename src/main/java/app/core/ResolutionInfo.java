/*
 * An immutable pairing of a WindowSurface config with an Android Size, both set once in the
 * constructor.
 */
package app.core;

import android.util.Size;

public final class ResolutionInfo {
    public final WindowSurface config;
    public final Size resolution;

    public ResolutionInfo(WindowSurface config, Size resolution) {
        this.config = config;
        this.resolution = resolution;
    }
}
