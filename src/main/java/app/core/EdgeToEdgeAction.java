/*
 * Deferred action whose a() runs one of three behaviours chosen by dispatchId. Kind 0 runs a
 * wrapped Function0, but only when enabled is true. Kind 1 sends Unit to a dialog host's result
 * channel, but only when enabled is true and a channel exists. Any other kind sets up edge-to-edge
 * system bars for a view's window.
 */
package app.core;

import kotlin.Unit;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;

import kotlin.jvm.functions.Function0;

public final class EdgeToEdgeAction implements Function0 {
   public final int dispatchId;
   public final boolean enabled;
   public final Object target;

   public EdgeToEdgeAction(int dispatchId, Object target, boolean enabled) {
      this.dispatchId = dispatchId;
      this.enabled = enabled;
      this.target = target;
   }

   /**
    * Fixes dispatchId at 2, so this action always takes the system-bars branch.
    */
   public EdgeToEdgeAction(View view, boolean enabled) {
      this.dispatchId = 2;
      this.target = view;
      this.enabled = enabled;
   }

   @Override
   public final Object a() {
      Unit unit = Unit.INSTANCE;
      switch(this.dispatchId) {
         case 0:
            Function0 function = (Function0)this.target;
            if (this.enabled) {
               function.a();
            }

            return unit;
         case 1:
            DialogHost host = (DialogHost)this.target;
            if (this.enabled) {
               ResultChannel channel = host.getResultChannel();
               if (channel != null) {
                  ((ResultChannelImpl)channel).send(unit);
               }
            }

            return unit;
         default:
            View view = (View)this.target;
            Context context = view.getContext();
            context.getClass();
            // The view's context must itself be an Activity, and a wrapped context fails this cast
            // with ClassCastException.
            Window window = ((Activity)context).getWindow();
            window.getClass();
            // Below API 35 the status bar colour is set to transparent, and from 35 on this call
            // is skipped.
            if (Build.VERSION.SDK_INT < 35) {
               window.setStatusBarColor(ColorUtils.toArgb(Colors.TRANSPARENT));
            }

            ViewInsetsHost insetsHost = new ViewInsetsHost(view);
            // The controller is chosen by API level: 35 and up uses the API-35 class, 30 to 34
            // pass mode 1, and older levels pass mode 0. Light navigation bars are set to the
            // inverse of enabled, so enabled false on API 33 calls setLightNavigationBars(true) on
            // a mode-1 controller.
            int sdk = Build.VERSION.SDK_INT;
            (sdk >= 35 ? new SystemBarsControllerApi35(window, insetsHost, 1)
                  : sdk >= 30 ? new SystemBarsController(window, insetsHost, 1)
                  : new SystemBarsController(window, insetsHost, 0)).setLightNavigationBars(!this.enabled);
            return unit;
      }
   }
}
