package app.core;

import android.content.Context;
import android.opengl.GLES20;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * Draws one texture (of the given GL target) over the whole current viewport. The texture is its
 * own (made by create) unless external is set, when it samples another object's texture and never
 * deletes it.
 */
public final class TextureQuadShader {
    private static final float[] QUAD = {-1f, -1f, 0f, 0f, 1f, -1f, 1f, 0f, -1f, 1f, 0f, 1f, 1f, 1f, 1f, 1f};

    public final int target;
    public final ShaderProgram program;
    public int textureId;
    public boolean external;
    private final FloatBuffer quad;

    public TextureQuadShader(int target, Context context, String vertexPath, String fragmentPath) {
        this.target = target;
        this.program = new ShaderProgram(AssetReader.readText(context, vertexPath), AssetReader.readText(context, fragmentPath));
        this.quad = ByteBuffer.allocateDirect(QUAD.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        quad.put(QUAD).position(0);
    }

    /** Compiles the program and, unless the texture is external, makes the texture. */
    public final void create() {
        program.compile();
        if (!external && textureId == 0) {
            int[] ids = new int[1];
            GLES20.glGenTextures(1, ids, 0);
            textureId = ids[0];
            GLES20.glBindTexture(target, textureId);
            GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
            GLES20.glBindTexture(target, 0);
        }
        DebugLog.checkGlError("TextureQuadShader", "create");
    }

    public final void draw() {
        program.use();
        int position = GLES20.glGetAttribLocation(program.programId, "a_Position");
        int texCoord = GLES20.glGetAttribLocation(program.programId, "a_TexCoord");
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(target, textureId);
        GLES20.glUniform1i(GLES20.glGetUniformLocation(program.programId, "u_Texture"), 0);
        quad.position(0);
        GLES20.glVertexAttribPointer(position, 2, GLES20.GL_FLOAT, false, 16, quad);
        quad.position(2);
        GLES20.glVertexAttribPointer(texCoord, 2, GLES20.GL_FLOAT, false, 16, quad);
        GLES20.glEnableVertexAttribArray(position);
        GLES20.glEnableVertexAttribArray(texCoord);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        GLES20.glDisableVertexAttribArray(position);
        GLES20.glDisableVertexAttribArray(texCoord);
        GLES20.glBindTexture(target, 0);
    }

    /** Deletes the program and the texture if it is its own. */
    public final void release() {
        program.release();
        if (!external && textureId != 0) {
            GLES20.glDeleteTextures(1, new int[] {textureId}, 0);
        }
        textureId = 0;
    }
}
