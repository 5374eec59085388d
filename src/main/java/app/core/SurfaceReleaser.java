/*
 * Completion consumer that tears down one output surface. It disconnects the request's output
 * callback, releases the SurfaceTexture and the Surface, then lowers the pipeline's active-surface
 * count and has the pipeline update its surfaces.
 */
package app.core;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public final class SurfaceReleaser implements ResultConsumer {

    public final CameraPipeline pipeline;

    public final SurfaceRequest request;

    public final SurfaceTexture surfaceTexture;

    public final Surface surface;

    public SurfaceReleaser(CameraPipeline pipeline, SurfaceRequest request, SurfaceTexture surfaceTexture, Surface surface) {
        this.pipeline = pipeline;
        this.request = request;
        this.surfaceTexture = surfaceTexture;
        this.surface = surface;
    }

    @Override
    public final void accept(Object obj) {
        CameraPipeline pipeline = this.pipeline;
        SurfaceRequest request = this.request;
        SurfaceTexture surfaceTexture = this.surfaceTexture;
        Surface surface = this.surface;
        // Both fields are cleared inside one hold of request.lock, so code reading them under that
        // lock never sees only one of them cleared.
        synchronized (request.lock) {
            request.outputCallback = null;
            request.outputExecutor = null;
        }
        // The frame listener is detached before the texture is released.
        surfaceTexture.setOnFrameAvailableListener(null);
        surfaceTexture.release();
        surface.release();
        // The count is lowered before updateSurfaces runs, so the update sees the surface as gone.
        pipeline.activeSurfaces--;
        pipeline.updateSurfaces();
    }
}
