/*
 * Resizes an InstallActivity window on each ValueAnimator frame, deriving the layout size from the
 * animated fraction and the three stored ints.
 */
package app.core;

import android.animation.ValueAnimator;
import android.view.Window;

import com.google.ar.core.InstallActivity;

public final class WindowResizeListener implements ValueAnimator.AnimatorUpdateListener {

    public final int startWidth;
    public final int widthDelta;
    public final int heightDelta;
    public final InstallActivity activity;

    public WindowResizeListener(InstallActivity activity, int startWidth, int widthDelta, int heightDelta) {
        this.startWidth = startWidth;
        this.widthDelta = widthDelta;
        this.heightDelta = heightDelta;
        this.activity = activity;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        float remaining = 1.0F - animation.getAnimatedFraction();
        float widthDifference = animation.getAnimatedFraction() * this.widthDelta;

        Window window = this.activity.getWindow();
        // Width is a linear blend: startWidth 100, widthDelta 300 and fraction 0.25 give 100 *
        // 0.75 + 300 * 0.25 = 150. The int cast truncates.
        window.setLayout((int) (this.startWidth * remaining + widthDifference),
                (int) (this.heightDelta * remaining + widthDifference));

        this.activity.getWindow().getDecorView().refreshDrawableState();
    }
}
