/*
 * Forwards each pinch step on the shared screen to the native screen-sharing view model: the scale
 * factor and the focus point, in view pixels, go unchanged to the core's OnZoom call together with
 * the model's native pointer.
 */
package app.core;

import android.view.ScaleGestureDetector;

import com.ixnevan.pilotpresenterlib.swig.viewmodel.IScreenSharingViewModelSWIGJNI;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.ScreenSharingViewModelNative;

/** Pinch gestures on a view; kind 1: the shared screen, zoomed by the core around the pinch's focus. */
public final class ScaleListenerAdapter extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    public final int kind;
    public final Object target;

    public ScaleListenerAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        // Kinds other than 1 throw on the first scale step.
        if (kind != 1) {
            throw new IllegalArgumentException("kind " + kind);
        }
        ScreenSharingViewModelNative viewModel = ((ScreenSharingHolder) target).viewModel;
        IScreenSharingViewModelSWIGJNI.ScreenSharingViewModelNative_OnZoom(viewModel.nativePointer, viewModel,
                detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
        // Returning true makes the detector measure the next factor from the current span, so each
        // call carries the change since the last one.
        return true;
    }
}
