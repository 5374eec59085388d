package app.core;

import java.nio.ByteBuffer;

/** One camera image plane uploaded to a GL texture: the texture, its pixels and its size. */
public final class DepthImage {
    public final int textureId;
    public final ByteBuffer buffer;
    public final int width;
    public final int height;

    public DepthImage(int textureId, ByteBuffer buffer, int width, int height) {
        this.textureId = textureId;
        this.buffer = buffer;
        this.width = width;
        this.height = height;
    }
}
