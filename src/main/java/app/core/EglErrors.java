package app.core;

import javax.microedition.khronos.egl.EGL10;

/** Turns a pending EGL error into an exception naming the failed step. */
public final class EglErrors {
    private EglErrors() {
    }

    public static void check(String step, EGL10 egl) {
        int error = egl.eglGetError();
        if (error != EGL10.EGL_SUCCESS) {
            throw new IllegalStateException(step + ": EGL error 0x" + Integer.toHexString(error));
        }
    }
}
