package app.core;

/** A marker's size factor and the range a pinch may take it to. */
public final class ScaleRange {
    public float value = 1.0f;
    public final float min;
    public final float max;

    public ScaleRange(float min, float max) {
        this.min = min;
        this.max = max;
    }
}
