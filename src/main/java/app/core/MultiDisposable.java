package app.core;

import android.app.Dialog;

import androidx.compose.runtime.DisposableEffectResult;

/** What a DisposableEffect leaves behind; kind 11 (MultiCallback kind 8): the dialog it showed, dismissed when the effect leaves composition. */
public final class MultiDisposable implements DisposableEffectResult {
   public final int kind;
   public final Object target;

   public MultiDisposable(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public void dispose() {
      if (this.kind == 11) {
         ((Dialog)this.target).dismiss();
      }
   }
}
