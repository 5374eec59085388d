package app.core;

/** A rotation of the AR scene as a quaternion (x, y, z, w); a new one is the identity. */
public final class Quaternion {
    public float x;
    public float y;
    public float z;
    public float w = 1.0f;

    public Quaternion() {
    }

    public Quaternion(float x, float y, float z, float w) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.w = w;
    }

    public final void copyFrom(Quaternion other) {
        x = other.x;
        y = other.y;
        z = other.z;
        w = other.w;
    }

    /** Scales to length 1; a zero quaternion becomes the identity. */
    public final void normalize() {
        float length = (float) Math.sqrt(x * x + y * y + z * z + w * w);
        if (length == 0.0f) {
            x = y = z = 0.0f;
            w = 1.0f;
        } else {
            x /= length;
            y /= length;
            z /= length;
            w /= length;
        }
    }

    public final Quaternion scale(float factor) {
        return new Quaternion(x * factor, y * factor, z * factor, w * factor);
    }
}
