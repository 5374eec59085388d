package app.core;

import android.util.Size;

public final class ResolutionInfo {
    public final GlyphTable config;
    public final Size resolution;

    public ResolutionInfo(GlyphTable config, Size resolution) {
        this.config = config;
        this.resolution = resolution;
    }
}
