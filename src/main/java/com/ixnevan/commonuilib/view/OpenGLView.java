/*
 * A GLSurfaceView that sends the renderer lifecycle (surface created, size changed, each frame)
 * and surface destruction to one SurfaceCallback. init, run by both constructors, installs a
 * custom EGL config chooser and context factory and then the renderer. It can optionally set a
 * clear colour before each frame, route touches to a GestureDetector, and filter visibility
 * changes through a VisibilityHelper. setCallback has to be called before the surface is created,
 * because the renderer calls the callback without a null check.
 */
package com.ixnevan.commonuilib.view;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.opengles.GL10;

import common.Logger;
import shared.VisibilityHelper;

public class OpenGLView
  extends GLSurfaceView
{
  /**
   * Volatile because it is written on the UI thread but read on the GL render thread inside the
   * renderer.
   */
  public volatile SurfaceCallback callback;
  public VisibilityHelper visibilityHelper;
  public GestureDetector gestureDetector = null;
  /**
   * Only the first three entries are read, and alpha is fixed at 1; null skips the glClearColor
   * call. Only the clear colour is set here, and no clear is issued.
   */
  public float[] backgroundColor = null;
  public final GLSurfaceView.Renderer renderer = new GLSurfaceView.Renderer()
  {
    @Override
    public void onDrawFrame(GL10 gl)
    {
      if (backgroundColor != null) {
        gl.glClearColor(backgroundColor[0], backgroundColor[1], backgroundColor[2], 1.0F);
      }
      callback.draw();
    }
    
    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height)
    {
      callback.resize(width, height);
    }
    
    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config)
    {
      callback.create();
    }
  };
  
  public OpenGLView(Context context)
  {
    super(context);
    init();
  }
  
  public OpenGLView(Context context, AttributeSet attributeSet)
  {
    super(context, attributeSet);
    init();
  }
  
  public static void checkEglError(String prefix, EGL10 egl)
  {
    logEglErrors(prefix, egl);
  }
  
  /**
   * Each eglGetError call returns and then resets the current error, so the loop logs codes in
   * hexadecimal until success comes back.
   */
  public static void logEglErrors(String prefix, EGL10 egl)
  {
    for (;;)
    {
      int error = egl.eglGetError();
      // 12288 == EGL_SUCCESS
      if (error == 12288) {
        return;
      }
      Logger.error("OpenGLView", String.format("%s: EGL error: 0x%x", new Object[] { prefix, Integer.valueOf(error) }));
    }
  }
  
  public final void init()
  {
    visibilityHelper = new VisibilityHelper(this);
    setEGLContextFactory(new OpenGLView.ContextFactory());
    setEGLConfigChooser(new OpenGLView.ConfigChooser());
    // Must run after both setters, because GLSurfaceView does not allow a chooser or factory to be
    // set once a renderer exists.
    setRenderer(renderer);
  }
  
  @Override
  public boolean onTouchEvent(MotionEvent event)
  {
    GestureDetector detector = gestureDetector;
    if (detector != null) {
      // Once a detector is set, it decides consumption for every touch, and the default handling
      // never runs.
      return detector.onTouchEvent(event);
    }
    return super.onTouchEvent(event);
  }
  
  @Override
  public void onVisibilityChanged(View changedView, int visibility)
  {
    super.onVisibilityChanged(changedView, visibility);
    VisibilityHelper helper = visibilityHelper;
    int newVisibility;
    if (helper != null) {
      newVisibility = helper.resolveVisibility(changedView, visibility);
    } else {
      // -1 means there is no helper or no override. A value of zero or more is applied through
      // super.setVisibility, which skips the isVisibilityAllowed check in the override below.
      newVisibility = -1;
    }
    if (newVisibility >= 0) {
      super.setVisibility(newVisibility);
    }
  }
  
  public void setBackgroundColor(float[] color)
  {
    backgroundColor = color;
  }
  
  public void setCallback(SurfaceCallback surfaceCallback)
  {
    callback = surfaceCallback;
  }
  
  public void setGestureDetector(GestureDetector detector)
  {
    gestureDetector = detector;
  }
  
  @Override
  public void setVisibility(int visibility)
  {
    // A request the helper refuses is dropped without any notice.
    if (visibilityHelper.isVisibilityAllowed(visibility)) {
      super.setVisibility(visibility);
    }
  }
  
  @Override
  public void surfaceDestroyed(SurfaceHolder holder)
  {
    super.surfaceDestroyed(holder);
    // Runs on the UI thread after GLSurfaceView has handled the destruction, unlike the renderer
    // callbacks above.
    callback.release();
  }
  
  public static class ConfigChooser
    implements GLSurfaceView.EGLConfigChooser
  {
    /**
     * Attribute list shared by both eglChooseConfig calls in chooseConfig.
     */
    public static final int[] configSpec = { 12324, 4, 12323, 4, 12322, 4, 12352, 4, 12344 };
    
    public final int getConfigAttrib(EGL10 egl, EGLDisplay display, EGLConfig config, int attribute, int defaultValue)
    {
      int[] value = new int[1];
      if (egl.eglGetConfigAttrib(display, config, attribute, value)) {
        return value[0];
      }
      // If the query fails, the caller's default is returned; chooseBestConfig passes 0 as that
      // default.
      return defaultValue;
    }
    
    /**
     * Returns the first config whose red, green and blue sizes are 8 and whose alpha is 0; if none
     * fits, it returns configs[0]. For example, given an RGB565 config then an RGB888 config with
     * no alpha, the second is chosen. Depth and stencil only have to be non-negative, and a failed
     * query still yields 0, which passes. configs must be non-empty, which chooseConfig ensures.
     */
    public EGLConfig chooseBestConfig(EGL10 egl, EGLDisplay display, EGLConfig[] configs)
    {
      EGLConfig fallback = configs[0];
      int count = configs.length;
      int j = 0;
      while (j < count)
      {
        EGLConfig config = configs[j];
        int depth = getConfigAttrib(egl, display, config, 12325, 0);
        int stencil = getConfigAttrib(egl, display, config, 12326, 0);
        if ((depth >= 0) && (stencil >= 0))
        {
          int red = getConfigAttrib(egl, display, config, 12324, 0);
          int green = getConfigAttrib(egl, display, config, 12323, 0);
          int blue = getConfigAttrib(egl, display, config, 12322, 0);
          int alpha = getConfigAttrib(egl, display, config, 12321, 0);
          if ((red == 8) && (green == 8) && (blue == 8) && (alpha == 0)) {
            return config;
          }
        }
        j += 1;
      }
      return fallback;
    }
    
    @Override
    public EGLConfig chooseConfig(EGL10 egl, EGLDisplay display)
    {
      int[] configCount = new int[1];
      int[] spec = configSpec;
      // The first call passes no array and only counts the matches; the second fills an array of
      // exactly that size.
      egl.eglChooseConfig(display, spec, null, 0, configCount);
      int i = configCount[0];
      if (i > 0)
      {
        EGLConfig[] configs = new EGLConfig[i];
        egl.eglChooseConfig(display, spec, configs, i, configCount);
        return chooseBestConfig(egl, display, configs);
      }
      // Thrown on the GL thread when no config matches at all.
      throw new IllegalArgumentException("No configs match configSpec");
    }
  }
  
  public static class ContextFactory
    implements GLSurfaceView.EGLContextFactory
  {
    @Override
    public EGLContext createContext(EGL10 egl, EGLDisplay display, EGLConfig config)
    {
      Logger.info("OpenGLView", "creating OpenGL ES 2.0 context");
      // Errors left over from earlier EGL calls are drained and logged here, so the check after
      // eglCreateContext reports only that call's errors.
      OpenGLView.checkEglError("Before eglCreateContext", egl);
      int[] attributes = new int[3];
      attributes[0] = 12440;
      attributes[1] = 2;
      attributes[2] = 12344;
      // EGL_NO_CONTEXT as the share context means this context shares no objects with any other.
      EGLContext context = egl.eglCreateContext(display, config, EGL10.EGL_NO_CONTEXT, attributes);
      OpenGLView.checkEglError("After eglCreateContext", egl);
      return context;
    }
    
    @Override
    public void destroyContext(EGL10 egl, EGLDisplay display, EGLContext context)
    {
      egl.eglDestroyContext(display, context);
    }
  }
  
  /**
   * create, resize and draw run on the GL render thread through the renderer; release runs on the
   * UI thread from surfaceDestroyed.
   */
  public static interface SurfaceCallback
  {
    public abstract void create();
    
    public abstract void draw();
    
    public abstract void release();
    
    public abstract void resize(int width, int height);
  }
}
