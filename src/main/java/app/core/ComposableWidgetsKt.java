/*
 * Draws a spacer from the given modifier inside a restart group, skipping the draw when the
 * composer reports nothing changed, then registers a ModifierRestartLambda so the call can rerun.
 */
package app.core;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

public abstract class ComposableWidgetsKt {
   public static final void showSpacer(Modifier modifier, Composer composer, int changed, int defaults) {
      composer.startRestartGroup(1877597872);
      int modifierDefault = defaults & 1;
      int dirty;
      // Bit 0 of defaults means modifier was not given. Its slot is filled with 6, and Modifier.Companion is
      // drawn instead.
      if (modifierDefault != 0) {
         dirty = changed | 6;
      } else {
         // Unlike the default case, this sets slot bits to 4 when the composer sees a new modifier
         // and 2 when it does not.
         dirty = (composer.changed(modifier) ? 4 : 2) | changed;
      }

      // Low bits 2 or 6 give false here, so the composer may skip; bits 4 give true.
      if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
         if (modifierDefault != 0) {
            modifier = Modifier.Companion;
         }

         SpacerKt.Spacer(ComposeCalls.width(modifier, 12), composer, 0);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The lambda gets the caller's original changed and defaults, not dirty.
         scope.updateScope(new ModifierRestartLambda(modifier, changed, defaults, 2));
      }

   }

}
