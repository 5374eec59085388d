/*
 * Draws a participant's pointer as a textured, alpha-blended quad the size of the icon in pixels,
 * using the program held by the MatrixHolder. update turns the indicator off once a scheduled fade
 * time has passed, and draw returns early while it is off. On first need draw initialises the
 * program and uploads the icon as a texture, then builds the quad, combines the projection with
 * the node's model matrix and draws four corners as a fan.
 */
package app.core;

import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLUtils;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * A participant's pointer on the screen: the tinted icon centred on the touch point, drawn by its
 * own copy of the textured-quad program; once fadeScheduled, it hides itself at fadeDeadline.
 */
public final class PointerIndicator extends BaseRenderer {
    public final MatrixHolder renderer;
    public final Bitmap icon;
    public final CameraProjection config;
    public boolean fadeScheduled;
    public long fadeDeadline;
    private int textureId;
    private final float[] mvp = new float[16];

    public PointerIndicator(MatrixHolder renderer, Bitmap icon, CameraProjection config) {
        this.renderer = renderer;
        this.icon = icon;
        this.config = config;
    }

    @Override
    public void update() {
        // fadeDeadline is a wall-clock time in milliseconds; with a deadline of now + 2000 the
        // pointer is hidden on the first update two seconds later. The flag is cleared first, so
        // this happens only once.
        if (fadeScheduled && System.currentTimeMillis() >= fadeDeadline) {
            fadeScheduled = false;
            setEnabled(false);
        }
    }

    @Override
    public void draw() {
        if (!enabled) {
            return;
        }
        int program = renderer.program.programId;
        // The icon texture is created in the same step that initialises the renderer's program, so
        // textureId is set together with the program.
        if (!renderer.isInitialized()) {
            renderer.initialize();
            program = renderer.program.programId;
            int[] ids = new int[1];
            GLES20.glGenTextures(1, ids, 0);
            textureId = ids[0];
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
            // The bitmap becomes mip level 0; linear minification needs no mipmaps, so no other
            // level is uploaded.
            GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, icon, 0);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        }
        // Half sizes put the quad's centre on the model origin: a 64 by 48 icon spans -32 to 32 in
        // x and -24 to 24 in y.
        float w = icon.getWidth() / 2.0f;
        float h = icon.getHeight() / 2.0f;
        // The icon's quad around the node's origin: x, y, z then u, v per corner.
        float[] quad = {-w, -h, 0, 0, 0, w, -h, 0, 1, 0, w, h, 0, 1, 1, -w, h, 0, 0, 1};
        FloatBuffer data = ByteBuffer.allocateDirect(quad.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer().put(quad);
        // Only the projection and the model matrix are combined; no view matrix is applied to the
        // pointer.
        android.opengl.Matrix.multiplyMM(mvp, 0, config.projectionMatrix.values, 0, getModelMatrix().values, 0);
        renderer.program.use();
        int position = GLES20.glGetAttribLocation(program, "a_Position");
        int texCoords = GLES20.glGetAttribLocation(program, "a_TexCoords");
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(program, "u_ModelViewProjection"), 1, false, mvp, 0);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
        GLES20.glUniform1i(GLES20.glGetUniformLocation(program, "u_Texture"), 0);
        // glVertexAttribPointer reads from the buffer's current position, so 0 points at the first
        // x and 3 at the first u; both use a 20-byte stride, five floats per corner.
        data.position(0);
        GLES20.glVertexAttribPointer(position, 3, GLES20.GL_FLOAT, false, 20, data);
        data.position(3);
        GLES20.glVertexAttribPointer(texCoords, 2, GLES20.GL_FLOAT, false, 20, data);
        GLES20.glEnableVertexAttribArray(position);
        GLES20.glEnableVertexAttribArray(texCoords);
        // Source-alpha blending lets the icon's transparent pixels show the frame beneath.
        GLES20.glEnable(GLES20.GL_BLEND);
        GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
        // The corners are listed in order around the quad, so a fan of four draws it as two
        // triangles.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_FAN, 0, 4);
        GLES20.glDisableVertexAttribArray(position);
        GLES20.glDisableVertexAttribArray(texCoords);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        DebugLog.checkGlError("PointerIndicator", "Draw");
    }
}
