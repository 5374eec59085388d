/*
 * Asks EGL for matching configs twice: first with a null array and size 0 only to count them, then
 * to fill an array of that size. It scans the matches in EGL's order and returns the first with
 * exactly 8-8-8 colour and no alpha, else the first match.
 */
package app.core;

import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;

/**
 * Chooses the EGL config of a shared-screen view (ScreenSharingView): OpenGL ES 2 with at least 4
 * bits a colour, preferring exactly 8 bits of red, green and blue and no alpha.
 */
public final class SurfaceConfigChooser implements GLSurfaceView.EGLConfigChooser {
    /** EGL_OPENGL_ES2_BIT. */
    private static final int OPENGL_ES2_BIT = 4;
    /**
     * Attribute and value pairs ended by EGL_NONE; the sizes are minimums, so deeper colour also
     * matches.
     */
    private static final int[] SPEC = {EGL10.EGL_RED_SIZE, 4, EGL10.EGL_GREEN_SIZE, 4, EGL10.EGL_BLUE_SIZE, 4,
            EGL10.EGL_RENDERABLE_TYPE, OPENGL_ES2_BIT, EGL10.EGL_NONE};
    public final ScreenSharingView view;

    public SurfaceConfigChooser(ScreenSharingView view) {
        this.view = view;
    }

    @Override
    public EGLConfig chooseConfig(EGL10 egl, EGLDisplay display) {
        int[] count = new int[1];
        egl.eglChooseConfig(display, SPEC, null, 0, count);
        // With no match there is no config to fall back on, so it throws.
        if (count[0] <= 0) {
            throw new IllegalArgumentException("No configs match configSpec");
        }
        EGLConfig[] configs = new EGLConfig[count[0]];
        egl.eglChooseConfig(display, SPEC, configs, count[0], count);
        for (EGLConfig config : configs) {
            if (attribute(egl, display, config, EGL10.EGL_RED_SIZE) == 8 && attribute(egl, display, config, EGL10.EGL_GREEN_SIZE) == 8
                    && attribute(egl, display, config, EGL10.EGL_BLUE_SIZE) == 8 && attribute(egl, display, config, EGL10.EGL_ALPHA_SIZE) == 0) {
                return config;
            }
        }
        return configs[0];
    }

    private static int attribute(EGL10 egl, EGLDisplay display, EGLConfig config, int attribute) {
        int[] value = new int[1];
        // A failed query reads as 0, so it passes the no-alpha test but never an 8-bit colour
        // test.
        return egl.eglGetConfigAttrib(display, config, attribute, value) ? value[0] : 0;
    }
}
