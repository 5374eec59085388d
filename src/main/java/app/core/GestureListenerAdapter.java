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
    public boolean onDoubleTap(MotionEvent e) {
        switch (mode) {
            case 0:
                e.getClass();

                GestureState state = (GestureState) target;
                FrameQueue converter = state.converter;

                float x = converter.mapX(e.getX());
                float y = converter.mapY(e.getY());
                state.callbacks.onDoubleTap(x, y);
                return true;

            case 2:
                e.getClass();
                e.getX();
                e.getY();
                return true;

            default:
                return super.onDoubleTap(e);
        }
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
                GestureTarget handler = (GestureTarget) target;
                e2.getClass();

                if (e2.getPointerCount() == 1 && !((ScreenSharingHolder) handler).inactive) {
                    if (e1 != null && e1.getPointerId(0) == e2.getPointerId(0)) {

                        if (((Boolean) ((ScreenSharingHolder) handler).annotationEnabled.getValue()).booleanValue()
                                && ((ScreenSharingHolder) handler).canDraw) {

                            if (!((ScreenSharingHolder) handler).annotationStarted) {
                                ScreenSharingViewModelNative viewModel = ((ScreenSharingHolder) handler).viewModel;
                                IScreenSharingViewModelSWIGJNI.ScreenSharingViewModelNative_StartAnnotationDrawing(
                                        viewModel.nativePointer,
                                        viewModel
                                );

                                float startX = e1.getX();
                                float startY = e1.getY();
                                viewModel = ((ScreenSharingHolder) handler).viewModel;
                                IScreenSharingViewModelSWIGJNI.ScreenSharingViewModelNative_DrawNextAnnotationPoint(
                                        viewModel.nativePointer,
                                        viewModel,
                                        startX,
                                        startY
                                );

                                ((ScreenSharingHolder) handler).annotationStarted = true;
                                return true;
                            }

                            float endX = e2.getX();
                            float endY = e2.getY();
                            ScreenSharingViewModelNative viewModel = ((ScreenSharingHolder) handler).viewModel;
                            IScreenSharingViewModelSWIGJNI.ScreenSharingViewModelNative_DrawNextAnnotationPoint(
                                    viewModel.nativePointer,
                                    viewModel,
                                    endX,
                                    endY
                            );
                            return true;
                        }

                        ScreenSharingViewModelNative viewModel = ((ScreenSharingHolder) handler).viewModel;
                        IScreenSharingViewModelSWIGJNI.ScreenSharingViewModelNative_OnPan(
                                viewModel.nativePointer,
                                viewModel,
                                distanceX,
                                distanceY
                        );
                    }
                    return true;
                }

                if (e2.getPointerCount() != 2) {
                    return true;
                }

                ScreenSharingViewModelNative viewModel = ((ScreenSharingHolder) handler).viewModel;
                IScreenSharingViewModelSWIGJNI.ScreenSharingViewModelNative_OnPan(
                        viewModel.nativePointer,
                        viewModel,
                        distanceX,
                        distanceY
                );
                return true;

            case 0:
                e2.getClass();

                GestureState state = (GestureState) target;
                FrameQueue converter = state.converter;

                if (!state.scrollBlocked && e1 != null && e1.getPointerId(0) == e2.getPointerId(0)) {
                    state.scrolling = true;

                    float startX = converter.mapX(e1.getX());
                    float startY = converter.mapY(e1.getY());
                    float endX = converter.mapX(e2.getX());
                    float endY = converter.mapY(e2.getY());
                    state.callbacks.onScroll(startX, startY, endX, endY);
                }
                return true;

            default:
                return super.onScroll(e1, e2, distanceX, distanceY);
        }
    }

    @Override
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
                return super.onSingleTapUp(e);
        }
    }
}
