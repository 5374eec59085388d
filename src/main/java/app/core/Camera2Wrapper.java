/*
 * Routes camera opening and characteristics lookup to the platform CameraManager held by the
 * parent wrapper, and turns CameraAccessException into CameraException.
 */
package app.core;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;

import java.util.concurrent.Executor;

public class Camera2Wrapper extends CameraWrapper {
    public Camera2Wrapper(Context context, HandlerRegistry handler) {
        super(context, handler);
    }

    @Override
    public final void openCamera2(String cameraID, Executor executor, CameraDevice.StateCallback callback) throws CameraException {
        // The inherited cameraManager field is cast on every call, so it must hold a
        // CameraManager, or a ClassCastException escapes unwrapped.
        try {
            ((CameraManager) this.cameraManager).openCamera(cameraID, executor, callback);
        } catch (CameraAccessException e) {
            // Callers handle only CameraException for access failures, and other runtime
            // exceptions from openCamera pass straight through.
            throw new CameraException(e);
        }
    }

    @Override
    public final CameraCharacteristics getCameraCharacteristics2(String cameraID) throws CameraException {
        try {
            return ((CameraManager) this.cameraManager).getCameraCharacteristics(cameraID);
        } catch (CameraAccessException e) {
            throw new CameraException(e);
        }
    }

}
