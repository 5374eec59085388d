/*
 * Builds ViewHandle objects from the current window bounds and a density. For a context wrapper
 * the bounds come straight from WindowManager metrics and the density from the display metrics.
 * For an activity the bounds come from the default provider in BoundsProviders and the density
 * from the callback. The two static instances are separate objects of a class with no fields.
 */
package app.core;

import android.app.Activity;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.WindowManager;
import android.view.WindowMetrics;

import java.util.Objects;

public final class WindowBoundsCalculator implements WindowBoundsProvider, ViewContextFactory {
   public static final WindowBoundsCalculator INSTANCE;
   public static final WindowBoundsCalculator LEGACY;

   static {
      INSTANCE = new WindowBoundsCalculator();
      LEGACY = new WindowBoundsCalculator();
   }

   @Override
   public ViewHandle createForActivity(Activity activity, ViewCallback callback) {
      Rect bounds = BoundsProviders.getDefault().getActivityBounds(activity);
      return new ViewHandle(new BoundsWrapper(bounds), ((float)callback.getDensity(activity)));
   }

   @Override
   public Rect getActivityBounds(Activity activity) {
      // getCurrentWindowMetrics and WindowMetrics need API level 30 or newer.
      WindowMetrics windowMetrics = activity.getSystemService(WindowManager.class).getCurrentWindowMetrics();
      Rect bounds = windowMetrics.getBounds();
      return bounds;
   }

   @Override
   public ViewHandle createForContextWrapper(ContextWrapper wrapper, ViewCallback callback) {
      WindowManager windowManager = (WindowManager)wrapper.getSystemService(WindowManager.class);
      float density = wrapper.getResources().getDisplayMetrics().density;
      WindowMetrics windowMetrics = windowManager.getCurrentWindowMetrics();
      return new ViewHandle(Objects.requireNonNull(windowMetrics.getBounds()), density);
   }
}
