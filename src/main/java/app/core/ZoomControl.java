/*
 * Picks a zoom implementation from the camera characteristics, seeds a zoom ratio state with its
 * max and min, publishes a snapshot through ToolLiveData, and registers a capture listener on the
 * controller. ZoomController is chosen only on Android R or later when CONTROL_ZOOM_RATIO_RANGE
 * reads as non-null; otherwise DispatcherRef is used.
 */
package app.core;

import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;
import android.os.Looper;
import android.util.Range;

public final class ZoomControl {
    
    public final CaptureControl cameraController;
    public final ZoomImpl zoomImpl;
    public final SerialExecutor zoomStateProvider;
    public boolean isEnabled = false;
    public final ZoomRatioState zoomState;
    public final ToolLiveData liveZoomState;
    public final ZoomCaptureListener listener = new ZoomCaptureListener(this);

    public ZoomControl(CaptureControl cameraController, CharacteristicsWrapper cameraCharacteristics, SerialExecutor zoomStateProvider) {
        this.cameraController = cameraController;
        this.zoomStateProvider = zoomStateProvider;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Range range = null;
            try {
                range = (Range) cameraCharacteristics.get(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE);
            } catch (AssertionError e) {
                // An AssertionError from the lookup is logged and treated as a missing range, so
                // construction falls back to DispatcherRef.
                Log2.warn("ZoomControl", "AssertionError, fail to get camera characteristic.", e);
            }
            if (range != null) {
                zoomImpl = new ZoomController(cameraCharacteristics);
            } else {
                zoomImpl = new DispatcherRef(cameraCharacteristics);
            }
        } else {
            zoomImpl = new DispatcherRef(cameraCharacteristics);
        }

        zoomState = new ZoomRatioState(zoomImpl.getMaxZoom(), zoomImpl.getMinZoom());
        zoomState.reset();
        liveZoomState = new ToolLiveData(ZoomStateSnapshot.of(zoomState));
        // Registration comes last, so the listener, which holds this, reaches the controller only
        // after every final field is set.
        cameraController.addCaptureListener(listener);
    }

    public final void setZoomState(ZoomStateSnapshot zoomState) {
        // setValue runs only on the main looper's thread; calls from any other thread use
        // postValue.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            liveZoomState.setValue(zoomState);
        } else {
            liveZoomState.postValue(zoomState);
        }
    }

}
