package app.core;

/** Placing scene nodes toward the camera. */
public final class NodeUtil {
    private NodeUtil() {
    }

    /**
     * The rotation that turns the node's face (+z) toward the camera; upright keeps the face
     * vertical, turning it only about the y axis.
     */
    public static Quaternion orientTo(BaseRenderer node, CameraProjection camera, boolean upright) {
        float[] world = node.transform().values;
        Vector3 toCamera = new Vector3(camera.position.x - world[12], camera.position.y - world[13], camera.position.z - world[14]);
        if (upright) {
            toCamera.y = 0.0f;
        }
        if (toCamera.length() == 0.0f) {
            return new Quaternion();
        }
        return RotationMath.lookRotation(toCamera.scale(-1.0f), new Vector3(0.0f, 1.0f, 0.0f));
    }

    /** The node's local transform with its position and scale kept and its rotation from orientTo. */
    public static Matrix4 computeTransform(BaseRenderer node, CameraProjection camera, boolean upright) {
        Matrix4 transform = new Matrix4();
        transform.compose(node.getPosition(), orientTo(node, camera, upright), node.scale);
        return transform;
    }
}
