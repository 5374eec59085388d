package o;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Written from its callers, the AR hints' HandMotionView: the hand's motion while the AR
 * scene initialises, the hand sways along a lying figure eight over the view's size, as one moves
 * the phone to scan the room; one figure per repeat.
 */
public final class HandMotionAnimation extends Animation {
   private final View view;

   public HandMotionAnimation(View view) {
      this.view = view;
   }

   @Override
   protected void applyTransformation(float interpolatedTime, Transformation t) {
      double angle = 2 * Math.PI * interpolatedTime;
      t.getMatrix().setTranslate((float) (Math.sin(angle) * view.getWidth() / 2),
              (float) (Math.sin(2 * angle) * view.getHeight() / 4));
   }
}
