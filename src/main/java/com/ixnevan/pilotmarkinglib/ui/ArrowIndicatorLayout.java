/*
 * Shows a touch hint made of an arrow image stacked above a touch indicator pinned to the bottom
 * edge of this frame. Construction reads the indicator size from XML, then builds the arrow and
 * then the indicator, so the indicator is added last and drawn over the arrow. startIndicator
 * cancels running animations and hides the arrow. It then runs the indicator's in-then-out
 * sequence and fades the arrow in after a delay, passing an optional callback on to the out step.
 */
package com.ixnevan.pilotmarkinglib.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ixnevan.pilot.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import o.TouchIndicatorView;

public final class ArrowIndicatorLayout extends FrameLayout {
   /**
    * Arrow image, created in createArrow; every method that reads it throws if it has not been
    * set.
    */
   public ImageView arrow;
   /**
    * Indicator width and height in pixels, taken from the indicatorSize attribute; stays 0 when
    * the view is built without attributes.
    */
   public int indicatorSize;
   public TouchIndicatorView touchIndicatorView;

   public ArrowIndicatorLayout(Context context, AttributeSet attributeSet) {
      super(context, attributeSet);
      Intrinsics.checkNotNullParameter(context, "context");
      // init must run before any other method, since it creates both children.
      this.init(context, attributeSet);
   }

   public final void createArrow() {
      ImageView newArrow = new ImageView(this.getContext());
      this.arrow = newArrow;
      if (newArrow == null) {
         Intrinsics.throwUninitializedPropertyAccessException("arrow");
         throw null;
      } else {
         newArrow.setImageResource(R.drawable.arrow);
         ImageView arrowView = this.arrow;
         if (arrowView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("arrow");
            throw null;
         } else {
            // Starts fully transparent; showArrow fades it in.
            arrowView.setAlpha(0.0F);
            // -1 is match-parent in both directions. The bottom margin of half the indicator size
            // ends the arrow at the indicator's vertical center, e.g. a 96 px indicator gives a 48
            // px margin.
            LayoutParams params = new LayoutParams(-1, -1);
            params.bottomMargin = this.indicatorSize / 2;
            ImageView addedArrow = this.arrow;
            if (addedArrow == null) {
               Intrinsics.throwUninitializedPropertyAccessException("arrow");
               throw null;
            } else {
               this.addView(addedArrow, params);
            }
         }
      }
   }

   public final void createTouchIndicator() {
      Context context = this.getContext();
      Intrinsics.checkNotNullExpressionValue(context, "context");
      this.touchIndicatorView = new TouchIndicatorView(context);
      int size = this.indicatorSize;
      // 80 is the bottom gravity value, so the size-by-size indicator sits on the bottom edge of
      // the frame.
      LayoutParams params = new LayoutParams(size, size);
      params.gravity = 80;
      TouchIndicatorView indicator = this.touchIndicatorView;
      if (indicator == null) {
         Intrinsics.throwUninitializedPropertyAccessException("touchIndicatorView");
         throw null;
      } else {
         indicator.setLayoutParams(params);
         indicator = this.touchIndicatorView;
         if (indicator == null) {
            Intrinsics.throwUninitializedPropertyAccessException("touchIndicatorView");
            throw null;
         } else {
            this.addView(indicator);
         }
      }
   }

   /**
    * Static accessor through which the callback inside startIndicator reads the indicator field.
    */
   public static final TouchIndicatorView access$getTouchIndicatorView$p(ArrowIndicatorLayout layout) {
      return layout.touchIndicatorView;
   }

   /**
    * Leaves alpha values wherever the cancelled animations stopped; startIndicator resets the
    * arrow's alpha right after calling this.
    */
   public final void resetAnimations() {
      TouchIndicatorView indicator = this.touchIndicatorView;
      if (indicator == null) {
         Intrinsics.throwUninitializedPropertyAccessException("touchIndicatorView");
         throw null;
      } else {
         indicator.cancelAnimations();
         ImageView arrowView = this.arrow;
         if (arrowView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("arrow");
            throw null;
         } else {
            // Both animation kinds on the arrow are cancelled: a View Animation through
            // getAnimation and a property animation through animate(), which is the kind showArrow
            // uses.
            Animation animation = arrowView.getAnimation();
            if (animation != null) {
               animation.cancel();
            }
            arrowView.animate().cancel();
         }
      }
   }

   /**
    * When bit 1 of mask is set, onFinished is replaced by null, so the indicator runs without a
    * completion callback.
    */
   public static void startIndicator$default(ArrowIndicatorLayout layout, Function0 onFinished, int mask, Object marker) {
      if ((mask & 1) != 0) {
         onFinished = null;
      }

      layout.startIndicator(onFinished);
   }

   public final void startIndicator(final Function0<Unit> onFinished) {
      // Cancelling first keeps a previous run's delayed arrow fade-in or indicator sequence from
      // overlapping the new one.
      this.resetAnimations();
      ImageView arrowView = this.arrow;
      if (arrowView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("arrow");
         throw null;
      } else {
         arrowView.setAlpha(0.0F);
         TouchIndicatorView indicator = this.touchIndicatorView;
         if (indicator == null) {
            Intrinsics.throwUninitializedPropertyAccessException("touchIndicatorView");
            throw null;
         } else {
            // Starts the second indicator animation once the first one has finished.
            final class ResetIndicatorLambda extends Lambda implements Function0 {
               ResetIndicatorLambda() {
                  super(0);
               }

               public final void resetIndicator() {
                  TouchIndicatorView view = access$getTouchIndicatorView$p(ArrowIndicatorLayout.this);
                  if (view == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("touchIndicatorView");
                     throw null;
                  } else {
                     // onFinished is handed to animateOut rather than called here, and may be
                     // null.
                     TouchIndicatorView.animateOut$default(view, 0L, 0L, onFinished, 3, null);
                  }
               }

               @Override
               public Object invoke() {
                  this.resetIndicator();
                  return Unit.INSTANCE;
               }
            }
            // The lambda is passed as animateIn's completion, chaining the out step after it;
            // showArrow runs alongside the indicator, not after it.
            TouchIndicatorView.animateIn$default(indicator, 0L, 0L, new ResetIndicatorLambda(), 3, null);
            this.showArrow();
         }
      }
   }

   @SuppressLint("CustomViewStyleable")
   public final void init(Context context, AttributeSet attributeSet) {
      // Lets the children draw past this layout's bounds.
      this.setClipChildren(false);
      if (attributeSet != null) {
         TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.ArrowIndicatorLayout);
         Intrinsics.checkNotNullExpressionValue(typedArray, "context.obtainStyledAttributes(attrs, R.styleable.ArrowIndicatorLayout)");
         // getDimension returns pixels as a float; the cast truncates, e.g. 48.7 becomes 48.
         this.indicatorSize = (int)typedArray.getDimension(R.styleable.ArrowIndicatorLayout_indicatorSize, 0.0f);
         // Recycling returns the TypedArray for reuse, so it must not be read afterwards.
         typedArray.recycle();
      }
      // The arrow is added before the indicator, so the indicator is drawn on top. createArrow
      // also reads indicatorSize, so the attribute must be read before either child is built.
      this.createArrow();
      this.createTouchIndicator();
   }

   public final void showArrow() {
      ImageView arrowView = this.arrow;
      if (arrowView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("arrow");
         throw null;
      } else {
         // Waits 600 ms, then fades alpha from its current value to 1 over 100 ms at constant
         // speed; resetAnimations cancels a pending run.
         arrowView.animate()
                 .alpha(1.0f)
                 .setStartDelay(600L)
                 .setDuration(100L)
                 .setInterpolator(new LinearInterpolator())
                 .start();
      }
   }
}
