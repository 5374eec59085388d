/*
 * Runnable that acts on a BottomBarHost's view according to mode. Mode 0 makes an attached view
 * visible and animates it in, either with two 150 ms animators played together or with a 250 ms
 * upward slide, depending on the view's animation mode. Any other mode raises the view's bottom
 * margin so that its bottom edge stays at least target.gestureInset pixels from the bottom of the
 * screen. Both paths do nothing when the host has no view.
 */
package app.core;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

public final class PopupAnimationTask implements Runnable {
    public final int mode;
    public final BottomBarHost target;

    public PopupAnimationTask(BottomBarHost target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void run() {
        int count = this.mode;
        BottomBarHost target = this.target;
        switch (count) {
            case 0:
                BottomBarView view = target.view;
                if (view != null) {
                    if (view.getParent() != null) {
                        view.setVisibility(View.VISIBLE);
                    }
                    if (view.getAnimationMode() == 1) {
                        // Animation mode 1 runs a 0-to-1 animator and a 0.8-to-1 animator in
                        // parallel, each applied through its own BarUpdateListener.
                        ValueAnimator scaleAnimator = ValueAnimator.ofFloat(new float[]{0.0F, 1.0F});
                        scaleAnimator.setInterpolator(AnimationInterpolators.fadeInterpolator);
                        scaleAnimator.addUpdateListener(new BarUpdateListener(0, target));

                        ValueAnimator alphaAnimator = ValueAnimator.ofFloat(new float[]{0.8F, 1.0F});
                        alphaAnimator.setInterpolator(AnimationInterpolators.scaleInterpolator);
                        alphaAnimator.addUpdateListener(new BarUpdateListener(1, target));

                        AnimatorSet set = new AnimatorSet();
                        set.playTogether(scaleAnimator, alphaAnimator);
                        set.setDuration(150L);
                        set.addListener(new SnackbarAnimationListener(target, 0));
                        set.start();
                    } else {
                        // The slide starts below the resting position by the view's height plus
                        // its bottom margin, then animates translation back to 0. A view 120 px
                        // tall with a 16 px margin starts 136 px down.
                        int translationYBottom = view.getHeight();
                        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                            translationYBottom += ((ViewGroup.MarginLayoutParams) layoutParams).bottomMargin;
                        }

                        view.setTranslationY((float) translationYBottom);

                        ValueAnimator animator = new ValueAnimator();

                        animator.setIntValues(translationYBottom, 0);
                        animator.setInterpolator(AnimationInterpolators.slideInterpolator);
                        animator.setDuration(250L);
                        animator.addListener(new SnackbarAnimationListener(target, 2));
                        animator.addUpdateListener(new BarUpdateListener(target, translationYBottom));
                        animator.start();
                    }
                }
                return;
            default:
                View snackbar = target.view;
                if (snackbar != null) {
                    WindowManager windowManager = (WindowManager) (target.context.getSystemService("window"));
                    DisplayMetrics metrics = new DisplayMetrics();
                    // Real metrics give the full display height, including system bars, so the gap
                    // is measured to the physical edge of the screen.
                    windowManager.getDefaultDisplay().getRealMetrics(metrics);
                    int screenHeight = metrics.heightPixels;
                    int[] location = new int[2];
                    snackbar.getLocationOnScreen(location);
                    int snackbarBottom = location[1] + snackbar.getHeight();
                    // Adding translationY cancels any current offset, so the gap is measured at
                    // the resting position. On a 2400 px screen, an untranslated view at y 2200
                    // that is 150 px tall leaves 50 px.
                    int bottomMargin = screenHeight - snackbarBottom + (int) snackbar.getTranslationY();
                    if (bottomMargin < target.gestureInset) {
                        ViewGroup.LayoutParams layoutParams =
                                snackbar.getLayoutParams();
                        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                            ViewGroup.MarginLayoutParams marginParams =
                                    (ViewGroup.MarginLayoutParams) layoutParams;
                            // Only the shortfall is added: with a 50 px gap and an 80 px inset,
                            // the margin grows by 30.
                            marginParams.bottomMargin += target.gestureInset - bottomMargin;
                            snackbar.requestLayout();
                        } else {
                            // Without margin params there is no field to add the offset to, so the
                            // case is only logged.
                            io.sentry.android.core.v0.q(BottomBarHost.TAG, "Unable to apply gesture inset because layout params are not MarginLayoutParams");
                        }
                    }
                }
        }

    }
}
