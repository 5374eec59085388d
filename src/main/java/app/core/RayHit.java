package app.core;

/** Where a ray hit a collision shape: the distance along the ray and the point. */
public final class RayHit {
    public float distance = Float.MAX_VALUE;
    public final Vector3 point = new Vector3();

    public final void reset() {
        distance = Float.MAX_VALUE;
        point.set(0.0f, 0.0f, 0.0f);
    }
}
