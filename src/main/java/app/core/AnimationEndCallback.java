/*
 * Provides one AnimatorListenerAdapter whose behaviour is chosen by an int kind fixed at
 * construction. On animation end, the listener resets state on an ActionBarOverlayLayout, clears a
 * field on a HideBottomViewOnScrollBehavior, or calls into an InstallActivity. Only kind 0 also
 * reacts to cancellation.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.ActionBarOverlayLayout;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.ar.core.InstallActivity;

public final class AnimationEndCallback extends AnimatorListenerAdapter {

    /**
     * The kind decides how target is cast: 0 means ActionBarOverlayLayout, 1 means
     * HideBottomViewOnScrollBehavior, and any other value means InstallActivity. A target of
     * another type causes a ClassCastException when the callback fires.
     */
    public final int kind;
    public final Object target;

    public AnimationEndCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        switch (kind) {
            case 0:
                ActionBarOverlayLayout actionBar = (ActionBarOverlayLayout) target;
                actionBar.q0 = null;
                actionBar.d0 = false;
                break;
            case 1:
                ((HideBottomViewOnScrollBehavior) target).c = null;
                break;
            default:
                ((InstallActivity) target).a();
                break;
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        switch (kind) {
            case 0:
                ActionBarOverlayLayout actionBar = (ActionBarOverlayLayout) target;
                actionBar.q0 = null;
                actionBar.d0 = false;
                break;
            default:
                super.onAnimationCancel(animation);
                break;
        }
    }
}
