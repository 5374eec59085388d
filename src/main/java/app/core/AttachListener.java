package app.core;

import android.view.View;

/**
 * Follows a view into and out of its window; kind 1: a VisibilityTracker keeps the view's visibility
 * when it leaves the window and gives it back when it returns.
 */
public final class AttachListener implements View.OnAttachStateChangeListener {
    public final int kind;
    public final Object target;

    public AttachListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        if (kind != 1) {
            throw new IllegalArgumentException("kind " + kind);
        }
        VisibilityTracker tracker = (VisibilityTracker) target;
        tracker.view.setVisibility(tracker.lastVisibility);
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        if (kind != 1) {
            throw new IllegalArgumentException("kind " + kind);
        }
        VisibilityTracker tracker = (VisibilityTracker) target;
        tracker.lastVisibility = tracker.view.getVisibility();
    }
}
