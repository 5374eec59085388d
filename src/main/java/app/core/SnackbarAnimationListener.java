/*
 * Runs the follow-up work of a transient bar's show and hide animations, chosen by actionType.
 * When an animation ends, codes 0 and 2 call onShown and every other code calls onHidden. When one
 * starts, code 2 fades the content's R, and S if visible, from transparent to opaque over 180 ms
 * after a 70 ms delay. Code 3 fades them to transparent over 180 ms with no delay. Any other code
 * keeps the default start behaviour.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewPropertyAnimator;

import com.google.android.material.snackbar.SnackbarContentLayout;

public final class SnackbarAnimationListener extends AnimatorListenerAdapter {
    public final int actionType;
    public final TransientBar snackbar;

    /**
     * extra is ignored; both constructors set the same two fields.
     */
    public SnackbarAnimationListener(TransientBar snackbar, int extra, int type) {
        super();
        this.actionType = type;
        this.snackbar = snackbar;
    }

    public SnackbarAnimationListener(TransientBar snackbar, int type) {
        super();
        this.actionType = type;
        this.snackbar = snackbar;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.actionType) {
            case 0:
                this.snackbar.onShown();
                return;
            case 1:
                this.snackbar.onHidden();
                return;
            case 2:
                this.snackbar.onShown();
                return;
            default:
                this.snackbar.onHidden();
                return;
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (this.actionType) {
            case 0:
            case 1:
            default:
                super.onAnimationStart(animator);
                return;
            case 2:
                // show
                SnackbarContentLayout contentLayout = this.snackbar.contentLayout;
                // Reset to transparent first, so the fade-in always starts from 0 whatever alpha
                // was left before.
                contentLayout.R.setAlpha(0.0F);
                ViewPropertyAnimator animator2 = contentLayout.R.animate();
                animator2.alpha(1f);
                animator2.setDuration(180);
                animator2.setStartDelay(70);
                animator2.start();

                // 0 is View.VISIBLE; an S that is invisible or gone is not animated.
                if (contentLayout.S.getVisibility() == 0) {
                    contentLayout.S.setAlpha(0.0F);
                    animator2 = contentLayout.S.animate();
                    animator2.alpha(1f);
                    animator2.setDuration(180);
                    animator2.setStartDelay(70);
                    animator2.start();
                }
                return;
            case 3:
                // dismiss
                SnackbarContentLayout contentLayout2 = this.snackbar.contentLayout;
                // Forced to opaque first, so the fade-out starts from 1 even if an earlier fade
                // stopped partway.
                contentLayout2.R.setAlpha(1.0F);
                ViewPropertyAnimator animator3 = contentLayout2.R.animate();
                animator3.alpha(0f);
                animator3.setDuration(180);
                animator3.setStartDelay(0);
                animator3.start();
                if (contentLayout2.S.getVisibility() == 0) {
                    contentLayout2.S.setAlpha(1.0F);
                    animator3 = contentLayout2.S.animate();
                    animator3.alpha(0f);
                    animator3.setDuration(180);
                    animator3.setStartDelay(0);
                    animator3.start();
                }
        }
    }
}
