/*
 * Sets or clears FLAG_KEEP_SCREEN_ON on an activity's window, which keeps the screen on while that
 * window is visible.
 */
package app.core;

import android.app.Activity;
import android.view.WindowManager;

/** Keeps the screen on while an activity is shown. */
public final class WakeLockHelper {
   /**
    * Private, so no instances are made.
    */
   private WakeLockHelper() {
   }

   public static void setKeepAwake(Activity activity, boolean keepAwake) {
      if (keepAwake) {
         activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
      } else {
         activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
      }
   }
}
