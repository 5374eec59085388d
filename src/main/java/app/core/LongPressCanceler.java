/*
 * Runs deferred touch work for a TouchForwarder in one of two modes. Mode 0 only stops the source
 * view's parent from intercepting touches. Any other mode starts forwarding when allowed and
 * cancels the view's own touch handling.
 */
package app.core;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

public final class LongPressCanceler implements Runnable {
    public final int mode;
    public final TouchForwarder owner;

    public LongPressCanceler(TouchForwarder touchForwarder, int i) {
        this.mode = i;
        this.owner = touchForwarder;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                ViewParent parent = this.owner.sourceView.getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                    return;
                }
                return;
            default:
                TouchForwarder forwarder = this.owner;
                // Clears the forwarder's pending callbacks before deciding whether to forward.
                forwarder.clearCallbacks();
                View view = forwarder.sourceView;
                // Forwarding starts only for an enabled view that is not long-clickable, and only
                // if startForwarding reports success.
                if (view.isEnabled() && !view.isLongClickable() && forwarder.startForwarding()) {
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                    long uptimeMillis = SystemClock.uptimeMillis();
                    // Action 3 is ACTION_CANCEL.
                    MotionEvent obtain = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                    // The synthetic cancel ends the source view's own gesture; the event is then
                    // recycled and the forwarding flag is set.
                    view.onTouchEvent(obtain);
                    obtain.recycle();
                    forwarder.forwarding = true;
                    return;
                }
                return;
        }
    }
}
