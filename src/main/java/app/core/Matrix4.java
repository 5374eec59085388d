package app.core;

/** A 4x4 column-major matrix of the AR scene, as android.opengl.Matrix uses it; identity when new. */
public final class Matrix4 {
    public final float[] values = new float[16];

    public Matrix4() {
        android.opengl.Matrix.setIdentityM(values, 0);
    }

    public final void set(float[] source) {
        System.arraycopy(source, 0, values, 0, 16);
    }

    /** Sets this matrix to translation times rotation times scale. */
    public final void compose(Vector3 translation, Quaternion rotation, Vector3 scale) {
        float x = rotation.x, y = rotation.y, z = rotation.z, w = rotation.w;
        float[] m = values;
        m[0] = (1 - 2 * (y * y + z * z)) * scale.x;
        m[1] = 2 * (x * y + z * w) * scale.x;
        m[2] = 2 * (x * z - y * w) * scale.x;
        m[3] = 0;
        m[4] = 2 * (x * y - z * w) * scale.y;
        m[5] = (1 - 2 * (x * x + z * z)) * scale.y;
        m[6] = 2 * (y * z + x * w) * scale.y;
        m[7] = 0;
        m[8] = 2 * (x * z + y * w) * scale.z;
        m[9] = 2 * (y * z - x * w) * scale.z;
        m[10] = (1 - 2 * (x * x + y * y)) * scale.z;
        m[11] = 0;
        m[12] = translation.x;
        m[13] = translation.y;
        m[14] = translation.z;
        m[15] = 1;
    }

    /** The point transformed by this matrix. */
    public final Vector3 transformPoint(Vector3 point) {
        float[] m = values;
        return new Vector3(m[0] * point.x + m[4] * point.y + m[8] * point.z + m[12],
                m[1] * point.x + m[5] * point.y + m[9] * point.z + m[13],
                m[2] * point.x + m[6] * point.y + m[10] * point.z + m[14]);
    }
}
