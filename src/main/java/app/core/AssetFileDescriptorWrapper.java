/*
 * Wraps an Android AssetFileDescriptor in a FileSource subtype and keeps the descriptor in a
 * public final field for callers to read.
 */
package app.core;

import android.content.res.AssetFileDescriptor;

public final class AssetFileDescriptorWrapper extends FileSource {
    public final AssetFileDescriptor descriptor;

    public AssetFileDescriptorWrapper(AssetFileDescriptor assetFileDescriptor) {
        this.descriptor = assetFileDescriptor;
    }
}
