/*
 * Window-insets listener that wraps each platform insets object, passes it to a ConfigListener and
 * returns the listener's result converted back to platform insets. From API 30 it only records the
 * latest insets. Below 30 it also runs a legacy dispatcher, and when the insets differ from the
 * last ones seen it calls InsetsRequester.request on the view.
 */
package app.core;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.util.WeakHashMap;

public final class WindowInsetsApplier implements View.OnApplyWindowInsetsListener {
   public final ConfigListener callback;
   public final View view;
   /**
    * Holds the last insets seen and is null until the first call, so the first legacy call always
    * counts as a change.
    */
   public WrappedInsets lastInsets;

   public WindowInsetsApplier(View view, ConfigListener callback) {
      this.view = view;
      this.callback = callback;
      this.lastInsets = null;
   }

   @Override
   public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
      WrappedInsets wrapped = WrappedInsets.fromPlatform(insets, view);
      int sdk = Build.VERSION.SDK_INT;
      if (sdk >= 30) {
         this.lastInsets = wrapped;
         return this.callback.onApplyInsets(view, wrapped).toPlatform();
      } else {
         // The legacy dispatcher gets the view passed to the constructor, while the callback gets
         // the view passed in by the platform.
         LegacyInsetsDispatcher.apply(insets, this.view);
         WrappedInsets applied;
         if (wrapped.equals(this.lastInsets)) {
            applied = this.callback.onApplyInsets(view, wrapped);
            return applied.toPlatform();
         } else {
            this.lastInsets = wrapped;
            wrapped = this.callback.onApplyInsets(view, wrapped);
            if (sdk >= 30) {
               return wrapped.toPlatform();
            } else {
               WeakHashMap registry = ViewTracker.registry;
               InsetsRequester.request(view);
               return wrapped.toPlatform();
            }
         }
      }
   }
}
