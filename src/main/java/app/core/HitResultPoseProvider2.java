/*
 * Hit-test source that answers with the pose stored in an ARCore hit result.
 */
package app.core;

import com.google.ar.core.HitResult;
import com.google.ar.core.Pose;

public final class HitResultPoseProvider2 implements HitTestSource
{
    public HitResultPoseProvider2(int $tag)
    {
    }

    public final Pose createPose(HitResult hit, CameraProjection projection)
    {
        // getClass on projection and on the pose only forces a NullPointerException when either is
        // null; the projection is not otherwise read.
        projection.getClass();
        Pose pose = hit.getHitPose();
        pose.getClass();
        return pose;
    }

    /**
     * This always returns null: there is no fallback distance.
     */
    public final Float getFallbackDistance()
    {
        return null;
    }
}
