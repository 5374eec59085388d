// Kinds of the merged GestureListenerAdapter that nothing in the tree makes (0: taps and scrolls
// mapped through a GestureState's converter to its callbacks; 2: a double tap that is only read);
// GestureState stands nowhere in the tree. Moved back when a maker comes in: build/left-out.txt
package app.core;

import android.view.MotionEvent;

/**
 * mode picks the behaviour of every callback, and target is cast to match the mode. Each method
 * handles mode 0, onDoubleTap also handles mode 2, and any other mode throws
 * IllegalArgumentException.
 */
final class GestureListenerAdapterUnreached {
    public final int mode;
    public final Object target;

    GestureListenerAdapterUnreached(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    public boolean onDoubleTap(MotionEvent e) {
        switch (mode) {
            case 0:
                e.getClass();

                GestureState state = (GestureState) target;
                FrameQueue converter = state.converter;

                // mapX and mapY scale from the view to the surface: a view width of 960 and a
                // surface width of 1920 turn x 100 into 200; with either size 0 the coordinate is
                // unchanged.
                float x = converter.mapX(e.getX());
                float y = converter.mapY(e.getY());
                state.callbacks.onDoubleTap(x, y);
                return true;

            case 2:
                e.getClass();
                e.getX();
                e.getY();
                // Mode 2 reads the position but calls nothing, yet still reports the double tap as
                // handled.
                return true;

            default:
                throw new IllegalArgumentException("kind " + mode);
        }
    }

    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        switch (mode) {
            case 0:
                e2.getClass();

                GestureState state = (GestureState) target;
                FrameQueue converter = state.converter;

                // The scroll is reported only when the state does not block it, the gesture's down
                // event is known and both events start with the same pointer id; scrolling is set
                // before the callback runs.
                if (!state.scrollBlocked && e1 != null && e1.getPointerId(0) == e2.getPointerId(0)) {
                    state.scrolling = true;

                    float startX = converter.mapX(e1.getX());
                    float startY = converter.mapY(e1.getY());
                    float endX = converter.mapX(e2.getX());
                    float endY = converter.mapY(e2.getY());
                    state.callbacks.onScroll(startX, startY, endX, endY);
                }
                // True even when nothing was reported, so the detector treats the event as
                // consumed.
                return true;

            default:
                throw new IllegalArgumentException("kind " + mode);
        }
    }

    public boolean onSingleTapUp(MotionEvent e) {
        switch (mode) {
            case 0:
                e.getClass();

                GestureState state = (GestureState) target;
                FrameQueue queue = state.converter;

                float x = queue.mapX(e.getX());
                float y = queue.mapY(e.getY());
                state.callbacks.onSingleTap(x, y);
                return true;

            default:
                throw new IllegalArgumentException("kind " + mode);
        }
    }
}
