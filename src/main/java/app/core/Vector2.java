package app.core;

/** A 2D vector of the AR scene: a mesh vertex's texture coordinate. */
public final class Vector2 {
    public float x;
    public float y;

    public Vector2(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
