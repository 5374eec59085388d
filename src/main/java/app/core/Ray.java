package app.core;

/** A ray of the AR scene: an origin and a direction of length 1. */
public final class Ray {
    public final Vector3 origin;
    public final Vector3 direction;

    public Ray(Vector3 origin, Vector3 direction) {
        this.origin = origin;
        this.direction = direction.normalized();
    }

    public final Vector3 pointAt(float distance) {
        return Vector3Ops.plus(origin, direction.scale(distance));
    }
}
