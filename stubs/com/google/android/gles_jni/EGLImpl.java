/*
 * Imitates the EGL10 driver with one display, one config and plain counters as handles; nothing is
 * drawn, and a swap only runs the consumer registered for the surface's window.
 */
package com.google.android.gles_jni;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

/**
 * Stand-in for the phone's EGL driver behind EGLContext.getEGL(), which Robolectric can't give
 * (javax.microedition classes load outside its sandbox, where the framework's EGLImpl is native).
 * On the test class path this class comes before the framework's. One display with one RGBA 8888
 * config (24-bit depth, 8-bit stencil, OpenGL ES 2 and 3), contexts, and window surfaces on the
 * native windows they are given. There is no GPU: GL calls draw nothing, so a swap posts a frame
 * without pixels to whoever consumes that window (a video encoder registers through
 * consumeFrames). Wrong handles fail with EGL's error codes; calls the app never makes are refused.
 */
public class EGLImpl implements EGL10 {
    private static final long DISPLAY = 1L;
    private static final long CONFIG = 1L;
    private static final Map<Integer, Integer> CONFIG_ATTRIBUTES = Map.of(
            EGL_RED_SIZE, 8, EGL_GREEN_SIZE, 8, EGL_BLUE_SIZE, 8, EGL_ALPHA_SIZE, 8,
            EGL_DEPTH_SIZE, 24, EGL_STENCIL_SIZE, 8, EGL_RENDERABLE_TYPE, 4 | 64);

    private long nextHandle = 2L;
    private int error = EGL_SUCCESS;
    private final Set<Long> contexts = new HashSet<>();
    private final Map<Long, Object> windows = new HashMap<>();
    private final Map<Object, Runnable> consumers = new HashMap<>();

    /** Each frame posted to window runs consumer (null: frames go to no one). */
    public synchronized void consumeFrames(Object window, Runnable consumer) {
        if (consumer == null) {
            consumers.remove(window);
        } else {
            consumers.put(window, consumer);
        }
    }

    private boolean fail(int code) {
        error = code;
        return false;
    }

    private static long handle(EGLSurface surface) {
        return surface instanceof EGLSurfaceImpl ? ((EGLSurfaceImpl) surface).mEGLSurface : 0L;
    }

    private static long handle(EGLContext context) {
        return context instanceof EGLContextImpl ? ((EGLContextImpl) context).mEGLContext : 0L;
    }

    private static boolean isConfig(EGLConfig config) {
        return config instanceof EGLConfigImpl && ((EGLConfigImpl) config).get() == CONFIG;
    }

    @Override
    public synchronized int eglGetError() {
        int last = error;
        error = EGL_SUCCESS;
        return last;
    }

    @Override
    public synchronized EGLDisplay eglGetDisplay(Object nativeDisplay) {
        return new EGLDisplayImpl(DISPLAY);
    }

    @Override
    public synchronized boolean eglInitialize(EGLDisplay display, int[] version) {
        if (version != null) {
            version[0] = 1;
            version[1] = 4;
        }
        return true;
    }

    /** The one config matches a spec that asks for no more than it has (EGL_NONE ends the spec). */
    @Override
    public synchronized boolean eglChooseConfig(EGLDisplay display, int[] spec, EGLConfig[] configs, int size, int[] count) {
        boolean matches = true;
        // Attributes that are not in CONFIG_ATTRIBUTES are skipped here, where EGL answers
        // EGL_BAD_ATTRIBUTE for unknown ones, and count is never more than 1.
        for (int i = 0; spec != null && i + 1 < spec.length && spec[i] != EGL_NONE; i += 2) {
            Integer have = CONFIG_ATTRIBUTES.get(spec[i]);
            if (have != null) {
                matches &= spec[i] == EGL_RENDERABLE_TYPE ? (have & spec[i + 1]) == spec[i + 1] : have >= spec[i + 1];
            }
        }
        count[0] = matches ? 1 : 0;
        if (matches && configs != null && size > 0) {
            configs[0] = new EGLConfigImpl(CONFIG);
        }
        return true;
    }

    @Override
    public synchronized boolean eglGetConfigAttrib(EGLDisplay display, EGLConfig config, int attribute, int[] value) {
        if (!isConfig(config)) {
            return fail(EGL_BAD_CONFIG);
        }
        Integer have = CONFIG_ATTRIBUTES.get(attribute);
        if (have == null) {
            return fail(EGL_BAD_ATTRIBUTE);
        }
        value[0] = have;
        return true;
    }

    @Override
    public synchronized EGLContext eglCreateContext(EGLDisplay display, EGLConfig config, EGLContext share, int[] attributes) {
        if (!isConfig(config)) {
            fail(EGL_BAD_CONFIG);
            return EGL_NO_CONTEXT;
        }
        long context = nextHandle++;
        contexts.add(context);
        return new EGLContextImpl(context);
    }

    @Override
    public synchronized EGLSurface eglCreateWindowSurface(EGLDisplay display, EGLConfig config, Object window, int[] attributes) {
        if (!isConfig(config)) {
            fail(EGL_BAD_CONFIG);
            return EGL_NO_SURFACE;
        }
        if (window == null) {
            fail(EGL_BAD_NATIVE_WINDOW);
            return EGL_NO_SURFACE;
        }
        long surface = nextHandle++;
        windows.put(surface, window);
        return new EGLSurfaceImpl(surface);
    }

    @Override
    public synchronized boolean eglMakeCurrent(EGLDisplay display, EGLSurface draw, EGLSurface read, EGLContext context) {
        if (handle(context) == 0L) {
            // Releasing the current context.
            return handle(draw) == 0L && handle(read) == 0L || fail(EGL_BAD_MATCH);
        }
        if (!contexts.contains(handle(context))) {
            return fail(EGL_BAD_CONTEXT);
        }
        return windows.containsKey(handle(draw)) && windows.containsKey(handle(read)) || fail(EGL_BAD_SURFACE);
    }

    @Override
    public boolean eglSwapBuffers(EGLDisplay display, EGLSurface surface) {
        Runnable consumer;
        synchronized (this) {
            Object window = windows.get(handle(surface));
            if (window == null) {
                return fail(EGL_BAD_SURFACE);
            }
            consumer = consumers.get(window);
        }
        if (consumer != null) {
            consumer.run();
        }
        return true;
    }

    @Override
    public synchronized boolean eglDestroySurface(EGLDisplay display, EGLSurface surface) {
        return windows.remove(handle(surface)) != null || fail(EGL_BAD_SURFACE);
    }

    @Override
    public synchronized boolean eglDestroyContext(EGLDisplay display, EGLContext context) {
        return contexts.remove(handle(context)) || fail(EGL_BAD_CONTEXT);
    }

    @Override
    public synchronized boolean eglTerminate(EGLDisplay display) {
        contexts.clear();
        windows.clear();
        return true;
    }

    private static UnsupportedOperationException refused() {
        return new UnsupportedOperationException("not on this EGL stand-in");
    }

    @Override
    public boolean eglCopyBuffers(EGLDisplay display, EGLSurface surface, Object nativePixmap) {
        throw refused();
    }

    @Override
    public EGLSurface eglCreatePbufferSurface(EGLDisplay display, EGLConfig config, int[] attributes) {
        throw refused();
    }

    @Override
    public EGLSurface eglCreatePixmapSurface(EGLDisplay display, EGLConfig config, Object nativePixmap, int[] attributes) {
        throw refused();
    }

    @Override
    public boolean eglGetConfigs(EGLDisplay display, EGLConfig[] configs, int size, int[] count) {
        throw refused();
    }

    @Override
    public EGLContext eglGetCurrentContext() {
        throw refused();
    }

    @Override
    public EGLDisplay eglGetCurrentDisplay() {
        throw refused();
    }

    @Override
    public EGLSurface eglGetCurrentSurface(int readDraw) {
        throw refused();
    }

    @Override
    public boolean eglQueryContext(EGLDisplay display, EGLContext context, int attribute, int[] value) {
        throw refused();
    }

    @Override
    public String eglQueryString(EGLDisplay display, int name) {
        throw refused();
    }

    @Override
    public boolean eglQuerySurface(EGLDisplay display, EGLSurface surface, int attribute, int[] value) {
        throw refused();
    }

    @Override
    public boolean eglReleaseThread() {
        throw refused();
    }

    @Override
    public boolean eglWaitGL() {
        throw refused();
    }

    @Override
    public boolean eglWaitNative(int engine, Object bindTarget) {
        throw refused();
    }
}
