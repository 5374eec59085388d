package app.core;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

/** One EGL window surface of the scene view (its own surface or a mirror target). */
public final class WindowSurface {
    public final EglHelper helper;
    public Object eglSurface;

    public WindowSurface(EglHelper helper, EGLSurface eglSurface) {
        this.helper = helper;
        this.eglSurface = eglSurface;
    }

    /** Makes the helper's context current drawing into draw and reading from read. */
    public final boolean makeCurrent(EGLSurface draw, EGLSurface read) {
        EGL10 egl = (EGL10) helper.egl;
        return egl != null && egl.eglMakeCurrent((EGLDisplay) helper.eglDisplay, draw, read, (EGLContext) helper.eglContext);
    }

    public final void swapBuffers() {
        EGL10 egl = (EGL10) helper.egl;
        if (egl != null && eglSurface != null) {
            egl.eglSwapBuffers((EGLDisplay) helper.eglDisplay, (EGLSurface) eglSurface);
        }
    }

    /** Destroys the EGL surface; later swaps do nothing. */
    public final void release() {
        EGL10 egl = (EGL10) helper.egl;
        if (egl != null && eglSurface != null) {
            egl.eglDestroySurface((EGLDisplay) helper.eglDisplay, (EGLSurface) eglSurface);
        }
        eglSurface = null;
    }
}
