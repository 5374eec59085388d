/*
 * Draws a texture through a shader program onto vertices supplied by the caller. The constructor
 * only reads the shader sources. init compiles them and makes the texture on the GL thread, and
 * setVertices copies positions and texture coordinates into direct buffers. draw then fans them
 * into triangles until release deletes the program and the texture.
 */
package app.core;

import android.content.Context;
import android.opengl.GLES20;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * A textured quad (a triangle fan) whose vertex positions and texture coordinates are set from outside,
 * each with 2 or 3 components; it samples its own texture of the given GL target.
 */
public final class TexturedMesh {
    public final int target;
    public final ShaderProgram program;
    public int textureId;
    private FloatBuffer positions;
    private FloatBuffer texCoords;
    /**
     * Components per vertex for each attribute. Both start at 2 and are replaced by setVertices.
     */
    private int positionSize = 2;
    private int texCoordSize = 2;
    private int vertexCount;

    public TexturedMesh(int target, Context context, String vertexPath, String fragmentPath) {
        this.target = target;
        this.program = new ShaderProgram(AssetReader.readText(context, vertexPath), AssetReader.readText(context, fragmentPath));
    }

    /** Compiles the program and makes the texture; needs the GL context. */
    public final void init() {
        program.compile();
        int[] ids = new int[1];
        GLES20.glGenTextures(1, ids, 0);
        textureId = ids[0];
        GLES20.glBindTexture(target, textureId);
        // Clamping keeps edge texels from wrapping to the opposite side when coordinates reach 0
        // or 1.
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glBindTexture(target, 0);
        DebugLog.checkGlError("TexturedMesh", "init");
    }

    public final void setVertices(float[] positions, int positionSize, float[] texCoords, int texCoordSize) {
        this.positions = buffer(positions);
        this.texCoords = buffer(texCoords);
        this.positionSize = positionSize;
        this.texCoordSize = texCoordSize;
        // The count uses integer division of the float count by the component count. For example,
        // 12 position floats of size 3 give 4 vertices. A positionSize of 0 throws
        // ArithmeticException.
        this.vertexCount = positions.length / positionSize;
    }

    /** Draws nothing until vertices are set. */
    public final void draw() {
        if (positions == null) {
            return;
        }
        program.use();
        int position = GLES20.glGetAttribLocation(program.programId, "a_Position");
        int texCoord = GLES20.glGetAttribLocation(program.programId, "a_TexCoord");
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(target, textureId);
        GLES20.glUniform1i(GLES20.glGetUniformLocation(program.programId, "u_Texture"), 0);
        positions.position(0);
        texCoords.position(0);
        // A stride of 0 means each buffer is tightly packed, so positions and texture coordinates
        // come from separate arrays.
        GLES20.glVertexAttribPointer(position, positionSize, GLES20.GL_FLOAT, false, 0, positions);
        GLES20.glVertexAttribPointer(texCoord, texCoordSize, GLES20.GL_FLOAT, false, 0, texCoords);
        GLES20.glEnableVertexAttribArray(position);
        GLES20.glEnableVertexAttribArray(texCoord);
        // In a triangle fan, vertex 0 is shared by every triangle, so four vertices in order make
        // a quad.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_FAN, 0, vertexCount);
        GLES20.glDisableVertexAttribArray(position);
        GLES20.glDisableVertexAttribArray(texCoord);
        GLES20.glBindTexture(target, 0);
    }

    public final void release() {
        program.release();
        if (textureId != 0) {
            GLES20.glDeleteTextures(1, new int[] {textureId}, 0);
        }
        // The id is reset to 0 so a second release does not delete it again; the program is
        // released each time.
        textureId = 0;
    }

    private static FloatBuffer buffer(float[] values) {
        FloatBuffer b = ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        b.put(values).position(0);
        return b;
    }
}
