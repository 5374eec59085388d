/*
 * Image button that switches between two animated pause/play icons to show whether something is
 * frozen. Both animated drawables are loaded once in the constructor, with pauseToPlay shown at
 * first. setFrozen picks the icon for the requested state through getStateIcon and records that
 * state, so only the first call skips the transition animation.
 */
package com.ixnevan.pilotmarkinglib.ui;

import android.content.Context;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import kotlin.jvm.internal.Intrinsics;
import com.ixnevan.pilot.R;
import androidx.appcompat.widget.AppCompatImageView;

public final class FreezeButton extends AppCompatImageView {
   public static final int pauseToPlayDrawable = R.drawable.avd_freeze_button_pause_to_play;
   public static final int playToPauseDrawable = R.drawable.avd_freeze_button_play_to_pause;
   public AnimatedVectorDrawable pauseToPlay;
   public AnimatedVectorDrawable playToPause;
   /**
    * Last state passed to setFrozen; null until the first call.
    */
   public Boolean frozen;

   public FreezeButton(Context context, AttributeSet attributeSet) {
      super(context, attributeSet);
      Intrinsics.checkNotNullParameter(context, "context");
      this.loadDrawables(context);
   }

   // Without a previous state the icon is only shown, otherwise its transition is started.
   public final AnimatedVectorDrawable getStateIcon(boolean freeze) {
      Object icon;
      // First call: freeze picks playToPause and otherwise pauseToPlay, and neither is started.
      if (this.frozen == null) {
         AnimatedVectorDrawable initialIcon;
         if (freeze) {
            initialIcon = this.playToPause;
            if (initialIcon == null) {
               Intrinsics.throwUninitializedPropertyAccessException("playToPause");
               throw null;
            }
         } else {
            AnimatedVectorDrawable pauseIcon = this.pauseToPlay;
            initialIcon = pauseIcon;
            if (pauseIcon == null) {
               Intrinsics.throwUninitializedPropertyAccessException("pauseToPlay");
               throw null;
            }
         }

         icon = initialIcon;
      } else {
         // Later calls: freeze picks pauseToPlay and otherwise playToPause, and the transition
         // starts. The previous state is not compared, so repeating the same value replays the
         // animation.
         if (freeze) {
            icon = this.pauseToPlay;
            if (icon == null) {
               Intrinsics.throwUninitializedPropertyAccessException("pauseToPlay");
               throw null;
            }
         } else {
            icon = this.playToPause;
            if (icon == null) {
               Intrinsics.throwUninitializedPropertyAccessException("playToPause");
               throw null;
            }
         }

         ((AnimatedVectorDrawable)icon).start();
      }

      return (AnimatedVectorDrawable)icon;
   }

   public final void loadDrawables(Context context) {
      Drawable drawable = context.getDrawable(playToPauseDrawable);
      Intrinsics.checkNotNull(drawable);
      // mutate gives this view its own drawable state, so starting the animation does not affect
      // other users of the same resource.
      this.playToPause = (AnimatedVectorDrawable)drawable.mutate();
      drawable = context.getDrawable(pauseToPlayDrawable);
      Intrinsics.checkNotNull(drawable);
      AnimatedVectorDrawable pauseIcon = (AnimatedVectorDrawable)drawable.mutate();
      this.pauseToPlay = pauseIcon;
      if (pauseIcon == null) {
         Intrinsics.throwUninitializedPropertyAccessException("pauseToPlay");
         throw null;
      } else {
         // pauseToPlay is the icon shown before setFrozen is ever called.
         this.setImageDrawable(pauseIcon);
      }
   }

   public final void setFrozen(boolean freeze) {
      this.setImageDrawable(this.getStateIcon(freeze));
      // Recorded after the icon is chosen, because getStateIcon reads the old value to tell the
      // first call apart.
      this.frozen = freeze;
   }
}
