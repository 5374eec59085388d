package app.core;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;

/** Reads one attribute of an EGL config; 0 when EGL can't tell. */
public final class EglConfigs {
    private EglConfigs() {
    }

    public static int getAttrib(EGL10 egl, EGLDisplay display, EGLConfig config, int attribute) {
        int[] value = new int[1];
        return egl.eglGetConfigAttrib(display, config, attribute, value) ? value[0] : 0;
    }
}
