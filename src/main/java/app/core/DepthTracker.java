package app.core;

/** A GL texture for one plane of a camera image: the luminance plane, or else the chroma plane. */
public final class DepthTracker {
    public final boolean luminance;
    public int textureId;

    public DepthTracker(boolean luminance) {
        this.luminance = luminance;
    }
}
