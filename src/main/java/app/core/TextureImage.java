package app.core;

import android.opengl.GLES20;
import java.nio.ByteBuffer;

/** Pixels for a 2D texture with their size and GL formats; upload puts them into a GL texture. */
public final class TextureImage {
    public final int width;
    public final int height;
    public final int internalFormat;
    public final int format;
    public final int type;
    public final ByteBuffer pixels;

    public TextureImage(int width, int height, int internalFormat, int format, int type, ByteBuffer pixels) {
        this.width = width;
        this.height = height;
        this.internalFormat = internalFormat;
        this.format = format;
        this.type = type;
        this.pixels = pixels;
    }

    /** Binds the texture and uploads the pixels as its level 0; the texture stays bound. */
    public final void upload(int textureId) {
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
        pixels.position(0);
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, internalFormat, width, height, 0, format, type, pixels);
    }
}
