/*
 * Builds and releases the EGL context of a GLSurfaceView: createContext asks for an OpenGL ES 2.0
 * context that shares objects with no other context, and destroyContext frees it on the given
 * display.
 */
package app.core;

import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;

/** Makes the OpenGL ES 2.0 context of a shared-screen view (ScreenSharingView). */
public final class SurfaceContextFactory implements GLSurfaceView.EGLContextFactory {
    /** EGL_CONTEXT_CLIENT_VERSION. */
    private static final int CONTEXT_CLIENT_VERSION = 0x3098;
    public final ScreenSharingView view;

    public SurfaceContextFactory(ScreenSharingView view) {
        this.view = view;
    }

    @Override
    public EGLContext createContext(EGL10 egl, EGLDisplay display, EGLConfig config) {
        // Key and value pair ended by EGL_NONE; without it EGL makes an ES 1.x context.
        int[] attributes = {CONTEXT_CLIENT_VERSION, 2, EGL10.EGL_NONE};
        return egl.eglCreateContext(display, config, EGL10.EGL_NO_CONTEXT, attributes);
    }

    @Override
    public void destroyContext(EGL10 egl, EGLDisplay display, EGLContext context) {
        egl.eglDestroyContext(display, context);
    }
}
