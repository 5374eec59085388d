package app.core;

/**
 * Posted by a scene director for each frame whose camera image it has just updated; run on the render
 * thread before the frame is drawn, it brings the director's overlay nodes up to date for that frame.
 */
public final class SceneUpdateTask implements Runnable {
    public final SceneDirector director;

    public SceneUpdateTask(SceneDirector director) {
        this.director = director;
    }

    @Override
    public void run() {
        director.combinedTransform.forEachNode(node -> {
            BaseRenderer renderer = (BaseRenderer) node;
            if (renderer.enabled) {
                renderer.update();
            }
            return kotlin.Unit.INSTANCE;
        });
    }
}
