/*
 * Sets up edge-to-edge system bars. It builds one spec with both scrims set to 0 and one with the
 * white and dark scrims. It evaluates each spec's function on the decor view's resources to get a
 * boolean. It then passes both specs and results to a version-specific EdgeToEdgeBase and lets it
 * adjust the window.
 */
package app.core;

import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;

public abstract class SystemBarStyle {

  /**
   * About 90% opaque white: alpha 230 of 255.
   */
  public static final int lightScrim = Color.argb(230, 255, 255, 255);

  /**
   * Half-transparent dark grey: alpha 128 of 255.
   */
  public static final int darkScrim = Color.argb(128, 27, 27, 27);

  public static EdgeToEdgeBase impl;

  public static void applyEdgeToEdge(ComponentActivity activity) {
    MultiCaseLambda lightResFunc = new MultiCaseLambda(12);

    ListItemSpec lightSpec = new ListItemSpec(
        0,
        0,
        lightResFunc
    );

    MultiCaseLambda darkResFunc = new MultiCaseLambda(12);

    ListItemSpec darkSpec = new ListItemSpec(
        lightScrim,
        darkScrim,
        darkResFunc
    );

    android.view.View rootView = activity.getWindow().getDecorView();
    rootView.getClass();

    Resources lightResources = rootView.getResources();
    lightResources.getClass();
    boolean isLight = (Boolean) lightResFunc.invoke(lightResources);

    Resources darkResources = rootView.getResources();
    darkResources.getClass();
    boolean isDark = (Boolean) darkResFunc.invoke(darkResources);

    EdgeToEdgeBase style = SystemBarStyle.impl;

    // The implementation is chosen once per process from the platform version.
    if (style == null) {
      int sdkVersion = Build.VERSION.SDK_INT;

      // The levels are checked from the newest down, so API 31 gets EdgeToEdgeApi30 and API 27
      // gets the base class.
      if (sdkVersion >= 35) {
        style = new EdgeToEdgeApi35();
      } else if (sdkVersion >= 30) {
        style = new EdgeToEdgeApi30();
      } else if (sdkVersion >= 29) {
        style = new EdgeToEdgeApi29();
      } else if (sdkVersion >= 28) {
        style = new EdgeToEdgeApi28();
      } else {
        style = new EdgeToEdgeBase();
      }

      SystemBarStyle.impl = style;
    }

    Window window = activity.getWindow();
    window.getClass();
    style.setUp(lightSpec, darkSpec, window, rootView, isLight, isDark);

    Window finalWindow = activity.getWindow();
    finalWindow.getClass();
    style.adjustWindow(finalWindow);
  }
}
