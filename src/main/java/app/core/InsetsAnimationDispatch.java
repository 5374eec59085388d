/*
 * Walks a view tree to deliver window-insets animation events to the callbacks that views keep in
 * their tag under tag_window_insets_animation_callback. Each of the four static walks visits a
 * view before its children, in child-index order. Views without such a tag are passed through, so
 * their descendants are still reached. A callback whose dispatchMode is 0 keeps the event from its
 * descendants. The progress walk hands each child the insets returned by its nearest ancestor
 * callback, so that result is what the subtree sees.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

import com.ixnevan.pilot.R;

import java.util.List;

public final class InsetsAnimationDispatch extends InsetsAnimationBase {
    /**
     * Control points with a y of 1.1 let the curve rise past 1 before settling at 1, which gives a
     * small overshoot.
     */
    public static final PathInterpolator overshootInterpolator = new PathInterpolator(0.0f, 1.1f, 0.0f, 1.0f);
    public static final DefaultInterpolator defaultInterpolator = new DefaultInterpolator();
    /**
     * A factor of 1.5 makes the easing stronger than the default factor of 1; the same holds for
     * the accelerate interpolator below.
     */
    public static final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator(1.5f);
    public static final AccelerateInterpolator accelerateInterpolator = new AccelerateInterpolator(1.5f);

    public static void applyInsetsRecursive(View view, InsetsAnimation insetsAnimation) {
        InsetsAnimationCallback insetsAnimationCallback = getInsetsAnimationCallback(view);
        if (insetsAnimationCallback != null) {
            insetsAnimationCallback.applyInsets(insetsAnimation);
            if (insetsAnimationCallback.dispatchMode == 0) {
                return;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                applyInsetsRecursive(viewGroup.getChildAt(i), insetsAnimation);
            }
        }
    }

    public static void startAnimationRecursive(View view, InsetsAnimation insetsAnimation, WindowInsetsCompat windowInsetsCompat, boolean dispatchStopped) {
        InsetsAnimationCallback insetsAnimationCallback = getInsetsAnimationCallback(view);
        if (insetsAnimationCallback != null) {
            insetsAnimationCallback.insets = windowInsetsCompat;
            if (!dispatchStopped) {
                insetsAnimationCallback.startAnimation(insetsAnimation);
                // After a callback with dispatchMode 0 starts the animation, descendants are still
                // visited so that their insets field is set, but startAnimation is no longer
                // called on them.
                dispatchStopped = insetsAnimationCallback.dispatchMode == 0;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                startAnimationRecursive(viewGroup.getChildAt(i), insetsAnimation, windowInsetsCompat, dispatchStopped);
            }
        }
    }

    public static void dispatchProgressRecursive(View view, WindowInsetsCompat windowInsetsCompat, List<InsetsAnimation> list) {
        InsetsAnimationCallback insetsAnimationCallback = getInsetsAnimationCallback(view);
        if (insetsAnimationCallback != null) {
            // The returned insets replace the parameter, so children receive this callback's
            // result instead of the value passed in.
            windowInsetsCompat = insetsAnimationCallback.dispatchProgress(windowInsetsCompat, list);
            if (insetsAnimationCallback.dispatchMode == 0) {
                return;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                dispatchProgressRecursive(viewGroup.getChildAt(i), windowInsetsCompat, list);
            }
        }
    }

    public static void prepareAnimationRecursive(View view, InsetsAnimation insetsAnimation, EventDispatch eventDispatch) {
        InsetsAnimationCallback insetsAnimationCallback = getInsetsAnimationCallback(view);
        if (insetsAnimationCallback != null) {
            insetsAnimationCallback.prepareAnimation(insetsAnimation, eventDispatch);
            if (insetsAnimationCallback.dispatchMode == 0) {
                return;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                prepareAnimationRecursive(viewGroup.getChildAt(i), insetsAnimation, eventDispatch);
            }
        }
    }

    /**
     * Only forwards to InsetsAnimationBase; the static walks need no instance.
     */
    public InsetsAnimationDispatch(int type, Interpolator interpolator, long duration) {
        super(type, interpolator, duration);
    }

    public static InsetsAnimationCallback getInsetsAnimationCallback(View view) {
        Object tag = view.getTag(R.id.tag_window_insets_animation_callback);
        // A view with no tag, or a tag of another type, yields null, which every walk treats as
        // having no callback.
        if (tag instanceof InsetsAnimationTag) {
            return ((InsetsAnimationTag) tag).callback;
        }
        return null;
    }
}
