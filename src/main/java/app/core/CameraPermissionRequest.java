package app.core;

import android.content.Context;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;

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

    /**
     * Binds the back camera's preview to owner's lifecycle once the process camera provider is
     * ready, handing the preview surface over on executor (the main thread's when null) to the
     * renderer set as surfaceProvider. A camera that can't be had is logged and leaves camera unset.
     */
    public final void start(LifecycleOwner owner, Context context, Executor executor) {
        Executor handOver = executor != null ? executor : ContextCompat.getMainExecutor(context);
        this.executor = handOver;
        ListenableFuture<ProcessCameraProvider> future = ProcessCameraProvider.getInstance(context);
        future.addListener(() -> {
            try {
                ProcessCameraProvider provider = future.get();
                Preview newPreview = new Preview.Builder().build();
                if (surfaceProvider != null) {
                    newPreview.setSurfaceProvider(handOver, surfaceProvider);
                }
                provider.unbindAll();
                preview = newPreview;
                camera = provider.bindToLifecycle(owner, CameraSelector.DEFAULT_BACK_CAMERA, newPreview);
            } catch (Exception e) {
                Platform.logError("CameraPermissionRequest", "Camera could not start: " + e);
            }
        }, ContextCompat.getMainExecutor(context));
    }
}
