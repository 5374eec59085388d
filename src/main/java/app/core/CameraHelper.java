/*
 * Builds CameraHelper instances for orientation 0 or 1 and merges a list of camera state callbacks
 * into a single CameraDevice.StateCallback.
 */
package app.core;

import android.graphics.Rect;
import android.hardware.camera2.CameraDevice;

import java.util.ArrayList;

public final class CameraHelper {
    public CameraHelper(CornerRadiusUtils cornerRadiusUtils) {
        new Rect();
    }

    /**
     * An empty list gives a no-op callback, a single entry is returned as is without wrapping, and
     * two or more are wrapped in one StateCallbackDispatcher.
     */
    public static CameraDevice.StateCallback combineStateCallbacks(ArrayList arrayList) {
        if (arrayList.isEmpty()) {
            return new NoOpStateCallback();
        }
        return arrayList.size() == 1 ? (CameraDevice.StateCallback) arrayList.get(0) : new StateCallbackDispatcher(arrayList);
    }

    public static CameraHelper forOrientation(CornerRadiusUtils cornerRadiusUtils, int i) {
        if (i == 0) {
            return new CameraHelper(cornerRadiusUtils);
        }
        // Any orientation other than 0 or 1 is reported and yields null, so callers must handle a
        // null result.
        if (i != 1) {
            ErrorReporter2.report("invalid orientation");
            return null;
        }
        return new CameraHelper(cornerRadiusUtils);
    }
}
