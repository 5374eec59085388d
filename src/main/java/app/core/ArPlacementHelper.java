/*
 * Turns a screen touch into a world pose and an anchor for placing markers in an AR scene.
 * hitTestOrFallbackPose samples a depth estimate around the touch with collectNearbyPoints and
 * then hit-tests the frame with hitTestAnchorPose. If no hit qualifies, it builds a pose along the
 * camera ray at an estimated distance. placeAndUpdate asks createAnchorForPlacement to reuse a
 * nearby free anchor or create one, attaches the marker and turns it toward the camera. The class
 * also declares abstract view-drag callbacks and a static mapping from a font weight and an
 * indicator to a small code.
 */
package app.core;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import android.graphics.Point;
import android.view.View;
import androidx.compose.ui.text.font.FontWeight;

import com.google.ar.core.Anchor;
import com.google.ar.core.DepthPoint;
import com.google.ar.core.Frame;
import com.google.ar.core.HitResult;
import com.google.ar.core.InstantPlacementPoint;
import com.google.ar.core.Plane;
import com.google.ar.core.Pose;
import com.google.ar.core.Session;
import com.google.ar.core.Trackable;
import com.google.ar.core.TrackingState;
import com.google.ar.core.exceptions.FatalException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public abstract class ArPlacementHelper {
    /** Collects the screen points within 5 pixels of the given position and queries the scene with them. */
    public static Float collectNearbyPoints(float screenX, float screenY, ArSceneDirector2 sceneDirector) {
        ArrayList pointsList = new ArrayList();
        // The window is inclusive at both ends, so it holds 11 by 11 = 121 points. The casts
        // truncate toward zero, so a touch at (100.7, 40.2) covers x 95..105 and y 35..45.
        int startX = (int) screenX - 5;
        int startXEnd = (int) screenX + 5;
        if (startX <= startXEnd) {
            while (true) {
                int startY = (int) screenY - 5;
                int startYEnd = (int) screenY + 5;
                if (startY <= startYEnd) {
                    while (true) {
                        pointsList.add(new Point(startX, startY));
                        if (startY == startYEnd) break;
                        startY++;
                    }
                }
                if (startX == startXEnd) break;
                startX++;
            }
        }
        return sceneDirector.minDepthAtPoints(pointsList);
    }

    /**
     * Returns a pose for the first acceptable hit in the order frame.hitTest gives them, or null
     * if none qualifies, and counts only TRACKING trackables. Since && binds tighter than ||,
     * feature points and depth points are accepted outright. A plane hit needs its pose inside the
     * polygon and a distance within 0.05 of expectedDistance: expected 1.20 accepts 1.23 but
     * rejects 1.30. With no expected distance the difference counts as 0 and passes.
     */
    public static Pose hitTestAnchorPose(HitTestSource hitSource, float screenX, float screenY, Frame frame, CameraProjection cameraProjection, Float expectedDistance) {
        List hitResults = frame.hitTest(screenX, screenY);
        hitResults.getClass();
        Iterator hitIterator = hitResults.iterator();
        while (hitIterator.hasNext()) {
            Object hitResultObj = hitIterator.next();
            ((HitResult)hitResultObj).getClass();
            Trackable trackable = ((HitResult)hitResultObj).getTrackable();
            if (trackable.getTrackingState() != TrackingState.TRACKING) continue;
            if (trackable instanceof com.google.ar.core.Point
                    || trackable instanceof DepthPoint
                    || trackable instanceof Plane
                    && ((Plane)trackable).isPoseInPolygon((Pose)((HitResult)hitResultObj).getHitPose())
                    && (expectedDistance != null ? Math.abs(((HitResult)hitResultObj).getDistance() - expectedDistance) : 0.0f) < 0.05) {
                return hitSource.createPose((HitResult)hitResultObj, cameraProjection);
            }
        }
        return null;
    }

    /**
     * Prefers an existing free anchor, which is searched for only when there is no instant
     * placement point. Otherwise it creates an ARCore anchor, wraps it in ArAnchor and adds it to
     * the scene. Returns null when creation throws FatalException or, on the pose path, when the
     * session is null.
     */
    public static ArAnchor createAnchorForPlacement(Pose pose, ArSceneDirector2 arSceneDirector, DispatcherRef dispatcher, InstantPlacementPoint instantPlacementPoint) {
        Anchor arCoreAnchor;
        pose.getClass();
        arSceneDirector.getClass();
        ArSceneDirector arSceneManager = arSceneDirector.arSessionManager;
        dispatcher.getClass();
        ArAnchor arAnchor = null;
        if (instantPlacementPoint == null) {
            ArrayList arrayList = dispatcher.entries;
            Vector3 cameraPos = arSceneManager.cameraProjection.position;
            float tx = pose.tx();
            float ty = pose.ty();
            float tz = pose.tz();
            // The search radius is a quarter of the pose's distance from the camera, capped at 3:
            // 8 units away gives 2, and 20 away gives 5, capped to 3.
            float kap = (float)Math.sqrt(((tx - cameraPos.x)*(tx - cameraPos.x) + (ty - cameraPos.y)*(ty - cameraPos.y) + (tz - cameraPos.z)*(tz - cameraPos.z))) * 0.25f;
            // The pair holds the best anchor so far and the distance to beat, starting with no
            // anchor and the radius.
            Pair namePair = new Pair(null, Math.min(kap, 3.0F));
            // A LinkedHashSet keeps each anchor once even when several markers share it.
            Set anchorsCache = new LinkedHashSet();
            Iterator it = arrayList.iterator();
            it.getClass();
            while (it.hasNext()) {
                Object next = it.next();
                next.getClass();
                Marker2 markerObj = ((CallbackRegistration) next).marker;
                // Each registration contributes its marker's anchor if set, otherwise the marker
                // itself, kept only if it is an ArAnchor.
                BaseRenderer renderable = markerObj;
                ArAnchor markerAnchor = markerObj.anchor;
                if (markerAnchor != null) {
                    renderable = markerAnchor;
                }
                if (renderable instanceof ArAnchor) {
                    anchorsCache.add(renderable);
                }
            }
            for (ArAnchor existingAnchor : (List<ArAnchor>) CollectionsKt.toList(anchorsCache)) {
                Vector3 existingAnchorPos = existingAnchor.getPosition();
                float ktp = (float)Math.sqrt((pose.tx() - existingAnchorPos.x)*(pose.tx() - existingAnchorPos.x) + (pose.ty() - existingAnchorPos.y)*(pose.ty() - existingAnchorPos.y) + (pose.tz() - existingAnchorPos.z)*(pose.tz() - existingAnchorPos.z));
                // Only ownerless anchors qualify, and each accepted one lowers the bound, so the
                // loop ends with the nearest free anchor strictly inside the radius, or none.
                if (ktp < ((Number)namePair.getSecond()).floatValue()
                        && existingAnchor.owner == null) {
                    namePair = new Pair(existingAnchor, ktp);
                }
            }
            arAnchor = (ArAnchor)namePair.getFirst();
        }
        if (arAnchor == null) {
            if (instantPlacementPoint != null) {
                try {
                    Platform.logInfo("MarkerARPosition", "Creating a new anchor from InstantPlacementPoint");
                    // The instant placement point is anchored at its own current pose, not at the
                    // pose argument.
                    arCoreAnchor = instantPlacementPoint.createAnchor(instantPlacementPoint.getPose());
                } catch (FatalException e) {
                    String message = e.getMessage();
                    Platform.logError("MarkerARPosition", "Failed creating anchor from pose: " + (message != null ? message : e));
                    arCoreAnchor = null;
                }
            } else {
                try {
                    Platform.logInfo("MarkerARPosition", "Creating a new anchor from pose:" + pose);
                    Session session = arSceneDirector.arSessionManager.session;
                    arCoreAnchor = null;
                    if (session != null) {
                        arCoreAnchor = session.createAnchor(pose);
                    }
                } catch (FatalException e) {
                    String message = e.getMessage();
                    Platform.logError("MarkerARPosition", "Failed creating anchor from pose: " + (message != null ? message : e));
                    arCoreAnchor = null;
                }
            }
            if (arCoreAnchor != null) {
                ArAnchor arAnchor2 = new ArAnchor(arCoreAnchor, instantPlacementPoint);
                arSceneDirector.arSessionManager.scene.add(arAnchor2);
                arAnchor = arAnchor2;
            }
        }
        return arAnchor;
    }

    /**
     * Returns true only when an anchor was obtained and attached; the marker is moved to the pose
     * translation and turned toward the camera either way.
     */
    public static boolean placeAndUpdate(Pose pose, ArMarker marker, ArSceneDirector2 sceneDirector, DispatcherRef dispatcher, InstantPlacementPoint instantPointRef) {
        pose.getClass();
        marker.getClass();
        sceneDirector.getClass();
        dispatcher.getClass();
        ArAnchor arAnchor = createAnchorForPlacement(pose, sceneDirector, dispatcher, instantPointRef);
        boolean isDelivered = arAnchor != null;
        if (isDelivered) {
            marker.attach(arAnchor);
        }
        marker.setPosition(new Vector3(pose.tx(), pose.ty(), pose.tz()));
        marker.setRotation(NodeUtil.orientTo(marker, sceneDirector.arSessionManager.cameraProjection, true));
        return isDelivered;
    }

    /**
     * Abstract drag callbacks for subclasses; none of the static helpers here call them.
     */
    public abstract boolean tryCaptureView(View view, int pointerId);
    public abstract int clampHorizontal(View view, int left);
    public abstract int clampVertical(View view, int top);
    public abstract void onViewPositionChanged(View child, int left, int top);
    public abstract void onViewDragStateChanged(int state);
    public abstract void onViewReleased(View releasedChild, float xvel, float yvel);

    public void onViewCaptured(View capturedView, int activePointerId) {
        // Override in subclass if needed
    }

    /**
     * Both range defaults return 0 unless overridden.
     */
    public int getVerticalDragRange() {
        return 0;
    }

    public int getDragRange(View child) {
        return 0;
    }

    /**
     * Returns the hit-test pose if one qualifies, else a pose on the ray from the camera through
     * the touch when some distance is known, else null.
     */
    public static Pose hitTestOrFallbackPose(HitTestSource hitTestSource, float screenX, float screenY, Frame frame, ArSceneDirector2 sceneDirector) {
        hitTestSource.getClass();
        frame.getClass();
        sceneDirector.getClass();
        CameraProjection cameraProjection = sceneDirector.arSessionManager.cameraProjection;

        // The sampled depth serves as the distance a plane hit must match and as the first choice
        // of fallback distance.
        Float nearestDistance = ArPlacementHelper.collectNearbyPoints(screenX, screenY, sceneDirector);

        Pose anchorPose = hitTestAnchorPose(hitTestSource, screenX, screenY, frame, cameraProjection, nearestDistance);
        if (anchorPose == null) {
            // getFallbackDistance is consulted only when no depth sample was available.
            Float fallbackDist = nearestDistance != null
                    ? nearestDistance
                    : (Float) hitTestSource.getFallbackDistance();
            if (fallbackDist != null) {
                Ray ray = new Ray(cameraProjection.position, cameraProjection.unproject(screenX, screenY));
                Vector3 targetPoint = ray.pointAt(fallbackDist);
                Vector3 upVector = cameraProjection.up;
                upVector.getClass();
                Quaternion q = new Quaternion();
                // The angle is 0, so sin is 0 and cos is 1, giving the identity quaternion (0, 0,
                // 0, 1) whatever the up vector is; the fallback pose has no rotation.
                double rotation = (double) Math.toRadians((double) (float) 0.0f) / (double) 2;
                double sin = Math.sin(rotation);
                q.x = (float) ((double) upVector.x * sin);
                q.y = (float) ((double) upVector.y * sin);
                q.z = (float) ((double) upVector.z * sin);
                q.w = (float) Math.cos(rotation);
                q.normalize();
                return new Pose(new float[] {targetPoint.x, targetPoint.y, targetPoint.z}, new float[] {q.x, q.y, q.z, q.w});
            }
        }
        return anchorPose;
    }

    /**
     * Weight at least W600 adds 1 and an indicator of exactly 1 adds 2: W700 with 1 gives 3, and
     * W400 with 0 gives 0.
     */
    public static final int computeOrientation(FontWeight extent, int extentIndicator) {
        boolean isMaxExtent = extent.compareTo(FontWeight.Companion.getW600()) >= 0;
        boolean isSpecificOrientation = extentIndicator == 1;
        if (isSpecificOrientation && isMaxExtent) {
            return 3;
        } else if (isMaxExtent) {
            return 1;
        } else if (isSpecificOrientation) {
            return 2;
        } else {
            return 0;
        }
    }
}
