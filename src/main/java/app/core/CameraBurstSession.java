/*
 * Adapts a camera2 CameraCaptureSession to the CameraSessionBase operations by forwarding each
 * call to the session's executor-based variant. Each method casts the base class's session field
 * to CameraCaptureSession and returns the framework's capture sequence id. CameraAccessException
 * from the framework propagates to the caller.
 */
package app.core;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;

import java.util.List;

public final class CameraBurstSession extends CameraSessionBase {
    public CameraBurstSession(CameraCaptureSession cameraCaptureSession, SessionHandler cameraCaptureSessionHandler) {
        super(cameraCaptureSession, cameraCaptureSessionHandler);
    }

    /**
     * Repeats the whole list of requests as a burst until it is replaced or stopped.
     */
    @Override
    public final int setRepeatingBurst(List requests, SerialExecutor executor, CameraCaptureSession.CaptureCallback listener) throws CameraAccessException {
        CameraCaptureSession burstSession = (CameraCaptureSession) this.session;
        return burstSession.setRepeatingBurstRequests(requests, executor, listener);
    }

    @Override
    public final int setRepeatingRequest(CaptureRequest request, SerialExecutor executor, CameraCaptureSession.CaptureCallback listener) throws CameraAccessException {
        CameraCaptureSession cameraCaptureSession = (CameraCaptureSession) this.session;
        return cameraCaptureSession.setSingleRepeatingRequest(request, executor, listener);
    }

    /**
     * Submits the list once as a burst instead of repeating it.
     */
    @Override
    public final int captureBurst(List list, SerialExecutor executor, CameraCaptureSession.CaptureCallback callback) throws CameraAccessException {
        CameraCaptureSession cameraCaptureSession = (CameraCaptureSession) this.session;
        return cameraCaptureSession.captureBurstRequests(list, executor, callback);
    }
}
