/*
 * Turns scroll gestures into screen-sharing calls when mode is 1, and returns the default listener
 * result for any other mode. With one pointer, an active ScreenSharingHolder and matching first
 * pointer ids, a scroll draws annotation points when annotation is enabled and drawing is allowed,
 * and pans otherwise. With exactly two pointers it always pans. The holder's annotationStarted
 * flag records whether StartAnnotationDrawing has run, so the first drawing scroll opens the
 * stroke at e1's position.
 */
package app.core;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.ixnevan.pilotpresenterlib.swig.viewmodel.IScreenSharingViewModelSWIGJNI;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.ScreenSharingViewModelNative;

public final class GestureListenerAdapter extends GestureDetector.SimpleOnGestureListener {

    public final int mode;
    public final Object target;

    public GestureListenerAdapter(
            int mode,
            Object target
    ) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public boolean onScroll(
            MotionEvent e1,
            MotionEvent e2,
            float distanceX,
            float distanceY
    ) {
        switch (mode) {
            case 1:
                ScreenSharingHolder handler = (ScreenSharingHolder) target;
                // getClass throws a NullPointerException on a null e2 before e2 is used.
                e2.getClass();

                // An inactive holder with one pointer falls through to the count check below and
                // returns true without any call.
                if (e2.getPointerCount() == 1 && !handler.inactive) {
                    // e1 must be present with the same first pointer id as e2; otherwise the
                    // scroll is consumed with no call.
                    if (e1 != null && e1.getPointerId(0) == e2.getPointerId(0)) {

                        if (((Boolean) handler.annotationEnabled.getValue()).booleanValue()
                                && handler.canDraw) {

                            // On the first drawing scroll the stroke is started and e1's position
                            // is sent instead of e2's. annotationStarted is then set so later
                            // scrolls only add e2 points.
                            if (!handler.annotationStarted) {
                                ScreenSharingViewModelNative viewModel = handler.viewModel;
                                IScreenSharingViewModelSWIGJNI.ScreenSharingViewModelNative_StartAnnotationDrawing(
                                        viewModel.nativePointer,
                                        viewModel
                                );

                                float startX = e1.getX();
                                float startY = e1.getY();
                                viewModel = handler.viewModel;
                                IScreenSharingViewModelSWIGJNI.ScreenSharingViewModelNative_DrawNextAnnotationPoint(
                                        viewModel.nativePointer,
                                        viewModel,
                                        startX,
                                        startY
                                );

                                handler.annotationStarted = true;
                                return true;
                            }

                            float endX = e2.getX();
                            float endY = e2.getY();
                            ScreenSharingViewModelNative viewModel = handler.viewModel;
                            IScreenSharingViewModelSWIGJNI.ScreenSharingViewModelNative_DrawNextAnnotationPoint(
                                    viewModel.nativePointer,
                                    viewModel,
                                    endX,
                                    endY
                            );
                            return true;
                        }

                        // When annotation is off or drawing is not allowed, the scroll distances
                        // go to OnPan.
                        ScreenSharingViewModelNative viewModel = handler.viewModel;
                        IScreenSharingViewModelSWIGJNI.ScreenSharingViewModelNative_OnPan(
                                viewModel.nativePointer,
                                viewModel,
                                distanceX,
                                distanceY
                        );
                    }
                    return true;
                }

                // Three or more pointers are consumed without any call.
                if (e2.getPointerCount() != 2) {
                    return true;
                }

                ScreenSharingViewModelNative viewModel = handler.viewModel;
                IScreenSharingViewModelSWIGJNI.ScreenSharingViewModelNative_OnPan(
                        viewModel.nativePointer,
                        viewModel,
                        distanceX,
                        distanceY
                );
                return true;

            default:
                return super.onScroll(e1, e2, distanceX, distanceY);
        }
    }

}
