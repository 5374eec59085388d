package app.core;

import com.google.ar.core.HitResult;
import com.google.ar.core.Pose;

public final class HitResultPoseProvider2 extends HitResultBase implements PoseProvider
{
    public HitResultPoseProvider2(int $tag)
    {
        super($tag);
    }

    public final Pose getPose(HitResult hit, CameraProjection projection)
    {
        // Calling getClass throws NullPointerException on a null projection or pose, before any
        // use.
        projection.getClass();
        Pose pose = hit.getHitPose();
        pose.getClass();
        return pose;
    }

    /**
     * This always returns null: no confidence value is supplied.
     */
    public final Float getConfidence()
    {
        return null;
    }
}
