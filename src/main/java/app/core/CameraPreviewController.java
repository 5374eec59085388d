/*
 * Abstract base for a camera preview backend. It holds the state that every backend shares: a
 * mirror of the scene view, a queue of pending frames, the preview and output sizes, and a render
 * queue. Subclasses implement the lifecycle of binding a context, opening the camera, attaching a
 * surface, resizing and closing.
 */
package app.core;

import kotlin.Pair;
import android.content.Context;
import android.util.Size;
import android.view.Surface;

public abstract class CameraPreviewController {

    public SceneViewMirror mirror;

    public final FrameQueue pendingFrames = new FrameQueue();
    /**
     * Both sizes start at 0x0, so a reader sees zero dimensions until a subclass assigns real
     * ones.
     */
    public Size previewSize = new Size(0, 0);
    public Size outputSize = new Size(0, 0);
    /** Tasks for the render thread; the scene view's frame loop runs them. */
    public final RenderQueue renderQueue = new RenderQueue();

    /**
     * Hands out the same RenderQueue instance as the public field, so tasks queued through either
     * reference end up in one queue.
     */
    public final RenderQueue getTaskQueue() {
        return renderQueue;
    }

    public abstract void updateFlash();

    public abstract void bindContext(Context context);

    public abstract void unbindContext(Context context);

    public abstract void open2();

    public abstract void attachSurface(Surface surface, Size size, Pair namePair);

    public abstract void setPreviewSize(int width, int height);

    public abstract void detachSurface();

    public abstract void close();

    public abstract BaseRenderer getCameraInfo();

    public abstract BaseRenderer setZoom(float zoom, float pressure);

    public abstract void resume();

    public abstract boolean isReady();

    public abstract void setViewport(int width, int height);
}
