/*
 * Holds rendering state for a scene view and mirrors it to extra surfaces. The constructor reads
 * the device's GL ES version, builds an EglHelper from a self-referencing callback and that
 * version, and logs the screen resolution. startMirroringToSurface then creates one window surface
 * per distinct Surface and records it with its requested size.
 */
package app.core;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.util.Size;
import android.view.Surface;
import android.view.WindowManager;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

public final class SceneViewMirror {
   public final ObjectRef callback;
   public SceneListener cameraController;
   public final Context context;
   public CameraPreviewController sceneState;
   public final int glEsVersion;
   public boolean isMirroring;
   public boolean isRendering;
   public String label;
   public WindowSurface renderer;
   public boolean sizeChanged;
   public final EglHelper sceneRenderer;
   /**
    * Insertion-ordered; each Surface maps to the window surface made for it plus its requested
    * size.
    */
   public final LinkedHashMap<Surface, ResolutionInfo> mirrorTargets;
   public Surface mirrorSurface;
   public Size viewSize;

   public SceneViewMirror(Context context) {
      this.context = context;
      this.callback = new ObjectRef(this);
      this.mirrorTargets = new LinkedHashMap<>();
      this.label = "";
      this.viewSize = new Size(0, 0);
      new Size(0, 0);
      int reqGlEsVersion;
      // Any exception from this lookup is caught and replaced by a fixed version, so construction
      // still completes.
      try {
         ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
         reqGlEsVersion = activityManager.getDeviceConfigurationInfo().reqGlEsVersion;
         Platform.logInfo("SceneViewInternal", "SceneView supported GL ES version: " + reqGlEsVersion);
      } catch (Exception e) {
         Platform.logInfo("SceneViewInternal", "SceneView couldn't use ActivityManager. Are you in the Android Studio Preview with Compose?");
         reqGlEsVersion = 196610;
      }

      this.glEsVersion = reqGlEsVersion;
      this.sceneRenderer = new EglHelper(this.callback, this.glEsVersion);
      Context screenContext = this.context;
      Size screenSize;
      // API 30 and above use the maximum window bounds; older releases ask the display for its
      // real size. The size is only logged.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
         WindowManager windowManager = (WindowManager) screenContext.getSystemService("window");
         Rect bounds = windowManager.getMaximumWindowMetrics().getBounds();
         screenSize = new Size(bounds.width(), bounds.height());
      } else {
         Point point = new Point();
         androidx.core.content.ContextCompat.getDisplayOrDefault(screenContext).getRealSize(point);
         screenSize = new Size(point.x, point.y);
      }

      Platform.logInfo("SceneViewInternal", "Device screen resolution is " + screenSize);
   }

   public final void startMirroringToSurface(Surface surface, int width, int height) {
      Objects.requireNonNull(surface);
      Map<Surface, ResolutionInfo> targets = this.mirrorTargets;
      // A Surface already in the map is left alone, so repeated calls don't create a second window
      // surface. When createWindowSurface returns null, nothing is stored and a later call tries
      // again.
      if (!targets.containsKey(surface)) {
         Platform.logInfo("SceneViewInternal", "\"" + this.label + "\" startMirroringToSurface of size " + width + height);
         EglHelper helper = this.sceneRenderer;
         Objects.requireNonNull(helper);
         WindowSurface target = helper.createWindowSurface(surface);
         Size size = new Size(width, height);
         if (target != null) {
            targets.put(surface, new ResolutionInfo(target, size));
         }
      }

   }
}
