package app.core;

/**
 * The AR scene's camera: its view and projection matrices, the size of the surface it draws to, its
 * position and up direction, and the scene's light estimate.
 */
public class CameraProjection {
    public final Matrix4 viewMatrix = new Matrix4();
    public final Matrix4 projectionMatrix = new Matrix4();
    public final Vector3 position = new Vector3();
    public final Vector3 up = new Vector3(0.0f, 1.0f, 0.0f);
    public int width;
    public int height;
    /** The scene's light estimate, when the session gives one. */
    public SceneLight light;

    /**
     * The unit direction, in the scene, from the camera through the screen point (pixels from the
     * top left of the width x height view); the view's centre before the view has a size.
     */
    public final Vector3 unproject(float x, float y) {
        float[] viewProjection = new float[16];
        float[] inverse = new float[16];
        android.opengl.Matrix.multiplyMM(viewProjection, 0, projectionMatrix.values, 0, viewMatrix.values, 0);
        if (!android.opengl.Matrix.invertM(inverse, 0, viewProjection, 0)) {
            return new Vector3(0.0f, 0.0f, -1.0f);
        }
        float ndcX = width > 0 ? 2.0f * x / width - 1.0f : 0.0f;
        float ndcY = height > 0 ? 1.0f - 2.0f * y / height : 0.0f;
        float[] near = new float[4];
        float[] far = new float[4];
        android.opengl.Matrix.multiplyMV(near, 0, inverse, 0, new float[]{ndcX, ndcY, -1.0f, 1.0f}, 0);
        android.opengl.Matrix.multiplyMV(far, 0, inverse, 0, new float[]{ndcX, ndcY, 1.0f, 1.0f}, 0);
        Vector3 direction = new Vector3(far[0] / far[3] - near[0] / near[3], far[1] / far[3] - near[1] / near[3], far[2] / far[3] - near[2] / near[3]);
        return direction.normalized();
    }

    /** The screen point (pixels from the top left of the width x height view) the scene point shows at; z is its depth (-1 to 1). */
    public final Vector3 toScreen(Vector3 point) {
        float[] viewProjection = new float[16];
        float[] clip = new float[4];
        android.opengl.Matrix.multiplyMM(viewProjection, 0, projectionMatrix.values, 0, viewMatrix.values, 0);
        android.opengl.Matrix.multiplyMV(clip, 0, viewProjection, 0, new float[]{point.x, point.y, point.z, 1.0f}, 0);
        float w = clip[3] != 0.0f ? clip[3] : 1.0f;
        return new Vector3((clip[0] / w + 1.0f) * 0.5f * width, (1.0f - clip[1] / w) * 0.5f * height, clip[2] / w);
    }
}
