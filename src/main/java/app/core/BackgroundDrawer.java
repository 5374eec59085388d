package app.core;

import android.content.Context;
import android.opengl.GLES20;

/** Draws a still frame (frameSource) over the whole view; draws nothing while it has none. */
public final class BackgroundDrawer {
    static final float[] QUAD = {-1f, -1f, 1f, -1f, 1f, 1f, -1f, 1f};
    /** The frames are read back from GL, bottom row first, so texture and view share their origin. */
    static final float[] TEX = {0f, 0f, 1f, 0f, 1f, 1f, 0f, 1f};

    public final TexturedMesh mesh;
    public TextureImage frameSource;

    public BackgroundDrawer(Context context) {
        this.mesh = new TexturedMesh(GLES20.GL_TEXTURE_2D, context, "shaders/texture_quad.vert", "shaders/texture_quad.frag");
        mesh.setVertices(QUAD, 2, TEX, 2);
    }

    public final void initialize() {
        mesh.init();
    }

    public final void draw() {
        if (frameSource != null) {
            mesh.draw();
        }
    }

    public final void release() {
        mesh.release();
    }
}
