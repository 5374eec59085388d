/*
 * Camera zoom contract: takes capture results, adds to capture requests, reports the zoom range,
 * sets a ratio, resets.
 */
package app.core;

import android.hardware.camera2.TotalCaptureResult;

public interface ExposureController {
    void onCaptureCompleted(TotalCaptureResult totalCaptureResult);

    void setCaptureRequest(CameraCaptureRequestBuilder builder);

    float getMaxZoom();

    float getMinZoom();

    void setZoomRatio(float f, CompleterHandle callback);

    void reset();
}
