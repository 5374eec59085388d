/*
 * Builds an ARCore Pose for a hit. Its position lies on the line from the camera position toward
 * the hit pose, at the hit's reported distance minus 0.05, and its rotation is copied from the hit
 * pose. No fallback distance is offered, since getFallbackDistance returns null.
 */
package app.core;

import com.google.ar.core.HitResult;
import com.google.ar.core.Pose;

public final class HitResultPoseProvider implements HitTestSource {
  @Override
  public Float getFallbackDistance() {
    return null;
  }

  @Override
  public Pose createPose(HitResult hitResult, CameraProjection pose) {
    // Null check on the camera projection; hitResult is not checked and fails at its first use if
    // null.
    pose.getClass();

    Vector3 position = pose.position;
    Vector3 offset = new Vector3(
        hitResult.getHitPose().tx() - position.x,
        hitResult.getHitPose().ty() - position.y,
        hitResult.getHitPose().tz() - position.z
    );

    // Only the direction of the camera-to-hit offset is kept; its length is replaced by the
    // shortened hit distance below.
    Vector3 normal = offset.normalized();
    float[] rotationQuaternion =
        hitResult.getHitPose().getRotationQuaternion();

    // Place the pose slightly in front of the hit, along the camera-to-hit direction.
    float distance = hitResult.getDistance() - 0.05F;
    // For example, a hit distance of 2.0 gives a point 1.95 units from the camera along normal.
    Vector3 offset2 =
        new Vector3(normal.x * distance, normal.y * distance, normal.z * distance);

    float[] cameraPosArray = new float[3];
    cameraPosArray[0] = position.x + offset2.x;
    cameraPosArray[1] = position.y + offset2.y;
    cameraPosArray[2] = position.z + offset2.z;

    return new Pose(cameraPosArray, rotationQuaternion);
  }

  public HitResultPoseProvider(int i) {
  }
}
