/*
 * Runs the hint in three chained stages. startIndicator puts the indicator at the path's start and
 * animates it in; the end of that starts drawStroke, and drawStroke's last frame starts the
 * fade-out that runs onFinished. The path is rebuilt in onSizeChanged and measured when
 * startIndicator runs, so starting before the layout has a size draws nothing. resetAnimations,
 * which startIndicator also calls first, stops whichever stage is running.
 */
package com.ixnevan.pilotmarkinglib.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.ixnevan.pilot.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import o.TouchIndicatorView;

/**
 * Written from its callers, the marking intros: the drawing hint beside
 * ArrowIndicatorLayout. A touch indicator grows in, draws a curved stroke across the layout and
 * fades out; then onFinished runs. The stroke depends on the layout's size, so the listener is told
 * once the layout has one, and the callers start the hint from there.
 */
public final class DrawIndicatorLayout extends FrameLayout {
   /**
    * Called when the layout has a nonzero width, either at once from setDrawListener or on a size
    * change, not when a stroke ends.
    */
   public interface DrawListener {
      void onDrawFinished();
   }

   /**
    * Moved by translation only, so its layout position stays at the top-left corner.
    */
   private final TouchIndicatorView touchIndicatorView;
   private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
   /**
    * The whole curve, rebuilt from the size in onSizeChanged.
    */
   private final Path stroke = new Path();
   /**
    * The part of stroke drawn so far; empty when no stroke is running.
    */
   private final Path drawn = new Path();
   private final int indicatorSize;
   /**
    * Kept so resetAnimations can cancel the running stroke; null when none is running.
    */
   private ValueAnimator strokeAnimator;
   private DrawListener drawListener;

   public DrawIndicatorLayout(Context context, AttributeSet attributeSet) {
      super(context, attributeSet);
      // FrameLayout skips onDraw by default; the stroke is painted there.
      setWillNotDraw(false);
      // Keeps the indicator from being cut off when it is centred near an edge.
      setClipChildren(false);
      float density = getResources().getDisplayMetrics().density;
      paint.setStyle(Paint.Style.STROKE);
      paint.setStrokeWidth(4 * density);
      paint.setColor(ContextCompat.getColor(context, R.color.touch_indicator));
      // 40 dp in pixels, e.g. 120 at density 3.
      indicatorSize = (int) (40 * density);
      touchIndicatorView = new TouchIndicatorView(context);
      addView(touchIndicatorView, new LayoutParams(indicatorSize, indicatorSize));
   }

   public final void setDrawListener(DrawListener listener) {
      drawListener = listener;
      // The listener is told at once if the size is already known, because that onSizeChanged call
      // may already have happened.
      if (listener != null && getWidth() > 0) {
         listener.onDrawFinished();
      }
   }

   @Override
   protected void onSizeChanged(int w, int h, int oldw, int oldh) {
      super.onSizeChanged(w, h, oldw, oldh);
      stroke.reset();
      // For a 1000 by 500 px layout, the curve runs from (200, 300) to (800, 200), pulled by
      // control points at (400, 100) and (600, 450).
      stroke.moveTo(w * 0.2f, h * 0.6f);
      stroke.cubicTo(w * 0.4f, h * 0.2f, w * 0.6f, h * 0.9f, w * 0.8f, h * 0.4f);
      // Fires on every nonzero resize, so callers can restart the hint on the new path.
      if (drawListener != null && w > 0) {
         drawListener.onDrawFinished();
      }
   }

   public final void startIndicator(Function0<Unit> onFinished) {
      resetAnimations();
      // The curve stays open; this one measure serves every stage of the run.
      PathMeasure measure = new PathMeasure(stroke, false);
      // Puts the indicator on the path's start before it fades in.
      moveIndicator(measure, 0f);
      // The stroke is drawn only after the fade-in ends.
      TouchIndicatorView.animateIn$default(touchIndicatorView, 0L, 0L, () -> {
         drawStroke(measure, onFinished);
         return Unit.INSTANCE;
      }, 3, null);
   }

   private void drawStroke(PathMeasure measure, Function0<Unit> onFinished) {
      // Animates the distance along the curve from 0 to its full length; a 900 px curve over 1500
      // ms moves 0.6 px per ms.
      ValueAnimator animator = ValueAnimator.ofFloat(0f, measure.getLength());
      animator.setDuration(1500L);
      animator.addUpdateListener(a -> {
         float distance = (Float) a.getAnimatedValue();
         drawn.reset();
         // Rebuilds the visible prefix each frame; true starts it with a move, so it draws as one
         // line.
         measure.getSegment(0f, distance, drawn, true);
         // Keeps the indicator at the tip of the drawn line.
         moveIndicator(measure, distance);
         invalidate();
         // Starts the fade-out from the frame where the fraction reaches 1, instead of from an end
         // listener.
         if (a.getAnimatedFraction() >= 1f) {
            TouchIndicatorView.animateOut$default(touchIndicatorView, 0L, 0L, onFinished, 3, null);
         }
      });
      strokeAnimator = animator;
      animator.start();
   }

   private void moveIndicator(PathMeasure measure, float distance) {
      float[] position = new float[2];
      // Writes x and y into position; the tangent is not needed.
      measure.getPosTan(distance, position, null);
      // Centres the indicator on the point: with an 80 px indicator, the point (300, 200) gives a
      // translation of (260, 160).
      touchIndicatorView.setTranslationX(position[0] - indicatorSize / 2f);
      touchIndicatorView.setTranslationY(position[1] - indicatorSize / 2f);
   }

   /** Stops the hint where it is and clears the stroke; its onFinished does not run. */
   public final void resetAnimations() {
      touchIndicatorView.cancelAnimations();
      if (strokeAnimator != null) {
         // The listeners go before cancel, so no later frame moves the indicator, redraws, or
         // starts the fade-out.
         strokeAnimator.removeAllUpdateListeners();
         strokeAnimator.cancel();
         strokeAnimator = null;
      }
      // Clearing drawn and invalidating erases the partial stroke on the next draw.
      drawn.reset();
      invalidate();
   }

   @Override
   protected void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      // Children are drawn after onDraw, so the indicator stays above the stroke.
      canvas.drawPath(drawn, paint);
   }
}
