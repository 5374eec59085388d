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
}
