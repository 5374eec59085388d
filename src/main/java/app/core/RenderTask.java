package app.core;

/**
 * A step of a scene view's frame loop, run on its renderer's task queue with the view's mirror:
 * kind 2 when the view starts rendering, 3 when it stops, 1 before the renderer draws a frame and 0
 * after it. The frame steps report the GL errors left before and after the draw under the view's
 * label; start and stop are logged.
 */
public final class RenderTask implements Runnable {
    public final SceneViewMirror mirror;
    public final int kind;

    public RenderTask(SceneViewMirror mirror, int kind) {
        this.mirror = mirror;
        this.kind = kind;
    }

    @Override
    public void run() {
        String label = "\"" + mirror.label + "\"";
        switch (kind) {
            case 0:
                DebugLog.checkGlError("SceneViewInternal", label + " after render");
                return;
            case 1:
                DebugLog.checkGlError("SceneViewInternal", label + " before render");
                return;
            case 2:
                Platform.logInfo("SceneViewInternal", label + " started rendering at " + mirror.viewSize);
                return;
            case 3:
                Platform.logInfo("SceneViewInternal", label + " stopped rendering");
                return;
            default:
                throw new IllegalArgumentException("RenderTask kind " + kind);
        }
    }
}
