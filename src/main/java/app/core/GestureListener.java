package app.core;

/**
 * The touch gestures on the tutorial's scene (SceneTouchListener), in scene coordinates: touch down
 * and up, a tap, a long press, a drag from its start point, and a pinch's scale factor.
 */
public interface GestureListener {
    void onFocusTap(float x, float y);

    void onZoomChanged(float scale);

    void onPanStart(float x, float y);

    void onTapDown();

    void onPanMove(float x, float y);

    void onTapUp();

    void onPinchStart(float startX, float startY, float x, float y);

    void onTapEnd(float x, float y);

    void stopObserving();
}
