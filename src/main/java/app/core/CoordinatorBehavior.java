/*
 * Base class for CoordinatorLayout child behaviors, where subclasses must implement onLayoutChild
 * and may override the rest. Every concrete boolean hook returns false. By default a behavior
 * therefore depends on no view, handles and intercepts no touches, blocks nothing below it and
 * starts no nested scroll.
 */
package app.core;

import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/** Base behavior for children of a CoordinatorLayout; every hook but onLayoutChild is a no-op. */
public abstract class CoordinatorBehavior {
    public boolean layoutDependsOn(View dependency) {
        return false;
    }

    public void onDependentViewRemoved(View dependency) {
    }

    public void onAttachedToLayoutParams(BehaviorLayoutParams layoutParams) {
    }

    public boolean onDependentViewChanged(View child, View dependency) {
        return false;
    }

    public void onDetachedFromLayoutParams() {
    }

    public boolean onInterceptTouchEvent(CoordinatorLayout coordinatorLayout, View child, MotionEvent motionEvent) {
        return false;
    }

    public abstract boolean onLayoutChild(CoordinatorLayout coordinatorLayout, View child, int layoutDirection);

    public boolean blocksInteractionBelow(CoordinatorLayout coordinatorLayout, View child) {
        return false;
    }

    public boolean onNestedPreFling(View target) {
        return false;
    }

    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, View child, View target, int dx, int dy, int[] consumed, int type) {
    }

    public void onNestedScroll(CoordinatorLayout coordinatorLayout, View child, int type, int dxUnconsumed, int dyUnconsumed, int[] consumed) {
        // Unlike the other defaults, this hook acts: it marks all unconsumed scroll as consumed,
        // adding to what is already there. For example, consumed {2, 0} with dx 5 and dy -3
        // becomes {7, -3}. The array needs at least two slots.
        consumed[0] += dxUnconsumed;
        consumed[1] += dyUnconsumed;
    }

    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, View child) {
    }

    public void onRestoreInstanceState(View child, Parcelable state) {
    }

    public Parcelable onSaveInstanceState(View child) {
        // EMPTY_STATE means there is nothing to save, which matches the empty
        // onRestoreInstanceState.
        return View.BaseSavedState.EMPTY_STATE;
    }

    public boolean onStartNestedScroll(View target, int axes, int type) {
        return false;
    }

    public void onNestedScrollAccepted(View child, View target, int axes) {
    }

    public boolean onTouchEvent(View child, MotionEvent motionEvent) {
        return false;
    }
}
