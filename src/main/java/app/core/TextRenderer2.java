/*
 * Holds the GL state for drawing text: a shader program read from asset files or copied from
 * another renderer, the attribute and uniform locations looked up in it, buffer and texture
 * handles, and matrices. initialize compiles the program, reads the locations, runs any deferred
 * action and only then reports itself initialized. release deletes the program, the texture and
 * both buffers and clears the handles and flags, so initialize must run again before reuse. Both
 * calls need a current GL context.
 */
package app.core;

import android.content.Context;
import android.opengl.GLES20;

public final class TextRenderer2 implements GlRenderable {

    public final ShaderProgram shaderProgram;
    public int mvpMatrixLocation;
    public int positionLocation;
    public int texCoordsLocation;
    public int atlasLocation;

    public int vertexCount;
    public int indexCount;
    public int vertexBuffer;
    public int indexBuffer;
    public int fontTexture;

    public final float[] modelMatrix = new float[16];
    public final float[] viewProjectionMatrix = new float[16];
    public boolean dataReady;
    public boolean programReady;
    /**
     * Optional action that initialize runs after the locations are known and before programReady
     * is set.
     */
    public kotlin.jvm.functions.Function0 deferredAction;

    /** Erzeugt eine neue Instanz mit den Shader-Quellen einer anderen Instanz. */
    public TextRenderer2(TextRenderer2 source) {
        // Only the shader sources are taken over. Buffers, texture and locations start at zero, so
        // initialize() must run on this instance too.
        ShaderProgram program = source.shaderProgram;
        shaderProgram = new ShaderProgram(program.vertexSource, program.fragmentSource);
        dataReady = false;
        programReady = false;
    }

    public TextRenderer2(Context ctx) {
        // Dereferencing the context makes a null context fail here with a NullPointerException
        // before any asset is read.
        ctx.getClass();
        String vert = AssetReader.readText(ctx, "shaders/text.vert");
        String frag = AssetReader.readText(ctx, "shaders/text.frag");
        shaderProgram = new ShaderProgram(vert, frag);
    }

    @Override public void release() {
        shaderProgram.delete();
        // Handles that are still zero are passed as they are, since GL ignores the name 0 in these
        // delete calls.
        GLES20.glDeleteTextures(1, new int[]{fontTexture}, 0);
        GLES20.glDeleteBuffers(2, new int[]{vertexBuffer, indexBuffer}, 0);
        // Zeroing the handles and counts keeps a later release from deleting names that GL may
        // have handed out again.
        fontTexture = vertexBuffer = indexBuffer = indexCount = vertexCount = 0;
        DebugLog.checkGlError("TextRenderer", "OpenGL data cleanup");
        programReady = dataReady = false;
    }

    @Override public boolean isInitialized()
    {
        return programReady;
    }

    @Override public void initialize() {
        ShaderProgram p = shaderProgram;
        p.compile();
        mvpMatrixLocation = GLES20.glGetUniformLocation(p.programId, "u_ModelViewProjection");
        positionLocation = GLES20.glGetAttribLocation(p.programId, "a_Position");
        texCoordsLocation = GLES20.glGetAttribLocation(p.programId, "a_TexCoords");
        atlasLocation = GLES20.glGetUniformLocation(p.programId, "u_TextureFontAtlas");
        DebugLog.checkGlError("TextRenderer", "Program parameters");
        // This runs before programReady is set, so the action still sees isInitialized return
        // false.
        if (deferredAction != null) deferredAction.invoke();
        programReady = true;
    }
}
