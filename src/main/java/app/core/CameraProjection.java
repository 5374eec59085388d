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
}
