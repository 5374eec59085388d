/*
 * Places a renderable at an ARCore anchor by copying the anchor pose's translation and rotation
 * quaternion into this node's position and orientation; anchor must be set before applyAnchorPose
 * or onDetach runs.
 */
package app.core;

import com.google.ar.core.Anchor;

public abstract class AnchorPoseNode extends BaseRenderer {
	public Anchor anchor;

	@Override
	public final void onDetach() {
		super.onDetach();
		// Runs after the superclass detach, so the anchor stops being tracked once the node
		// leaves.
		anchor.detach();
	}

	public final void applyAnchorPose() {
		Anchor current;
		setPosition(new Vector3((current = anchor).getPose().tx(), current.getPose().ty(), current.getPose().tz()));
		float[] rotationQuaternion = current.getPose().getRotationQuaternion();
		Quaternion rotation = new Quaternion(rotationQuaternion[0], rotationQuaternion[1], rotationQuaternion[2], rotationQuaternion[3]);
		orientation.copyFrom(rotation);
		updateTransform();
	}
}
