package app.core;

/** Told by the scene view when its surface size changes and after each drawn frame. */
public interface SceneListener {
    void onSurfaceSizeChanged(int width, int height);

    void onFrameDrawn();
}
