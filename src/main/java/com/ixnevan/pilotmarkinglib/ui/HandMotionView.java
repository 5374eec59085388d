/*
 * Image view that plays a looping hand-motion animation while visible. show makes the view visible
 * and starts the animation, while hide stops it and makes the view invisible. startMotion always
 * stops any running animation first, so at most one is attached.
 */
package com.ixnevan.pilotmarkinglib.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import o.HandMotionAnimation;

public final class HandMotionView extends AppCompatImageView {
   public HandMotionAnimation handAnimation;

   public HandMotionView(Context context, AttributeSet attributeSet, int defStyleAttr) {
      super(context, attributeSet, defStyleAttr);
      Intrinsics.checkNotNullParameter(context, "context");
   }

   public HandMotionView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
      // Bit 2 of mask replaces attributeSet with null and bit 4 replaces defStyleAttr with 0.
      this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
   }

   public HandMotionView(Context context, AttributeSet attributeSet) {
      // Mask 4 makes the default style attribute 0.
      this(context, attributeSet, 0, 4, null);
      Intrinsics.checkNotNullParameter(context, "context");
   }

   public final void stopMotion() {
      if (this.handAnimation != null) {
         this.clearAnimation();
         // Dropping the reference marks motion as stopped, so a second call does nothing.
         this.handAnimation = null;
      }
   }

   public final void hide() {
      this.stopMotion();
      // INVISIBLE keeps the view's layout space.
      this.setVisibility(View.INVISIBLE);
   }

   public final void show() {
      this.setVisibility(View.VISIBLE);
      this.startMotion();
   }

   public final void startMotion() {
      this.stopMotion();
      HandMotionAnimation animation = new HandMotionAnimation(this);
      this.handAnimation = animation;
      if (animation != null) {
         // -1 repeats without end; each cycle lasts 2.5 s and the first starts after 1 s.
         animation.setRepeatCount(-1);
         animation.setDuration(2500L);
         animation.setStartOffset(1000L);
         this.startAnimation(animation);
      }
   }
}
