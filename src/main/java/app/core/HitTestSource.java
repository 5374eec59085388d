package app.core;

import com.google.ar.core.HitResult;
import com.google.ar.core.Pose;

/**
 * How an AR drawing tool turns an ARCore hit into the pose it places at, and the distance along the
 * touch ray it falls back to when nothing is hit (null: no fallback).
 */
public interface HitTestSource {
    Pose createPose(HitResult hit, CameraProjection camera);

    Float getFallbackDistance();
}
