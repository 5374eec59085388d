/*
 * Composable restart lambda that draws a TintedIcon with the stored icon and tint and returns
 * Unit.
 */
package app.core;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import app.core.hm0;

public final class BitmaskTaskAction implements BiInvokable {
   public final int variant;
   public final int icon;
   public final long tint;
   public final int changedFlags;

   public BitmaskTaskAction(long tint, int icon, int changedFlags, int variant) {
      this.variant = variant;
      this.icon = icon;
      this.tint = tint;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      hm0 composer = (hm0)composerArg;
      int flags;
      // Both branches do the same work, so every variant value draws the same icon.
      switch (this.variant) {
         case 0:
            // Bit 1 is ORed into the caller's changed flags and passed through updateChangedFlags,
            // as Compose restart blocks do before they re-invoke a composable.
            flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
            ComposeIconsKt.TintedIcon(this.icon, this.tint, composer, flags);
            break;
         default:
            flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
            ComposeIconsKt.TintedIcon(this.icon, this.tint, composer, flags);
      }

      return Unit.INSTANCE;
   }
}
