package app.core;

import android.content.Context;

/** The camera source that a scene director takes its input from, made for the screen's context. */
public final class CameraPermissionRequest {
    public final Context context;

    public CameraPermissionRequest(Context context) {
        this.context = context;
    }
}
