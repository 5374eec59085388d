/*
 * Camera2 zoom control that holds the requested ratio, writes it into each capture request it is
 * given, and watches capture results for that ratio. A matching result calls b(null) on the
 * pending g40, while a newer request or n() calls c with a d70 instead. On API 34 and up, the
 * constructor checks once whether zoom is among the available settings overrides, and if so each
 * request also sets CONTROL_SETTINGS_OVERRIDE.
 */
package app.core;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.os.Build;
import android.util.Range;

public final class ZoomController implements nx5 {
    public final Range zoomRatioRange;
    public float currentZoomRatio = 1.0f;
    public boolean settingsOverrideSupported = false;
    public float pendingZoomRatio = 1.0f;
    public g40 pendingCompleter;

    public ZoomController(x60 characteristics) {
        boolean supported = false;
        this.zoomRatioRange = (Range) characteristics.a(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE);
        // CONTROL_AVAILABLE_SETTINGS_OVERRIDES exists from API 34. Below that, or with a null
        // array, the override stays off; the scan stops at the first entry equal to 1.
        if (Build.VERSION.SDK_INT >= 34) {
            l84 wrapper = characteristics.b;
            CameraCharacteristics.Key key = CameraCharacteristics.CONTROL_AVAILABLE_SETTINGS_OVERRIDES;
            int[] overrides = (int[]) ((CameraCharacteristics) wrapper.S).get(key);
            if (overrides != null) {
                for (int override : overrides) {
                    if (override == 1) {
                        supported = true;
                        break;
                    }
                }
            }
        }
        this.settingsOverrideSupported = supported;
    }

    @Override
    public final float e() {
        // e and f return the upper and lower bounds of CONTROL_ZOOM_RATIO_RANGE, read once in the
        // constructor.
        return ((Number) this.zoomRatioRange.getUpper()).floatValue();
    }

    @Override
    public final float f() {
        return ((Number) this.zoomRatioRange.getLower()).floatValue();
    }

    @Override
    public final void b(TotalCaptureResult totalCaptureResult) {
        Float f;
        // Matching uses exact float equality with the ratio in the result's request, so results
        // still carrying an older ratio leave the completer pending. For example, after j(2.0)
        // while 1.5 requests are in flight, only a result whose request holds 2.0 completes it.
        if (this.pendingCompleter != null) {
            CaptureRequest request = totalCaptureResult.getRequest();
            if (request == null) {
                f = null;
            } else {
                f = (Float) request.get(CaptureRequest.CONTROL_ZOOM_RATIO);
            }
            if (f != null && this.pendingZoomRatio == f.floatValue()) {
                this.pendingCompleter.b(null);
                this.pendingCompleter = null;
            }
        }
    }

    @Override
    public final void n() {
        // 1.0 is no zoom, so requests built after this carry no zoom until j is called again.
        this.currentZoomRatio = 1.0f;
        g40 completer = this.pendingCompleter;
        if (completer != null) {
            completer.c(new d70("Camera is not active."));
            this.pendingCompleter = null;
        }
    }

    @Override
    public final void i(w50 builder) {
        builder.a(CaptureRequest.CONTROL_ZOOM_RATIO, Float.valueOf(this.currentZoomRatio));
        // The SDK check is repeated because the override key is only available from API 34.
        if (this.settingsOverrideSupported && Build.VERSION.SDK_INT >= 34) {
            // 1 selects the zoom settings override.
            builder.a(CaptureRequest.CONTROL_SETTINGS_OVERRIDE, 1);
        }
    }

    @Override
    public final void j(float f, g40 completer) {
        // The new ratio is stored first, so the next i call already carries it; the earlier
        // completer then gets c with a d70 and is replaced.
        this.currentZoomRatio = f;
        g40 previous = this.pendingCompleter;
        if (previous != null) {
            previous.c(new d70("There is a new zoomRatio being set"));
        }
        this.pendingZoomRatio = this.currentZoomRatio;
        this.pendingCompleter = completer;
    }
}
