package app.core;

import android.content.Context;

/**
 * The GL program that draws a textured screen quad (the pointer icon), from the texture renderer's
 * shaders; each pointer draws with its own copy, compiled on the GL thread.
 */
public final class MatrixHolder implements GlRenderable {
    public final ShaderProgram program;
    public boolean ready;

    public MatrixHolder(Context context) {
        this.program = new ShaderProgram(AssetReader.readText(context, "shaders/texture_renderer.vert"), AssetReader.readText(context, "shaders/texture_renderer.frag"));
    }

    /** Copies only the shader sources. */
    public MatrixHolder(MatrixHolder other) {
        this.program = new ShaderProgram(other.program.vertexSource, other.program.fragmentSource);
    }

    @Override
    public void initialize() {
        program.compile();
        ready = true;
    }

    @Override
    public void release() {
        program.release();
        ready = false;
    }

    @Override
    public boolean isInitialized() {
        return ready;
    }
}
