package app.core;

import android.opengl.GLES20;

/** A GL program made from a vertex and a fragment shader source; compile runs on the GL thread. */
public final class ShaderProgram {
    public final String vertexSource;
    public final String fragmentSource;
    public int programId;

    public ShaderProgram(String vertexSource, String fragmentSource) {
        this.vertexSource = vertexSource;
        this.fragmentSource = fragmentSource;
    }

    /** Compiles both shaders and links them; a shader that fails to compile is logged. */
    public final void compile() {
        int vertex = load(GLES20.GL_VERTEX_SHADER, vertexSource);
        int fragment = load(GLES20.GL_FRAGMENT_SHADER, fragmentSource);
        programId = GLES20.glCreateProgram();
        GLES20.glAttachShader(programId, vertex);
        GLES20.glAttachShader(programId, fragment);
        GLES20.glLinkProgram(programId);
        GLES20.glDeleteShader(vertex);
        GLES20.glDeleteShader(fragment);
        DebugLog.checkGlError("ShaderProgram", "link");
    }

    private static int load(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        int[] status = new int[1];
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, status, 0);
        if (status[0] == 0) {
            android.util.Log.e("ShaderProgram", "Shader compile error: " + GLES20.glGetShaderInfoLog(shader));
        }
        return shader;
    }

    public final void use() {
        GLES20.glUseProgram(programId);
    }

    /** Deletes the GL program; GL ignores the name 0, so this is harmless before compile. */
    public final void delete() {
        GLES20.glDeleteProgram(programId);
        programId = 0;
    }

    public final void release() {
        delete();
    }
}
