package app.core;

/**
 * Maps a touch on the scene view to the scene's drawing surface: the view (viewport) is
 * viewportWidth x viewportHeight, the surface width x height (CameraPreviewController.pendingFrames;
 * the director's setViewport and setPreviewSize set them). While either size is unknown (0) a
 * coordinate passes through unchanged.
 */
public final class FrameQueue {
    public int width;
    public int height;
    public int viewportWidth;
    public int viewportHeight;

    public final float mapX(float x) {
        return this.width == 0 || this.viewportWidth == 0 ? x : x * this.width / this.viewportWidth;
    }

    public final float mapY(float y) {
        return this.height == 0 || this.viewportHeight == 0 ? y : y * this.height / this.viewportHeight;
    }
}
