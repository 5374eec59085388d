package app.core;

/** The scene view named name could not make its window surface current. */
public final class SceneViewException extends RuntimeException {
    public SceneViewException(String name, int kind) {
        super("SceneView \"" + name + "\" could not make its EGL window surface current");
    }
}
