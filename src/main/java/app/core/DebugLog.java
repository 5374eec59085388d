package app.core;

import android.opengl.GLES20;

/** The renderers' OpenGL error check. */
public final class DebugLog {
    private DebugLog() {
    }

    /**
     * Logs every pending GL error as an error of tag, after label; glGetError clears each one it
     * reports, so nothing is left pending afterwards.
     */
    public static void checkGlError(String tag, String label) {
        int error;
        while ((error = GLES20.glGetError()) != GLES20.GL_NO_ERROR) {
            Platform.logError(tag, label + ": glError " + error);
        }
    }
}
