/*
 * Renders a scene into a SurfaceView on Choreographer frame callbacks and copies each frame into
 * extra mirror surfaces. The SurfaceHolder callbacks only record state in the shared
 * SceneViewMirror: the Surface, its size and whether it is available. doFrame builds the EGL
 * display, context and window surface lazily on the first frame after a surface exists, then
 * drives the CameraPreviewController through its per-frame steps, swaps buffers and reposts
 * itself. surfaceDestroyed tears the EGL objects down and nulls them, so the next surfaceCreated
 * followed by a frame rebuilds them from scratch.
 */
package com.ixnevan.libs.sceneview;

import android.content.Context;
import android.graphics.Point;
import android.opengl.GLES20;
import android.opengl.GLES30;
import android.util.AttributeSet;
import android.util.Size;
import android.view.Choreographer;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import androidx.annotation.NonNull;

import java.util.Map;
import java.util.Objects;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

import app.core.CameraPreviewController;
import app.core.DebugLog;
import app.core.ErrorReporter2;
import app.core.Platform;
import app.core.EglConfigs;
import app.core.EglErrors;
import app.core.EglHelper;
import app.core.ResolutionInfo;
import app.core.ObjectRef;
import app.core.RenderTask;
import app.core.ResolutionPreset;
import app.core.SceneListener;
import app.core.SceneViewException;
import app.core.SceneViewMirror;
import app.core.WindowSurface;

public final class SceneView extends SurfaceView implements SurfaceHolder.Callback, Choreographer.FrameCallback {

   /**
    * Preset sizes picked by setDesiredResolution; onSizeChanged normalizes any desired size to
    * landscape and then turns it to match the view.
    */
   public static final Size RESOLUTION_FULL_HD = new Size(1920, 1080);
   public static final Size RESOLUTION_HD = new Size(1280, 720);
   /**
    * While null, onSizeChanged leaves the surface buffer at the view's own size; otherwise the
    * value is fitted to the view's aspect ratio and set as the holder's fixed size.
    */
   public Size resolution;
   public final SceneViewMirror mirror;
   /**
    * doFrame returns at once and stops rescheduling itself while this is false; this class only
    * reads it.
    */
   public boolean running;

   /**
    * Each constructor registers the view as its own SurfaceHolder callback, which is what feeds
    * surfaceCreated, surfaceChanged and surfaceDestroyed into the mirror state.
    */
   public SceneView(@NonNull final Context context) {
      super(Objects.requireNonNull(context));

      mirror = new SceneViewMirror(Objects.requireNonNull(getContext()));

      getHolder().addCallback(this);
   }

   public SceneView(@NonNull final Context context, @NonNull final AttributeSet attributes, final int defaultStyleAttr) {
      super(Objects.requireNonNull(context), Objects.requireNonNull(attributes), defaultStyleAttr, 0);

      mirror = new SceneViewMirror(Objects.requireNonNull(getContext()));

      getHolder().addCallback(this);
   }

   public SceneView(@NonNull final Context context, @NonNull final AttributeSet attributes) {
      super(Objects.requireNonNull(context), Objects.requireNonNull(attributes));

      mirror = new SceneViewMirror(Objects.requireNonNull(getContext()));

      getHolder().addCallback(this);
   }

   /**
    * Unschedules frames and, only if rendering had begun, clears isRendering, detaches the
    * renderer's surface and posts a task for it. running is left unchanged, so drawing resumes
    * once onVisibilityChanged posts the callback again.
    */
   public void stop() {
      Choreographer.getInstance().removeFrameCallback(this);
      if (mirror.isRendering) {
         mirror.isRendering = false;
         final CameraPreviewController renderer = mirror.sceneState;
         if (renderer != null) {
            renderer.detachSurface();
            renderer.getTaskQueue().post(new RenderTask(mirror, 3));
         }
      }
   }

   /**
    * Runs once per display frame: sets up EGL if needed, then draws, mirrors and swaps, and
    * finally reposts itself. An early return or exception before the last line ends the frame loop
    * until the callback is posted again.
    */
   @Override
   public void doFrame(final long frameTimeNanos) {
      if (!running)
         return;

      final EglHelper eglHelper = mirror.sceneRenderer;
      // Set up EGL lazily once a surface is available
      if (eglHelper.eglContext == null && eglHelper.surfaceAvailable) {
         // Runs once per surface lifetime, because surfaceCreated sets surfaceAvailable and
         // eglContext is null at first and again after surfaceDestroyed.
         final EGL10 egl = (EGL10) Objects.requireNonNull(EGLContext.getEGL());
         EglErrors.check("Get EGL", egl);
         final EGLDisplay display = Objects.requireNonNull(egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY));
         EglErrors.check("eglGetDisplay", egl);
         final int[] version = new int[2];
         egl.eglInitialize(display, version);
         Platform.EMPTY.logDebug("EglHelper", "Using EGL version: " + version[0] + "." + version[1]);
         EglErrors.check("eglInitialize", egl);
         final int glesVersion = eglHelper.glesVersion;
         Platform.EMPTY.logDebug("EglHelper", "Choosing EGLConfig based on OpenGL ES version " + glesVersion);
         // red, green, blue, alpha, renderable type, depth, stencil, none
         final int[] configSpec = {12324, 4, 12323, 4, 12322, 4, 12321, 4, 12352, glesVersion == 3 ? 64 : 4, 12325,
               24, 12326, 0, 12344};
         final int[] numConfigs = new int[1];
         // The first call passes no array only to learn how many configs match; the second call
         // fills an array of exactly that size.
         egl.eglChooseConfig(display, configSpec, null, 0, numConfigs);
         final int configCount = numConfigs[0];
         // With no matching config the frame loop stops here, since the callback is not reposted.
         if (configCount <= 0) {
            ErrorReporter2.reportIllegalArgument("No configs match configSpec");
            return;
         }
         final EGLConfig[] configs = new EGLConfig[configCount];
         egl.eglChooseConfig(display, configSpec, configs, configCount, numConfigs);
         EGLConfig chosenConfig = null;
         // Only configs with at least 16 depth bits are considered. The first of them with 8 bits
         // for each of red, green, blue and alpha is chosen and marked X in the log, and every
         // considered config is still logged.
         for (int index = 0; index < configCount; index++) {
            final EGLConfig config = configs[index];
            final int depth = EglConfigs.getAttrib(egl, display, config, 12325);
            final int stencil = EglConfigs.getAttrib(egl, display, config, 12326);
            final int renderableType = EglConfigs.getAttrib(egl, display, config, 12352);
            if (depth >= 16 && stencil >= 0) {
               final int red = EglConfigs.getAttrib(egl, display, config, 12324);
               final int green = EglConfigs.getAttrib(egl, display, config, 12323);
               final int blue = EglConfigs.getAttrib(egl, display, config, 12322);
               final int alpha = EglConfigs.getAttrib(egl, display, config, 12321);
               final String marker;
               if (chosenConfig == null && (red == 8 && green == 8 && blue == 8 && alpha == 8)) {
                  marker = "X";
                  chosenConfig = config;
               } else {
                  marker = " ";
               }
               // Per this log line, a renderable type value of 4 marks GLES2 and 0x40 marks GLES3,
               // which matches the spec above asking for 64 when glesVersion is 3.
               Platform.EMPTY.logDebug("EglHelper",
                     "CONFIG " + index + " (" + marker + "): red: " + red + ", \tgreen: " + green + ", \tblue: "
                           + blue + ", \talpha: " + alpha + ", \tdepth: " + depth + ", \tstencil: " + stencil
                           + "\tsupported GLES versions:" + String.format("0x%04x", renderableType)
                           + " GLES2:" + ((renderableType & 4) == 4) + " GLES3:" + ((renderableType & 0x40) == 64));
            }
         }
         eglHelper.eglConfig = chosenConfig;
         EglErrors.check("chooseConfig", egl);
         // EGL_CONTEXT_CLIENT_VERSION, version, EGL_NONE
         final int[] contextAttributes = {12440, glesVersion, 12344};
         final EGLContext eglContext = egl.eglCreateContext(display, (EGLConfig) eglHelper.eglConfig,
               EGL10.EGL_NO_CONTEXT, contextAttributes);
         EglErrors.check("eglCreateContext", egl);
         eglHelper.egl = egl;
         eglHelper.eglDisplay = display;
         // From here eglContext is non-null, so later frames skip the setup block even if the
         // steps below fail.
         eglHelper.eglContext = eglContext;

         // The window surface is created for the Surface that surfaceCreated recorded, in the
         // mirror that eglHelper.owner refers to.
         final SceneViewMirror owner = (SceneViewMirror) ((ObjectRef) eglHelper.owner).value;
         final Surface surface = Objects.requireNonNull(owner.mirrorSurface);
         final WindowSurface windowSurface = owner.sceneRenderer.createWindowSurface(surface);
         owner.renderer = windowSurface;
         boolean current = false;
         if (windowSurface != null) {
            final EGLSurface eglSurface = Objects.requireNonNull((EGLSurface) windowSurface.eglSurface);
            current = windowSurface.makeCurrent(eglSurface, eglSurface);
         }
         // A null window surface or a failed makeCurrent throws out of doFrame before the callback
         // is reposted.
         if (!current) {
            throw new SceneViewException(Objects.requireNonNull(owner.label), 0);
         }
         final CameraPreviewController renderer = owner.sceneState;
         if (renderer != null) {
            renderer.bindContext(owner.context);
         }
      }

      final WindowSurface windowSurface = mirror.renderer;
      // Drawing proceeds only once a window surface with an EGL surface exists.
      if (windowSurface != null && windowSurface.eglSurface != null) {
         // Runs on the first drawable frame while isRendering is false, which is its state after
         // stop as well. It posts a RenderTask, unbinds the renderer's context and sets the flag,
         // so this step runs once until stop clears the flag again.
         if (!mirror.isRendering) {
            final CameraPreviewController renderer = mirror.sceneState;
            if (renderer != null) {
               renderer.getTaskQueue().post(new RenderTask(mirror, 2));
               renderer.unbindContext(mirror.context);
            }
            mirror.isRendering = true;
         }
         // surfaceChanged raises sizeChanged. The new size reaches the renderer and the listener
         // once, on the next drawable frame, and the flag is then cleared.
         if (mirror.sizeChanged) {
            final CameraPreviewController renderer = mirror.sceneState;
            if (renderer != null) {
               renderer.setPreviewSize(mirror.viewSize.getWidth(), mirror.viewSize.getHeight());
            }
            final SceneListener listener = mirror.cameraController;
            if (listener != null) {
               listener.onSurfaceSizeChanged(mirror.viewSize.getWidth(), mirror.viewSize.getHeight());
            }
            mirror.sizeChanged = false;
         }
         final CameraPreviewController renderer = mirror.sceneState;
         // Nothing is drawn, swapped or reported until the renderer is ready, though the callback
         // is still reposted below.
         if (renderer != null && renderer.isReady()) {
            renderer.updateFlash();
            renderer.getTaskQueue().run(new RenderTask(mirror, 1));
            renderer.resume();
            renderer.getTaskQueue().run(new RenderTask(mirror, 0));
            renderer.open2();
            final Map<Surface, ResolutionInfo> targets = mirror.mirrorTargets;
            if (!targets.isEmpty()) {
               // Blit the rendered frame into every mirror surface, letterboxed to keep the aspect ratio
               for (final Map.Entry<Surface, ResolutionInfo> entry : targets.entrySet()) {
                  final Surface target = entry.getKey();
                  final ResolutionInfo value = entry.getValue();
                  final WindowSurface targetSurface = value.config;
                  final Size targetSize = value.resolution;
                  final WindowSurface mainSurface = Objects.requireNonNull(mirror.renderer);
                  final EGLSurface drawSurface = (EGLSurface) targetSurface.eglSurface;
                  final EGLSurface readSurface = (EGLSurface) mainSurface.eglSurface;
                  // The target is bound for drawing and the main view surface for reading, so
                  // glBlitFramebuffer below copies from the view into the target. A target whose
                  // surface cannot be made current is skipped for this frame.
                  if (drawSurface != null && readSurface != null && targetSurface.makeCurrent(drawSurface, readSurface)) {
                     GLES20.glViewport(0, 0, targetSize.getWidth(), targetSize.getHeight());
                     GLES20.glDisable(GLES20.GL_SCISSOR_TEST);
                     // Clearing to opaque black produces the letterbox bars, and the scissor test
                     // is turned off so the whole target is cleared.
                     GLES20.glClearColor(0.0F, 0.0F, 0.0F, 1.0F);
                     GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
                     DebugLog.checkGlError("SceneViewInternal", "after glClear");
                     final Size sourceSize = Objects.requireNonNull(mirror.viewSize);
                     final float sourceAspect = (float) sourceSize.getWidth() / sourceSize.getHeight();
                     final float targetExtent;
                     final int sourceExtent;
                     // Fits by height when the target is wider than the source, otherwise by
                     // width. A 1080x1920 source on a 1920x1080 target gives scale 1080/1920 =
                     // 0.5625, an image of 607x1080 and offsetX (1920-607)/2 = 656, spanning x 656
                     // to 1263. A 1920x1080 source on a 1280x1024 target gives scale 1280/1920, an
                     // image of 1280x720 and offsetY (1024-720)/2 = 152.
                     if ((float) targetSize.getWidth() / targetSize.getHeight() > sourceAspect) {
                        targetExtent = targetSize.getHeight();
                        sourceExtent = sourceSize.getHeight();
                     } else {
                        targetExtent = targetSize.getWidth();
                        sourceExtent = sourceSize.getWidth();
                     }
                     final float scale = targetExtent / sourceExtent;
                     final int scaledWidth = (int) (sourceSize.getWidth() * scale);
                     final int scaledHeight = (int) (sourceSize.getHeight() * scale);
                     final Size scaledSize = new Size(scaledWidth, scaledHeight);
                     final int offsetX = (targetSize.getWidth() - scaledWidth) / 2;
                     final int offsetY = (targetSize.getHeight() - scaledHeight) / 2;
                     final Point origin = new Point(offsetX, offsetY);
                     final kotlin.Pair viewport = new kotlin.Pair(origin, scaledSize);
                     final int left = origin.x;
                     final int top = origin.y;
                     final int right = scaledSize.getWidth() + left;
                     final int bottom = scaledSize.getHeight() + top;
                     // The source rectangle is the whole view size and the destination is the
                     // letterboxed rectangle; GL_LINEAR filters the scaling between them.
                     GLES30.glBlitFramebuffer(0, 0, mirror.viewSize.getWidth(), mirror.viewSize.getHeight(),
                           left, top, right, bottom, GLES20.GL_COLOR_BUFFER_BIT, GLES20.GL_LINEAR);
                     final CameraPreviewController targetRenderer = mirror.sceneState;
                     if (targetRenderer != null) {
                        targetRenderer.attachSurface(target, targetSize, viewport);
                     }
                     value.config.swapBuffers();
                     DebugLog.checkGlError("SceneViewInternal", "after swapBuffers");
                  }
               }
               // Rebinds the main window surface for both draw and read and restores its viewport,
               // so the swap below and the next frame target the view again rather than the last
               // mirror.
               final WindowSurface restoredSurface = mirror.renderer;
               if (restoredSurface != null) {
                  final EGLSurface eglSurface = Objects.requireNonNull((EGLSurface) restoredSurface.eglSurface);
                  restoredSurface.makeCurrent(eglSurface, eglSurface);
               }
               GLES20.glViewport(0, 0, mirror.viewSize.getWidth(), mirror.viewSize.getHeight());
            }
            final WindowSurface frameSurface = mirror.renderer;
            if (frameSurface != null) {
               frameSurface.swapBuffers();
            }
            final SceneListener listener = mirror.cameraController;
            if (listener != null) {
               listener.onFrameDrawn();
            }
         }
      }

      // Reached on every path that neither returns nor throws above, which keeps the frame loop
      // alive.
      Choreographer.getInstance().postFrameCallback(this);
   }

   public int getSupportedOpenGlEsVersion() {
      return mirror.glEsVersion;
   }

   @Override
   public void onSizeChanged(final int w, final int h, final int oldWidth, final int oldHeight) {
      super.onSizeChanged(w, h, oldWidth, oldHeight);

      final int width = getWidth();
      final int height = getHeight();

      Platform.EMPTY.logDebug("SceneViewInternal",
            "\"" + mirror.label + "\" received view size changed to " + width + ", " + height);
      new Size(width, height);
      final CameraPreviewController renderer = mirror.sceneState;
      if (renderer != null) {
         renderer.setViewport(width, height);
      }
      final Size desired = resolution;
      if (desired != null) {
         // Fit the desired resolution to the view's aspect ratio and orientation
         final Size viewSize = new Size(getWidth(), getHeight());
         // The desired size is normalized to landscape so that a preset works for either view
         // orientation.
         final Size landscape = new Size(Math.max(desired.getWidth(), desired.getHeight()),
               Math.min(desired.getWidth(), desired.getHeight()));
         int fixedWidth = landscape.getWidth();
         int fixedHeight = landscape.getHeight();
         final float aspect = (float) Math.max(viewSize.getWidth(), viewSize.getHeight())
               / Math.min(viewSize.getWidth(), viewSize.getHeight());
         // If the desired long side is shorter than the view's long side, the long side is kept
         // and the short side is derived from the view's aspect; otherwise the short side is kept
         // and the long side is derived. For example, 1920x1080 on a 1080x2340 view has aspect
         // about 2.167, so the height becomes ceil(1920/2.167) = 887, and because the view is
         // portrait the fixed size is 887x1920. On a 1200x600 view the aspect is 2, so the width
         // becomes ceil(1080*2) = 2160, giving 2160x1080.
         if (landscape.getWidth() < Math.max(viewSize.getWidth(), viewSize.getHeight())) {
            fixedHeight = (int) (float) Math.ceil(landscape.getWidth() / aspect);
         } else {
            fixedWidth = (int) (float) Math.ceil(landscape.getHeight() * aspect);
         }
         final Size fixedSize;
         if (viewSize.getWidth() > viewSize.getHeight()) {
            fixedSize = new Size(fixedWidth, fixedHeight);
         } else {
            fixedSize = new Size(fixedHeight, fixedWidth);
         }
         final SurfaceHolder holder = getHolder();
         if (holder != null) {
            holder.setFixedSize(fixedSize.getWidth(), fixedSize.getHeight());
         }
      }
   }

   @Override
   public void onVisibilityChanged(@NonNull final View changedView, final int visibility) {
      super.onVisibilityChanged(changedView, visibility);

      if (visibility == View.VISIBLE) {
         // Removing first prevents a second callback from being queued when one is already
         // pending, since each post adds another.
         Choreographer.getInstance().removeFrameCallback(this);
         Choreographer.getInstance().postFrameCallback(this);
      } else {
         stop();
      }
   }

   /**
    * Only the first two presets are mapped; any other reports a failure and leaves resolution
    * unchanged. Within this class only onSizeChanged reads the value, so it takes effect at the
    * next size change.
    */
   public void setDesiredResolution(@NonNull final ResolutionPreset preset) {
      final int ordinal = preset.ordinal();
      final Size size;
      if (ordinal == 0) {
         size = RESOLUTION_FULL_HD;
      } else if (ordinal == 1) {
         size = RESOLUTION_HD;
      } else {
         ErrorReporter2.fail();
         return;
      }
      resolution = size;
   }

   /**
    * The listener receives onSurfaceSizeChanged and onFrameDrawn from doFrame.
    */
   public void setListener(@NonNull final SceneListener sceneListener) {
      mirror.cameraController = sceneListener;
   }

   @Override
   public void surfaceChanged(
         @NonNull final SurfaceHolder surfaceHolder, final int format, final int width, final int height) {
      Platform.EMPTY.logDebug("SceneViewInternal",
            "\"" + mirror.label + "\" received surface changed to size(" + width + ", " + height + ")");
      // Only records the size here; doFrame applies it on its next drawable frame.
      mirror.viewSize = new Size(width, height);
      mirror.sizeChanged = true;
   }

   @Override
   public void surfaceCreated(@NonNull final SurfaceHolder surfaceHolder) {
      final Surface surface = Objects.requireNonNull(surfaceHolder.getSurface());
      Platform.EMPTY.logDebug("SceneViewInternal", "\"" + mirror.label + "\" received surface created");
      // Together with a null eglContext, this makes the next doFrame build EGL for this surface.
      mirror.mirrorSurface = surface;
      mirror.sceneRenderer.surfaceAvailable = true;
   }

   @Override
   public void surfaceDestroyed(@NonNull final SurfaceHolder surfaceHolder) {
      Platform.EMPTY.logDebug("SceneViewInternal", "\"" + mirror.label + "\" received surface destroyed");
      mirror.mirrorSurface = null;
      // Teardown order: the renderer is closed, the main window surface and every mirror target's
      // surface are released, the target map is cleared, and then the context is destroyed and the
      // display terminated.
      final EglHelper eglHelper = mirror.sceneRenderer;
      eglHelper.surfaceAvailable = false;
      final SceneViewMirror owner = (SceneViewMirror) ((ObjectRef) eglHelper.owner).value;
      final CameraPreviewController renderer = owner.sceneState;
      final Map<Surface, ResolutionInfo> targets = owner.mirrorTargets;
      if (renderer != null) {
         renderer.close();
      }
      final WindowSurface windowSurface = owner.renderer;
      if (windowSurface != null) {
         windowSurface.release();
      }
      owner.renderer = null;
      for (final Map.Entry<Surface, ResolutionInfo> entry : targets.entrySet()) {
         entry.getValue().config.release();
      }
      targets.clear();
      final EGLContext eglContext = (EGLContext) eglHelper.eglContext;
      if (eglContext != null) {
         final EGLDisplay display = (EGLDisplay) eglHelper.eglDisplay;
         if (display != null) {
            final EGL10 egl = (EGL10) eglHelper.egl;
            if (egl != null) {
               egl.eglDestroyContext(display, eglContext);
            }
         }
      }
      final EGLDisplay display = (EGLDisplay) eglHelper.eglDisplay;
      if (display != null) {
         final EGL10 egl = (EGL10) eglHelper.egl;
         if (egl != null) {
            egl.eglTerminate(display);
         }
      }
      // Nulling these makes doFrame rebuild the whole EGL setup once a new surface is created.
      eglHelper.eglContext = null;
      eglHelper.eglDisplay = null;
      eglHelper.egl = null;
   }
}
