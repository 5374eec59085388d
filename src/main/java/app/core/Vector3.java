package app.core;

/** A mutable 3D vector of the AR scene (positions, directions, scales). */
public final class Vector3 {
    public float x;
    public float y;
    public float z;

    public Vector3() {
    }

    public Vector3(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public final void set(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public final void set(Vector3 other) {
        set(other.x, other.y, other.z);
    }

    public final void copyFrom(Vector3 other) {
        set(other.x, other.y, other.z);
    }

    public final float length() {
        return (float) Math.sqrt(x * x + y * y + z * z);
    }

    /** A new vector of length 1 in this direction; the zero vector stays zero. */
    public final Vector3 normalized() {
        float length = length();
        return length == 0.0f ? new Vector3() : scale(1.0f / length);
    }

    /** A new vector, this one times factor. */
    public final Vector3 scale(float factor) {
        return new Vector3(x * factor, y * factor, z * factor);
    }
}
