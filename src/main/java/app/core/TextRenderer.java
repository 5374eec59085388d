/*
 * Turns a string into a textured quad in the 3D scene. renderText stores the string, clears
 * textUploaded and returns the measured size. On the GL thread, draw sees the cleared flag and
 * draws the string into a bitmap. It uploads that bitmap as a texture, rebuilds the quad's buffers
 * in the TextRenderer2, and draws the quad with projection, view and model matrices. The GL ids
 * live in that TextRenderer2; each is made once and reused.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.opengl.GLES20;
import android.opengl.GLUtils;
import android.util.SizeF;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

/**
 * A text label in the scene (a pointer's participant name): renderText lays the text out, and on
 * the GL thread draws it into a texture on a quad of the text's size, drawn by its own text
 * program.
 */
public final class TextRenderer extends BaseRenderer {
    /**
     * Text size in pixels for both measuring and drawing, so the measured size and the bitmap
     * agree.
     */
    private static final float TEXT_SIZE = 48.0f;
    public final TextRenderer2 renderer;
    public final CameraProjection config;
    public String text;
    /**
     * Cleared by every renderText and set by draw after an upload. Both touch it while holding
     * this object's lock.
     */
    private boolean textUploaded;

    public TextRenderer(TextRenderer2 renderer, CameraProjection config) {
        this.renderer = renderer;
        this.config = config;
    }

    private static Paint paint() {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(TEXT_SIZE);
        paint.setColor(Color.WHITE);
        return paint;
    }

    /** Lays out the text and returns its size in pixels, or null for no text. */
    public final synchronized SizeF renderText(String value) {
        this.text = value;
        this.textUploaded = false;
        if (value == null) {
            return null;
        }
        Paint paint = paint();
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // Height is descent minus ascent, since ascent is negative. For example, an ascent of -44
        // and a descent of 12 give a height of 56.
        return new SizeF(paint.measureText(value), metrics.descent - metrics.ascent);
    }

    private void upload(SizeF size) {
        // Fractional sizes round up, and a zero size becomes 1 because a bitmap cannot be 0 pixels
        // wide. For example, a width of 120.3 gives 121.
        int width = Math.max(1, (int) Math.ceil(size.getWidth()));
        int height = Math.max(1, (int) Math.ceil(size.getHeight()));
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Paint paint = paint();
        // The baseline sits at -ascent, so the tops of the glyphs touch row 0 of the bitmap.
        new Canvas(bitmap).drawText(text, 0.0f, -paint.getFontMetrics().ascent, paint);
        int[] ids = {renderer.fontTexture};
        // An id of 0 means there is no texture yet. The texture is made once, and each later
        // upload replaces its contents.
        if (ids[0] == 0) {
            GLES20.glGenTextures(1, ids, 0);
            renderer.fontTexture = ids[0];
        }
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, ids[0]);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        bitmap.recycle();
        // One quad: x, y, z then u, v per corner; v runs down the bitmap.
        float[] vertices = {0, 0, 0, 0, 1, width, 0, 0, 1, 1, width, height, 0, 1, 0, 0, height, 0, 0, 0};
        short[] indices = {0, 1, 2, 0, 2, 3};
        FloatBuffer vertexData = ByteBuffer.allocateDirect(vertices.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer().put(vertices);
        ShortBuffer indexData = ByteBuffer.allocateDirect(indices.length * 2).order(ByteOrder.nativeOrder()).asShortBuffer().put(indices);
        vertexData.position(0);
        indexData.position(0);
        // Both buffers are generated together on the first upload and refilled on each later one.
        if (renderer.vertexBuffer == 0) {
            int[] buffers = new int[2];
            GLES20.glGenBuffers(2, buffers, 0);
            renderer.vertexBuffer = buffers[0];
            renderer.indexBuffer = buffers[1];
        }
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, renderer.vertexBuffer);
        GLES20.glBufferData(GLES20.GL_ARRAY_BUFFER, vertices.length * 4, vertexData, GLES20.GL_STATIC_DRAW);
        GLES20.glBindBuffer(GLES20.GL_ELEMENT_ARRAY_BUFFER, renderer.indexBuffer);
        GLES20.glBufferData(GLES20.GL_ELEMENT_ARRAY_BUFFER, indices.length * 2, indexData, GLES20.GL_STATIC_DRAW);
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
        GLES20.glBindBuffer(GLES20.GL_ELEMENT_ARRAY_BUFFER, 0);
        // Four corners are drawn as two triangles through six indices.
        renderer.vertexCount = 4;
        renderer.indexCount = indices.length;
        renderer.dataReady = true;
        DebugLog.checkGlError("TextRenderer", "Text upload");
    }

    @Override
    public void draw() {
        // With no text nothing is drawn, even if a texture from earlier text still exists.
        if (text == null) {
            return;
        }
        if (!renderer.isInitialized()) {
            renderer.initialize();
        }
        // The lock keeps a renderText from another thread from landing between the check and the
        // flag being set. renderText is called here only to measure the current text; it also
        // clears the flag just before it is set.
        synchronized (this) {
            if (!textUploaded) {
                upload(renderText(text));
                textUploaded = true;
            }
        }
        android.opengl.Matrix.multiplyMM(renderer.viewProjectionMatrix, 0, config.projectionMatrix.values, 0, config.viewMatrix.values, 0);
        // The product lands in renderer.modelMatrix, which is what goes to the MVP uniform. The
        // quad's positions are in pixels, so any scaling to scene units comes from
        // getModelMatrix().
        android.opengl.Matrix.multiplyMM(renderer.modelMatrix, 0, renderer.viewProjectionMatrix, 0, getModelMatrix().values, 0);
        renderer.shaderProgram.use();
        GLES20.glUniformMatrix4fv(renderer.mvpMatrixLocation, 1, false, renderer.modelMatrix, 0);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, renderer.fontTexture);
        GLES20.glUniform1i(renderer.atlasLocation, 0);
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, renderer.vertexBuffer);
        // A stride of 20 is five floats per vertex. Positions start at byte 0, and texture
        // coordinates start at byte 12, after x, y and z.
        GLES20.glVertexAttribPointer(renderer.positionLocation, 3, GLES20.GL_FLOAT, false, 20, 0);
        GLES20.glVertexAttribPointer(renderer.texCoordsLocation, 2, GLES20.GL_FLOAT, false, 20, 12);
        GLES20.glEnableVertexAttribArray(renderer.positionLocation);
        GLES20.glEnableVertexAttribArray(renderer.texCoordsLocation);
        GLES20.glBindBuffer(GLES20.GL_ELEMENT_ARRAY_BUFFER, renderer.indexBuffer);
        GLES20.glDrawElements(GLES20.GL_TRIANGLES, renderer.indexCount, GLES20.GL_UNSIGNED_SHORT, 0);
        GLES20.glBindBuffer(GLES20.GL_ELEMENT_ARRAY_BUFFER, 0);
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
        GLES20.glDisableVertexAttribArray(renderer.positionLocation);
        GLES20.glDisableVertexAttribArray(renderer.texCoordsLocation);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        DebugLog.checkGlError("TextRenderer", "Draw");
    }
}
