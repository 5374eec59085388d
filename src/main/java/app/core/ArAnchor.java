package app.core;

import com.google.ar.core.Anchor;
import com.google.ar.core.InstantPlacementPoint;
import com.google.ar.core.TrackingState;

/**
 * An ARCore anchor in the scene; markers hang from it and follow its pose. An anchor made from an
 * instant-placement point keeps that point.
 */
public final class ArAnchor extends AnchorPoseNode {
    public final InstantPlacementPoint placementPoint;
    public Marker2 owner;

    public ArAnchor(Anchor anchor, InstantPlacementPoint placementPoint) {
        this.anchor = anchor;
        this.placementPoint = placementPoint;
        applyAnchorPose();
    }

    @Override
    public void update() {
        if (anchor.getTrackingState() == TrackingState.TRACKING) {
            applyAnchorPose();
        }
    }

    /** Leaves the scene and releases the ARCore anchor. */
    public final void detach() {
        if (parent != null) {
            parent.remove(this);
        } else {
            anchor.detach();
        }
    }
}
