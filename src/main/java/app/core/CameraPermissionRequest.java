package app.core;

import android.content.Context;

import androidx.camera.core.Camera;
import androidx.camera.core.Preview;

import java.util.concurrent.Executor;

/**
 * The camera source that a scene director takes its input from, made for the screen's context: the
 * bound camera, its preview use case, the executor the preview surface is handed over on, and the
 * renderer that provides that surface.
 */
public final class CameraPermissionRequest {
    public final Context context;
    public Executor executor;
    public Camera camera;
    public Preview preview;
    public Preview.SurfaceProvider surfaceProvider;

    public CameraPermissionRequest(Context context) {
        this.context = context;
    }
}
