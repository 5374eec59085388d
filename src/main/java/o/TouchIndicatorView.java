package o;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.ixnevan.pilot.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Written from its callers, the marking hints' ArrowIndicatorLayout: the touch point of
 * a hint, a filled circle that grows in where a finger would touch and fades out again. Only the
 * members its callers use.
 */
public final class TouchIndicatorView extends View {
   private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

   public TouchIndicatorView(Context context) {
      super(context);
      paint.setColor(ContextCompat.getColor(context, R.color.touch_indicator));
      setAlpha(0.0f);
   }

   @Override
   protected void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      canvas.drawCircle(getWidth() / 2.0f, getHeight() / 2.0f, Math.min(getWidth(), getHeight()) / 2.0f, paint);
   }

   /** Grows and fades the circle in after startDelay ms, over duration ms; onFinished (may be null) runs at its end. */
   public final void animateIn(long duration, long startDelay, Function0<Unit> onFinished) {
      setScaleX(0.0f);
      setScaleY(0.0f);
      animate().alpha(1.0f).scaleX(1.0f).scaleY(1.0f).setStartDelay(startDelay).setDuration(duration)
              .withEndAction(() -> finished(onFinished)).start();
   }

   /** Fades the circle out after startDelay ms, over duration ms; onFinished (may be null) runs at its end. */
   public final void animateOut(long duration, long startDelay, Function0<Unit> onFinished) {
      animate().alpha(0.0f).setStartDelay(startDelay).setDuration(duration).withEndAction(() -> finished(onFinished)).start();
   }

   /** Stops a running animation where it is; its end action does not run. */
   public final void cancelAnimations() {
      animate().cancel();
   }

   private static void finished(Function0<Unit> onFinished) {
      if (onFinished != null) {
         onFinished.invoke();
      }
   }

   // Default-argument bridges: bit 0 of mask takes the default duration, bit 1 the default delay.
   public static void animateIn$default(TouchIndicatorView view, long duration, long startDelay, Function0 onFinished, int mask, Object marker) {
      view.animateIn((mask & 1) != 0 ? 300L : duration, (mask & 2) != 0 ? 0L : startDelay, onFinished);
   }

   public static void animateOut$default(TouchIndicatorView view, long duration, long startDelay, Function0 onFinished, int mask, Object marker) {
      view.animateOut((mask & 1) != 0 ? 300L : duration, (mask & 2) != 0 ? 700L : startDelay, onFinished);
   }
}
