/*
 * Turns fling gestures into focus moves on a handler's view. The other callbacks only consume the
 * event, while onFling picks the velocity component that matches the handler's orientation and
 * asks the focus owner to move.
 */
package app.core;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class FocusGestureListener implements GestureDetector.OnGestureListener {
    public final GestureFocusHandler handler;

    public FocusGestureListener(GestureFocusHandler handler) {
        this.handler = handler;
    }

    @Override
    public final boolean onDown(MotionEvent motionEvent) {
        // Returning true from onDown claims the gesture, so the detector keeps reporting the later
        // fling.
        return true;
    }

    @Override
    public final boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        GestureFocusHandler handler = this.handler;
        ViewFocusTarget target = (ViewFocusTarget) handler.target;
        if (!handler.disabled) {
            int orientation = handler.orientation;
            int previous = 2;
            // Orientation 1 reacts only when horizontal speed dominates: f = 800 with f2 = -200
            // gives direction 1, while f = -800 gives direction 2.
            if (orientation == 1) {
                if (Math.abs(f) > Math.abs(f2)) {
                    int direction = f > 0.0f ? 1 : previous;
                    ((NodeOwner) target.view.getFocusOwner()).moveFocus(direction, false);
                    return true;
                }
            } else if (orientation == 2 && Math.abs(f2) > Math.abs(f)) {
                int direction = f2 > 0.0f ? 1 : previous;
                ((NodeOwner) target.view.getFocusOwner()).moveFocus(direction, false);
            }
        }
        return true;
    }

    @Override
    public final void onLongPress(MotionEvent motionEvent) {
    }

    @Override
    public final boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        return true;
    }

    @Override
    public final void onShowPress(MotionEvent motionEvent) {
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        return true;
    }
}
