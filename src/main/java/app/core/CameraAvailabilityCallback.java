/*
 * Tracks whether one camera id is currently available, using CameraManager's availability
 * callbacks. When that camera comes back, it asks its owning CameraController to reopen.
 */
package app.core;

import android.hardware.camera2.CameraManager;

public final class CameraAvailabilityCallback extends CameraManager.AvailabilityCallback {
    public final String cameraId;
    public boolean available;
    public final CameraController owner;

    public CameraAvailabilityCallback(CameraController l, String string2) {
        super();
        this.owner = l;
        this.cameraId = string2;
        // Starts as available until the manager reports otherwise.
        this.available = true;
    }

    @Override
    public final void onCameraAvailable(String string) {
        // The manager reports every camera, so events for other ids are ignored.
        if (!this.cameraId.equals(string)) {
            return;
        }
        this.available = true;
        CameraController owner = this.owner;
        // Reopen is requested only while the owner is in state 4 or 5; in any other state,
        // regaining the camera only updates the flag.
        if (owner.state == 4 || owner.state == 5) {
            owner.reopen(false);
        }
    }

    @Override
    public final void onCameraUnavailable(String string) {
        if (!this.cameraId.equals(string)) {
            return;
        }
        this.available = false;
    }
}
