package app.core;

/** Quaternion operations of the AR scene. */
public final class RotationMath {
    private RotationMath() {
    }

    /** The rotation a then b applied as one: the product a * b. */
    public static Quaternion multiply(Quaternion a, Quaternion b) {
        return new Quaternion(
                a.w * b.x + a.x * b.w + a.y * b.z - a.z * b.y,
                a.w * b.y - a.x * b.z + a.y * b.w + a.z * b.x,
                a.w * b.z + a.x * b.y - a.y * b.x + a.z * b.w,
                a.w * b.w - a.x * b.x - a.y * b.y - a.z * b.z);
    }

    /** The vector turned by the rotation. */
    public static Vector3 rotateVector(Quaternion q, Vector3 v) {
        // v + 2w(u x v) + 2u x (u x v), with u the vector part of q
        float cx = q.y * v.z - q.z * v.y;
        float cy = q.z * v.x - q.x * v.z;
        float cz = q.x * v.y - q.y * v.x;
        float ccx = q.y * cz - q.z * cy;
        float ccy = q.z * cx - q.x * cz;
        float ccz = q.x * cy - q.y * cx;
        return new Vector3(v.x + 2 * (q.w * cx + ccx), v.y + 2 * (q.w * cy + ccy), v.z + 2 * (q.w * cz + ccz));
    }

    /** The shortest rotation that turns the direction of from onto the direction of to. */
    public static Quaternion rotationBetween(Vector3 from, Vector3 to) {
        Vector3 a = from.normalized();
        Vector3 b = to.normalized();
        float dot = a.x * b.x + a.y * b.y + a.z * b.z;
        Vector3 axis = Vector3Ops.cross(a, b);
        if (dot < -0.999999f) {
            // Opposite directions: half a turn about any axis at right angles to from.
            axis = Vector3Ops.cross(new Vector3(1.0f, 0.0f, 0.0f), a);
            if (axis.length() < 1e-6f) {
                axis = Vector3Ops.cross(new Vector3(0.0f, 1.0f, 0.0f), a);
            }
            axis = axis.normalized();
            return new Quaternion(axis.x, axis.y, axis.z, 0.0f);
        }
        Quaternion q = new Quaternion(axis.x, axis.y, axis.z, 1.0f + dot);
        q.normalize();
        return q;
    }

    /** The rotation that turns the forward direction (0, 0, -1) to forward, with +y as near up as it can be. */
    public static Quaternion lookRotation(Vector3 forward, Vector3 up) {
        Vector3 back = forward.normalized().scale(-1.0f);
        Vector3 right = Vector3Ops.cross(up, back).normalized();
        if (right.length() == 0.0f) {
            return rotationBetween(new Vector3(0.0f, 0.0f, -1.0f), forward);
        }
        Vector3 newUp = Vector3Ops.cross(back, right);
        // The rotation matrix has the columns right, newUp and back.
        float m00 = right.x, m11 = newUp.y, m22 = back.z;
        float trace = m00 + m11 + m22;
        Quaternion q;
        if (trace > 0.0f) {
            float s = (float) Math.sqrt(trace + 1.0f) * 2.0f;
            q = new Quaternion((newUp.z - back.y) / s, (back.x - right.z) / s, (right.y - newUp.x) / s, 0.25f * s);
        } else if (m00 > m11 && m00 > m22) {
            float s = (float) Math.sqrt(1.0f + m00 - m11 - m22) * 2.0f;
            q = new Quaternion(0.25f * s, (newUp.x + right.y) / s, (back.x + right.z) / s, (newUp.z - back.y) / s);
        } else if (m11 > m22) {
            float s = (float) Math.sqrt(1.0f + m11 - m00 - m22) * 2.0f;
            q = new Quaternion((newUp.x + right.y) / s, 0.25f * s, (back.y + newUp.z) / s, (back.x - right.z) / s);
        } else {
            float s = (float) Math.sqrt(1.0f + m22 - m00 - m11) * 2.0f;
            q = new Quaternion((back.x + right.z) / s, (back.y + newUp.z) / s, 0.25f * s, (right.y - newUp.x) / s);
        }
        q.normalize();
        return q;
    }
}
