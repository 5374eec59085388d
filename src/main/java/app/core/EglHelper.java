package app.core;

import android.view.Surface;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

/**
 * The scene view's EGL state: the display, config and context that SceneView builds once a surface
 * exists, and the window surfaces made on them. glesVersion is 3 when the device reports OpenGL ES
 * 3.0 or later (reqGlEsVersion 0x30000 and up), else 2.
 */
public final class EglHelper {
    public final ObjectRef owner;
    public final int glesVersion;
    public boolean surfaceAvailable;
    public Object egl;
    public Object eglDisplay;
    public Object eglConfig;
    public Object eglContext;

    public EglHelper(ObjectRef owner, int reqGlEsVersion) {
        this.owner = owner;
        this.glesVersion = reqGlEsVersion >= 0x30000 ? 3 : 2;
    }

    /** A window surface on surface, or null when there is no context yet or EGL refuses it. */
    public final WindowSurface createWindowSurface(Surface surface) {
        EGL10 egl = (EGL10) this.egl;
        if (egl == null || eglContext == null) {
            return null;
        }
        EGLSurface eglSurface = egl.eglCreateWindowSurface((EGLDisplay) eglDisplay, (EGLConfig) eglConfig, surface, new int[]{EGL10.EGL_NONE});
        if (eglSurface == null || eglSurface == EGL10.EGL_NO_SURFACE) {
            Platform.logError("EglHelper", "eglCreateWindowSurface failed: 0x" + Integer.toHexString(egl.eglGetError()));
            return null;
        }
        return new WindowSurface(this, eglSurface);
    }
}
