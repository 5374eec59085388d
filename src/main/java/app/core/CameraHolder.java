/*
 * Fetches the system camera service from the given context once, at construction, and keeps it for
 * reuse.
 */
package app.core;

import android.content.Context;
import android.hardware.camera2.CameraManager;

public final class CameraHolder {
    public final CameraManager cameraManager;

    public CameraHolder(Context context) {
        this.cameraManager = context.getSystemService(CameraManager.class);
    }
}
