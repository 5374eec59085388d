/*
 * Routes marker and freehand-drawing gestures into an ARCore scene when sceneState.cameraActive is
 * true, and hands them to the MarkerOverlay base otherwise. Arrow markers are placed from
 * ArPlacementHelper hit tests. A drawing follows a fixed sequence: createDrawingMarker starts a
 * PlaneTracker on the first qualifying hit, moveDrawing adds 3D points that follow the hit plane,
 * and finishDrawing post-processes the stroke. The screen points of each open drawing are also
 * collected in pointsByDrawing, and finishDrawing classifies them as a line, square, rectangle,
 * circle or oval before replacing the stroke with fitted points and a new anchor. After each
 * creation attempt the session's planesEnabled flag and the onSessionStarted callback are updated,
 * and the detected shape goes to the listener registered through onFrame.
 */
package app.core;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import android.content.Context;
import android.graphics.PointF;

import com.google.ar.core.Camera;
import com.google.ar.core.DepthPoint;
import com.google.ar.core.Frame;
import com.google.ar.core.HitResult;
import com.google.ar.core.InstantPlacementPoint;
import com.google.ar.core.Plane;
import com.google.ar.core.Point;
import com.google.ar.core.Pose;
import com.google.ar.core.Trackable;
import com.google.ar.core.TrackingState;
import com.google.ar.core.exceptions.FatalException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import kotlin.collections.ArraysKt;
import kotlin.ranges.IntProgression;
import kotlin.ranges.RangesKt;

import kotlin.jvm.functions.Function0;

/**
 * The AR branches of createArrowMarker, createDrawingMarker, moveMarker, dragMarker and
 * moveDrawing need a non-null current frame. Without one they produce nothing, and for the two
 * creators that counts as a failed placement.
 */
public final class ArDrawingTool extends MarkerOverlay {
    /**
     * The same director that is passed to the base constructor; its arSessionManager supplies the
     * current Frame, the camera projection, the depth renderer and the planesEnabled flag that
     * this tool rewrites.
     */
    public final ArSceneDirector2 sceneState;
    /**
     * Pose provider handed to ArPlacementHelper for arrow placement and for marker move and drag
     * hit tests; drawings use HitTester instead.
     */
    public final HitResultPoseProvider2 hitContext;
    /**
     * Its first element is cast to ObjectRenderer and its second to SimpleRenderer, and
     * createDrawingMarker builds fresh renderer instances from both for every new drawing.
     */
    public final ImageSet drawingSet;
    /**
     * When true, planesEnabled stays true after every placement; when false, it is set false after
     * a successful placement.
     */
    public final boolean persistent;
    /**
     * When true, finishDrawing runs shape detection even if the caller did not ask to close the
     * shape.
     */
    public final boolean snapToShape;
    /**
     * Set by onFrame and possibly null; finishDrawing invokes it with the detected ShapeType
     * whenever shape detection runs.
     */
    public MultiCallback shapeListener;
    /**
     * Maps each PlaneTracker to a mutable list of screen-space PointF samples. The entry is
     * created with the touch-down point in createDrawingMarker, appended by moveDrawing and
     * finishDrawing, and removed by finishDrawing, except on its early return when no anchor can
     * be made. Shape detection reads these screen points, not the 3D stroke.
     */
    public final LinkedHashMap pointsByDrawing;

    /**
     * Stores the collaborators that are also passed to the base class, and seeds planesEnabled
     * with persistent, so a non-persistent tool starts with planesEnabled false.
     */
    public ArDrawingTool(Context context, ArSceneDirector2 sceneDirector,
                         HitResultPoseProvider2 hitContext, HitResultPoseProvider anchorPoseProvider,
                         ImageSet drawingSet, IconComponent pointerIcons,
                         boolean persistent, boolean snapToShape) {
        super(context, sceneDirector, hitContext, anchorPoseProvider, drawingSet, pointerIcons);
        this.sceneState = sceneDirector;
        this.hitContext = hitContext;
        this.drawingSet = drawingSet;
        this.persistent = persistent;
        this.snapToShape = snapToShape;

        sceneDirector.arSessionManager.planesEnabled = persistent;
        this.pointsByDrawing = new LinkedHashMap();
    }

    /**
     * Places an arrow marker at a screen point. In AR mode it needs a current frame and a TRACKING
     * camera. The pose comes from ArPlacementHelper, with an instant-placement hit test as
     * fallback when instant placement is on. The marker is kept only if placeAndUpdate succeeds,
     * and null is returned on any failure.
     */
    @Override
    public final ArMarker createArrowMarker(float screenX, float screenY, int index,
                                            LayoutVariant fDr, LayoutVariant bDr, ToolMode trType,
                                            DispatcherRef dispatcherRef, boolean fireEvent) {
        // A missing ARROW_PILOT set returns before the fireEvent block, leaving planesEnabled and
        // onSessionStarted (the marking-failed action) untouched.
        ItemBuffer baseSet = ((AssetRegistry) this.symbolCache).get(AssetType.ARROW_PILOT);
        if (baseSet == null) return null;

        ArMarker stack = null;

        if (this.sceneState.cameraActive) {
            ArSceneDirector arSessionManager = this.sceneState.arSessionManager;
            Frame frame = arSessionManager.currentFrame;
            // A null current frame leaves stack null, which the fireEvent block treats as a failed
            // placement.
            if (frame != null) {
                CameraProjection arCoreCam = arSessionManager.cameraProjection;
                ImageTextureUploader matrix = arSessionManager.depthRenderer;
                // Each marker gets its own ObjectRenderer built from the shared styleSource.
                ObjectRenderer cloneRenderer = new ObjectRenderer((ObjectRenderer) this.styleSource);
                HitResultPoseProvider2 locatorHelper = this.hitContext;
                Pose anchorPose;
                InstantPlacementPoint anchor;
                TrackingState trackingState = frame.getCamera().getTrackingState();
                // Any other tracking state, paused or stopped, skips placement, so stack stays
                // null.
                if (trackingState == TrackingState.TRACKING) {
                    if (this.sceneState.instantPlacementEnabled) {
                        anchor = null;
                        // collectNearbyPoints yields an optional Float that hitTestAnchorPose
                        // receives as its last argument.
                        Float additionalAnchor = ArPlacementHelper.collectNearbyPoints(screenX, screenY, this.sceneState);
                        anchorPose = ArPlacementHelper.hitTestAnchorPose(locatorHelper, screenX, screenY, frame,
                                arSessionManager.cameraProjection, additionalAnchor);
                        if (anchorPose == null) {
                            // Fallback uses ARCore's instant-placement hit test with an
                            // approximate distance of 1.0 metre. Only the first result is used,
                            // and its InstantPlacementPoint is kept as the anchor handed to
                            // placeAndUpdate.
                            List<HitResult> results = frame.hitTestInstantPlacement(screenX, screenY, 1.0f);
                            if (!results.isEmpty()) {
                                Trackable instant = results.get(0).getTrackable();
                                InstantPlacementPoint instantAnchor = (InstantPlacementPoint) instant;
                                anchor = instantAnchor;
                                anchorPose = anchor.getPose();
                            }
                        }
                    } else {
                        anchor = null;
                        // Without instant placement, hitTestOrFallbackPose supplies the pose and
                        // no InstantPlacementPoint is passed on.
                        anchorPose = ArPlacementHelper.hitTestOrFallbackPose(locatorHelper, screenX, screenY, frame, this.sceneState);
                    }
                    if (anchorPose != null) {
                        // The marker's drawable comes from the first item of the ARROW_PILOT set.
                        ModelPart topMesh = (ModelPart) baseSet.items.get(0);
                        ArMarker anchorIcon2 = new ArMarker(topMesh.drawable, cloneRenderer,
                                fDr, bDr, arCoreCam, matrix, trType);
                        // If placeAndUpdate reports failure, the newly built marker is dropped;
                        // the call then returns null and, with fireEvent, triggers the failure
                        // callback.
                        if (!ArPlacementHelper.placeAndUpdate(anchorPose, anchorIcon2, this.sceneState, dispatcherRef, anchor)) {
                            anchorIcon2 = null;
                        }
                        stack = anchorIcon2;
                    }
                }
                if (stack != null) {
                    // Fading markers start fading 1500 ms from now. Number markers and the text
                    // indicator are added only in Arrow mode.
                    if (stack.isAnchored()) {
                        stack.fadeStart = System.currentTimeMillis() + 1500L;
                        stack.fading = true;
                    } else if (trType == ToolMode.Arrow) {
                        // Two number markers are built, one for each value of the boolean flag.
                        // They are attached only as a pair, so if either is null, neither is
                        // added.
                        ArrowSegment numberMarker = createNumberMarker(stack, index, true, arCoreCam, matrix);
                        ArrowSegment numberMarker2 = createNumberMarker(stack, index, false, arCoreCam, matrix);
                        if (numberMarker != null && numberMarker2 != null) {
                            stack.add(numberMarker);
                            stack.add(numberMarker2);
                        }
                        addTextIndicator(stack, matrix, arCoreCam);
                    }
                    // The transform is recomputed from the current camera projection after any
                    // children are added, for both anchored and unanchored markers.
                    stack.setTransform(NodeUtil.computeTransform(stack, arCoreCam, true));
                }
            } else {
                stack = null;
            }
        } else {
            // Without an active camera the base overlay creates the marker, but its result still
            // goes through the fireEvent handling below.
            stack = super.createArrowMarker(screenX, screenY, index, fDr, bDr, trType, dispatcherRef, fireEvent);
        }

        // Same rule as in createDrawingMarker: planesEnabled becomes persistent || !created, and
        // onSessionStarted (the marking-failed action) runs whenever nothing was created.
        if (fireEvent) {
            boolean created = stack != null;
            // Planes stay visible when persistent or when nothing could be placed
            boolean bool = true;
            if (!this.persistent && created) {
                bool = false;
            }
            this.sceneState.arSessionManager.planesEnabled = bool;

            if (bool && !created) {
                Function0 fall = this.sceneState.onSessionStarted;
                if (fall != null) {
                    fall.invoke();
                }
            }
        }
        return stack;
    }

    /**
     * Starts a freehand drawing at a screen point. In AR mode it walks the HitTester results and
     * uses the first TRACKING hit that is either a Plane containing the hit pose or a Point or
     * DepthPoint. That hit supplies the anchor, the start position and the camera-to-hit distance
     * passed into the new PlaneTracker. Every node created, in AR or base mode, gets its
     * touch-down screen point recorded in pointsByDrawing.
     */
    @Override
    public final PlaneTracker createDrawingMarker(float screenX, float screenY,
                                                  LayoutVariant fDr, LayoutVariant bDr, ToolMode trType,
                                                  DispatcherRef dispatcherRef, boolean fireEvent) {
        PlaneTracker sceneNode = null;

        if (this.sceneState.cameraActive) {
            ArSceneDirector arSessionManager = this.sceneState.arSessionManager;
            CameraProjection arCoreCam = arSessionManager.cameraProjection;
            ImageTextureUploader matrix = arSessionManager.depthRenderer;
            Frame frame = arSessionManager.currentFrame;
            if (frame != null) {
                ImageSet iconSet = this.drawingSet;
                SimpleRenderer texR = (SimpleRenderer) iconSet.second;
                ObjectRenderer objR = (ObjectRenderer) iconSet.first;
                // Results are consumed in the order HitTester returns them, so the first
                // qualifying entry wins.
                ArrayList results = HitTester.hitTest(frame, screenX, screenY, arCoreCam);
                try {
                    Iterator iterator = results.iterator();
                    while (iterator.hasNext()) {
                        HitResult hit = (HitResult) iterator.next();
                        Trackable trackable = hit.getTrackable();
                        // Trackables that are paused or stopped are skipped rather than failing
                        // the whole call.
                        if (trackable.getTrackingState() != TrackingState.TRACKING) {
                            continue;
                        }
                        Plane planeRef = null;
                        boolean planar = false;
                        // A plane hit counts only if the hit pose lies inside the plane's detected
                        // polygon, and such a hit also binds the drawing to that plane.
                        if (trackable instanceof Plane && ((Plane) trackable).isPoseInPolygon(hit.getHitPose())) {
                            planar = true;
                            planeRef = (Plane) trackable;
                        } else if (trackable instanceof Point || trackable instanceof DepthPoint) {
                            // Feature points and depth points are accepted but leave planeRef
                            // null, so the drawing starts unbound to any plane.
                            planar = true;
                        }

                        if (planar) {
                            Pose pose = hit.getHitPose();
                            if (pose != null) {
                                // createAnchorForPlacement receives a null InstantPlacementPoint,
                                // since this path never uses instant placement.
                                ArAnchor anchor = ArPlacementHelper.createAnchorForPlacement(pose, this.sceneState, dispatcherRef, null);
                                Vector3 origin = arCoreCam.position;
                                Pose hitPose = hit.getHitPose();
                                Vector3 hitPos = new Vector3(hitPose.tx(), hitPose.ty(), hitPose.tz());
                                // Distance from the camera to the hit point, passed as the
                                // PlaneTracker's third argument. For example, a camera at (0,0,0)
                                // and a hit at (0,0,-2) give 2.0.
                                float it = Vector3Ops.minus(origin, hitPos).length();
                                ObjectRenderer objRCopy = new ObjectRenderer(objR);
                                SimpleRenderer texRCopy = new SimpleRenderer(texR);
                                PlaneTracker maker = new PlaneTracker(hitPos, planeRef, it, objRCopy, texRCopy, anchor, fDr, bDr,
                                        arCoreCam, matrix, trType);
                                sceneNode = maker;
                                // Only plane-bound drawings start with isUpdating true; drawings
                                // started on a feature point or depth point start with it false.
                                maker.isUpdating = trackable instanceof Plane;
                                // Stops at the first accepted hit.
                                break;
                            }
                        }
                    }
                } catch (FatalException e) {
                    // An ARCore FatalException here is logged and swallowed. sceneNode is only
                    // assigned after every call that can throw, so it stays null and the call
                    // reports failure.
                    String message = e.getMessage();
                    Platform.logError("DrawingCreatorAR",
                            "TryCreateDrawingMarkerNodeInScene FatalException: "
                                    + String.valueOf(message != null ? message : e));
                }
            }

            // Only Drawing mode gets a text indicator. It is shrunk to a uniform 0.1 scale, then
            // update() and a transform recomputed from the current camera follow.
            if (sceneNode != null && trType == ToolMode.Drawing) {
                BaseRenderer txtNode = addTextIndicator(sceneNode, matrix, arCoreCam);
                if (txtNode != null) {
                    BaseRenderer aNode = txtNode;
                    Vector3 scale = aNode.scale;
                    scale.x = 0.1f;
                    scale.y = 0.1f;
                    scale.z = 0.1f;
                    aNode.update();
                    aNode.setTransform(NodeUtil.computeTransform(aNode, arCoreCam, true));
                }
            }
        } else {
            // On the non-AR path, the returned node still gets a pointsByDrawing entry below.
            sceneNode = super.createDrawingMarker(screenX, screenY, fDr, bDr, trType, dispatcherRef, fireEvent);
        }

        // planesEnabled ends as persistent || !created. A persistent tool keeps planes shown; a
        // non-persistent one hides them after a placement and shows them after a failure.
        // onSessionStarted runs on every failed placement, since !created already makes bool true.
        if (fireEvent) {
            boolean created = sceneNode != null;
            // Planes stay visible when persistent or when nothing could be placed
            boolean bool = true;
            if (!this.persistent && created) {
                bool = false;
            }
            this.sceneState.arSessionManager.planesEnabled = bool;

            if (bool && !created) {
                Function0 fall = this.sceneState.onSessionStarted;
                if (fall != null) {
                    fall.invoke();
                }
            }
        }

        if (sceneNode != null) {
            Map pointsByDrawing = this.pointsByDrawing;
            // The containsKey check keeps an existing list instead of resetting it when the same
            // node comes back again.
            if (!pointsByDrawing.containsKey(sceneNode)) {
                // The list starts with the touch-down point; moveDrawing appends each move point
                // and finishDrawing appends the final one, in that order.
                pointsByDrawing.put(sceneNode, CollectionsKt.mutableListOf(new PointF[]{new PointF(screenX, screenY)}));
            }
        }
        return sceneNode;
    }

    /**
     * Ends a drawing. The base implementation decides success, and only on success is the stroke
     * post-processed. Post-processing takes the stroke's world centre, may push all points onto
     * the depth measured around that centre, and may replace them with a fitted shape. The node is
     * then rebuilt through resetPoints with a new anchor at the centre. The screen-point record is
     * removed at the end whether or not the base call succeeded.
     */
    @Override
    public final boolean finishDrawing(PlaneTracker sceneNode, float lastX, float lastY,
                                       DispatcherRef dispatcherRef, boolean fireEvent,
                                       boolean closeShapeForm) {

        // The segment list reference is taken before the base call; the loops below iterate this
        // same list object after the base call returns.
        ArrayList lineNodes = sceneNode.segments;
        boolean result = super.finishDrawing(sceneNode, lastX, lastY, dispatcherRef, fireEvent, closeShapeForm);
        LinkedHashMap finalArr = this.pointsByDrawing;

        if (result) {
            // The point count is only a capacity hint; the list collects every segment's local
            // points.
            ArrayList lineSet = new ArrayList(sceneNode.getPointCount());
            for (TrailRenderer it : (ArrayList<TrailRenderer>) lineNodes) {
                lineSet.addAll(it.points.points);
            }

            float sumX = 0.0f;
            float sumY = 0.0f;
            float sumZ = 0.0f;
            for (Vector3 it : (ArrayList<Vector3>) lineSet) {
                sumX += it.x;
                sumY += it.y;
                sumZ += it.z;
            }
            // Plain mean of the local points: for example, (0,0,0), (2,0,0) and (1,3,0) give
            // (1,1,0). The node's model matrix then maps it to world space.
            Vector3 centerPoint = new Vector3(sumX / lineSet.size(), sumY / lineSet.size(), sumZ / lineSet.size());
            Vector3 centerPointMaybe = sceneNode.getModelMatrix().transformPoint(centerPoint);

            List existArr = (List) finalArr.get(sceneNode);
            // existArr is null for a node that createDrawingMarker never registered; shape
            // detection then has no screen points to work with.
            if (existArr != null) {
                existArr.add(new PointF(lastX, lastY));
            }
            // All stroke points in world space
            ArrayList pointList = new ArrayList();
            List points = pointList;
            for (TrailRenderer item : (ArrayList<TrailRenderer>) lineNodes) {
                ArrayList itemPoints = new ArrayList();
                Iterator itemIterator = item.points.points.iterator();
                while (itemIterator.hasNext()) {
                    Vector3 itN = (Vector3) itemIterator.next();
                    // Each point goes through its own segment's transform, unlike the centre,
                    // which used the node's model matrix.
                    itemPoints.add(item.getTransform().transformPoint(itN));
                }
                pointList.addAll(itemPoints);
            }
            // Both results start unadjusted with the world points; adjusted set to true later
            // marks a list that should replace the stroke.
            ResultSet optimizedPoints = new ResultSet(points, false);
            ResultSet validatedPoints = new ResultSet(points, false);
            ShapeType shapeType = ShapeType.NONE;
            List emptyList = CollectionsKt.emptyList();
            // Default result: no shape and no corners.
            ShapeResult shapeResult = new ShapeResult(shapeType, emptyList);

            // Post-processing is skipped when the last segment is already closed or the stroke has
            // 300 or more points. Both results then stay unadjusted, so resetPoints is never
            // reached.
            if (!((TrailRenderer) CollectionsKt.last(sceneNode.segments)).closed && sceneNode.getPointCount() < 300) {
                ArSceneDirector arSessionManager = this.sceneState.arSessionManager;
                // Without an active camera the depth correction is skipped and the points keep
                // their world positions.
                if (this.sceneState.cameraActive) {
                    CameraProjection arCoreCam = arSessionManager.cameraProjection;
                    Vector3 projected = arCoreCam.toScreen(centerPointMaybe);
                    // Sample a 61x61 pixel window around the projected centre
                    ArrayList sampleList = new ArrayList();
                    // The int cast truncates toward zero. A projected centre at (100.7, 50.2)
                    // gives a window of x 70..130 and y 20..80, which is 3721 points.
                    int centerX = (int) projected.x;
                    for (int x = centerX - 30; x <= centerX + 30; ++x) {
                        int centerY = (int) projected.y;
                        for (int y = centerY - 30; y <= centerY + 30; ++y) {
                            sampleList.add(new android.graphics.Point(x, y));
                        }
                    }
                    // A null depth skips the correction, just like a small difference does.
                    Float cameraDistance = this.sceneState.minDepthAtPoints(sampleList);
                    // The correction applies only when the measured depth and the camera-to-centre
                    // distance differ by more than 0.05. For example, depth 1.20 against a centre
                    // 1.10 away (difference 0.10) moves the stroke, while a depth of 1.13 does
                    // not.
                    if (cameraDistance != null
                            && Math.abs(cameraDistance.floatValue()
                            - Vector3Ops.minus(arCoreCam.position, centerPointMaybe).length()) > 0.05) {
                        float distToSurface = cameraDistance;
                        ArrayList repositioned = new ArrayList(pointList.size());
                        CameraProjection localCam = arSessionManager.cameraProjection;

                        for (Vector3 itR : (ArrayList<Vector3>) pointList) {
                            Vector3 screenPos = localCam.toScreen(itR);
                            // Each point keeps its screen position but is placed at parameter
                            // distToSurface along the ray from the camera through that pixel.
                            repositioned.add(new Ray(localCam.position, localCam.unproject(screenPos.x, screenPos.y)).pointAt(distToSurface));
                        }
                        optimizedPoints = new ResultSet(repositioned, true);
                    } else {
                        optimizedPoints = new ResultSet(points, false);
                    }
                    // A depth-corrected stroke stops following its plane, so isUpdating is
                    // cleared; that flag also selects the circle-fitting method below.
                    if (optimizedPoints.adjusted) {
                        sceneNode.isUpdating = false;
                    }
                    // From here on, points refers to the corrected list when one was made.
                    points = optimizedPoints.points;
                }

                // Shape detection runs only when the caller asks to close the shape or the tool
                // snaps to shapes; otherwise validatedPoints stays unadjusted.
                if (closeShapeForm || this.snapToShape) {
                    // This NONE result with a null corner list stands when no screen points were
                    // recorded.
                    shapeResult = new ShapeResult(shapeType, null);
                    if (existArr != null) {
                        // Duplicate screen samples are removed while first-seen order is kept,
                        // since Kotlin's toSet preserves insertion order and PointF equality
                        // compares coordinates.
                        List inputPoints = CollectionsKt.toList(CollectionsKt.toSet(existArr));
                        int size = inputPoints.size();
                        Iterator iterator1 = inputPoints.iterator();
                        float totalX = 0.0f;
                        float totalY = 0.0f;
                        while (iterator1.hasNext()) {
                            PointF it = (PointF) iterator1.next();
                            totalX += it.x;
                            totalY += it.y;
                        }
                        // count is the number of distinct samples, and the centroid here is in
                        // screen pixels.
                        float count = size;
                        float centerX = totalX / count;
                        float centerY = totalY / count;

                        List cornerPoints;
                        // The straightness ratio picks the branch: above 0.98 only the line test
                        // runs, below 0.2 with more than four points the corner and round-shape
                        // tests run, and anything in between gives no shape.
                        double straightness = PathGeometry.straightnessRatio(inputPoints);
                        if (straightness > 0.98) {
                            // A near-straight path becomes LINE only if isCircularPath also
                            // accepts it, and no corners are kept either way. The same check later
                            // counts the straight sides between corners.
                            if (PathGeometry.isCircularPath(inputPoints)) {
                                shapeType = ShapeType.LINE;
                            }
                            cornerPoints = null;
                        } else if (straightness < 0.2 && size > 4) {
                            PointF polygonCentroid = new PointF(centerX, centerY);
                            ArrayList detectedCorners = new ArrayList();
                            ArrayList coveredQuadrants = new ArrayList();
                            ArrayList distanceRefs = new ArrayList();
                            int pointCount = inputPoints.size();
                            // Each sample's distance from the screen centroid is paired with its
                            // index so the index survives sorting.
                            for (int i = 0; i < pointCount; i++) {
                                Float distance = PathGeometry.distance(polygonCentroid, (PointF) inputPoints.get(i));
                                distanceRefs.add(new Pair(distance, Integer.valueOf(i)));
                            }

                            // Farthest point per quadrant, by distance order
                            List resultPoly = CollectionsKt.sortedWith(distanceRefs, new ComparatorByDistance(22));
                            int refCount = resultPoly.size();
                            for (int i = 0; i < refCount; i++) {
                                int pointIndex = ((Number) ((Pair) resultPoly.get(i)).getSecond()).intValue();
                                PointF pointB = (PointF) inputPoints.get(pointIndex);
                                // The first point met in sorted order for each quadrant around the
                                // centroid becomes a corner candidate, and the scan stops once
                                // four distinct quadrants are covered.
                                if (!coveredQuadrants.contains(PathGeometry.quadrantOf(pointB, polygonCentroid))) {
                                    coveredQuadrants.add(Integer.valueOf(PathGeometry.quadrantOf(pointB, polygonCentroid)));
                                    detectedCorners.add(Integer.valueOf(pointIndex));
                                }
                                if (coveredQuadrants.size() == 4) {
                                    break;
                                }
                            }
                            coveredQuadrants.clear();

                            // Corner indices are sorted so they follow the drawing order; the
                            // subList calls below rely on this, because a start index must not
                            // exceed its end index.
                            List detectedCornersFinal = CollectionsKt.sorted(detectedCorners);
                            ArrayList selectedCorners = new ArrayList();

                            // A score of 4 or more from countValidTurns skips the extreme-point
                            // fallback.
                            int score1 = PathGeometry.countValidTurns(inputPoints, detectedCornersFinal);
                            List alternateCorners;
                            int score2;

                            if (score1 < 4) {
                                // Fall back to the extreme points on each axis
                                Integer zero = 0;
                                // All four extremes start at index 0. Strict comparisons keep the
                                // earliest sample on ties, and one sample can be the extreme on
                                // two axes, which repeats its index.
                                Pair leftmost = new Pair(zero, inputPoints.get(0));
                                Pair topmost = new Pair(zero, inputPoints.get(0));
                                Pair rightmost = new Pair(zero, inputPoints.get(0));
                                Pair bottommost = new Pair(zero, inputPoints.get(0));

                                int extremeCount = inputPoints.size();
                                for (int i2 = 0; i2 < extremeCount; i2++) {
                                    PointF point = (PointF) inputPoints.get(i2);
                                    if (point.x < ((PointF) leftmost.getSecond()).x) {
                                        leftmost = new Pair(Integer.valueOf(i2), point);
                                    }
                                    if (point.y < ((PointF) topmost.getSecond()).y) {
                                        topmost = new Pair(Integer.valueOf(i2), point);
                                    }
                                    if (point.x > ((PointF) rightmost.getSecond()).x) {
                                        rightmost = new Pair(Integer.valueOf(i2), point);
                                    }
                                    if (point.y > ((PointF) bottommost.getSecond()).y) {
                                        bottommost = new Pair(Integer.valueOf(i2), point);
                                    }
                                }
                                alternateCorners = CollectionsKt.sorted(ArraysKt.asList(new Integer[]{
                                        (Integer) leftmost.getFirst(), (Integer) topmost.getFirst(),
                                        (Integer) rightmost.getFirst(), (Integer) bottommost.getFirst()
                                }));
                                score2 = PathGeometry.countValidTurns(inputPoints, alternateCorners);
                            } else {
                                alternateCorners = emptyList;
                                score2 = 0;
                            }

                            // The fallback replaces the quadrant corners only when it scores
                            // strictly higher; for example, score1 2 against score2 3 picks the
                            // fallback and carries 3 forward.
                            if (score1 < score2) {
                                selectedCorners.addAll(alternateCorners);
                                score1 = score2;
                            } else {
                                selectedCorners.addAll(detectedCornersFinal);
                            }

                            // Number of straight sides between the corners
                            int straightSides;
                            // Any corner count other than four gives zero straight sides, which
                            // rules out both quadrilaterals but still allows the round-shape test.
                            if (selectedCorners.size() != 4) {
                                straightSides = 0;
                            } else {
                                // Each side is the run of samples between consecutive corners, and
                                // a run that isCircularPath accepts counts as one straight side.
                                straightSides = PathGeometry.isCircularPath(inputPoints.subList(
                                        ((Number) selectedCorners.get(0)).intValue(),
                                        ((Number) selectedCorners.get(1)).intValue())) ? 1 : 0;
                                if (PathGeometry.isCircularPath(inputPoints.subList(
                                        ((Number) selectedCorners.get(1)).intValue(),
                                        ((Number) selectedCorners.get(2)).intValue()))) {
                                    straightSides++;
                                }
                                if (PathGeometry.isCircularPath(inputPoints.subList(
                                        ((Number) selectedCorners.get(2)).intValue(),
                                        ((Number) selectedCorners.get(3)).intValue()))) {
                                    straightSides++;
                                }
                                // The closing side runs from sample 0 up to the first corner when
                                // that corner is not at index 0, and otherwise from the last
                                // corner to the end of the list.
                                if (((Number) selectedCorners.get(0)).intValue() != 0
                                        ? PathGeometry.isCircularPath(inputPoints.subList(0,
                                        ((Number) selectedCorners.get(0)).intValue()))
                                        : PathGeometry.isCircularPath(inputPoints.subList(
                                        ((Number) selectedCorners.get(3)).intValue(), inputPoints.size()))) {
                                    straightSides++;
                                }
                            }

                            // A quadrilateral needs at least three straight sides, a corner score
                            // of at least 3 and exactly four corners.
                            if (straightSides >= 3 && score1 >= 3 && selectedCorners.size() == 4) {
                                PointF corner0 = (PointF) inputPoints.get(((Number) selectedCorners.get(0)).intValue());
                                PointF corner1 = (PointF) inputPoints.get(((Number) selectedCorners.get(1)).intValue());
                                PointF corner2 = (PointF) inputPoints.get(((Number) selectedCorners.get(2)).intValue());
                                PointF corner3 = (PointF) inputPoints.get(((Number) selectedCorners.get(3)).intValue());
                                // Sides are measured by PathGeometry.segmentLength with the
                                // distinct-sample count as first argument; side4 closes the loop
                                // from corner 0 to corner 3.
                                float side1 = PathGeometry.segmentLength(size, corner0, corner1);
                                float side2 = PathGeometry.segmentLength(size, corner1, corner2);
                                float side3 = PathGeometry.segmentLength(size, corner2, corner3);
                                float side4 = PathGeometry.segmentLength(size, corner0, corner3);
                                float abs = Math.abs(side1 - side2);
                                ShapeType rectangle = ShapeType.RECTANGLE;
                                ShapeType square = ShapeType.SQUARE;
                                // It is a square when both adjacent-side pairs differ by under
                                // 2.0: sides 50, 51, 49, 50 give 1 and 1. Otherwise it is a
                                // rectangle when opposite sides match within 4.0: sides 80, 40,
                                // 82, 41 give |41-40|=1 and |82-80|=2. Anything else stays NONE.
                                if (abs < 2.0f && Math.abs(side3 - side4) < 2.0f) {
                                    shapeType = square;
                                } else if (Math.abs(side4 - side2) < 4.0f && Math.abs(side3 - side1) < 4.0f) {
                                    shapeType = rectangle;
                                }
                                if (shapeType != square && shapeType != rectangle) {
                                    cornerPoints = null;
                                } else {
                                    // Corner screen points are kept only for a square or
                                    // rectangle, in sorted index order.
                                    cornerPoints = CollectionsKt.listOf(new PointF[]{
                                            (PointF) inputPoints.get(((Number) selectedCorners.get(0)).intValue()),
                                            (PointF) inputPoints.get(((Number) selectedCorners.get(1)).intValue()),
                                            (PointF) inputPoints.get(((Number) selectedCorners.get(2)).intValue()),
                                            (PointF) inputPoints.get(((Number) selectedCorners.get(3)).intValue())});
                                }
                            } else {
                                // Round shapes are tested only when at most one straight side was
                                // found; with two or more straight sides but no quadrilateral, the
                                // result stays NONE.
                                if (straightSides <= 1) {
                                    // Radius of each point to the centroid, scaled by point count
                                    ArrayList radii = new ArrayList();
                                    Iterator radiusIterator = inputPoints.iterator();
                                    float radiusSum = 0.0f;
                                    while (radiusIterator.hasNext()) {
                                        PointF point = (PointF) radiusIterator.next();
                                        PointF center = new PointF(centerX, centerY);
                                        double dx = center.x - point.x;
                                        double exponent = 2;
                                        // Each radius is divided by the sample count, and that
                                        // uniform scale leaves the ratio and tolerance tests below
                                        // unchanged.
                                        radii.add(Float.valueOf((float) Math.sqrt((float) Math.pow(dx, exponent)
                                                + (float) Math.pow(center.y - point.y, exponent)) / count));
                                        radiusSum += ((Number) CollectionsKt.last(radii)).floatValue();
                                    }
                                    float meanRadius = radiusSum / radii.size();
                                    Iterator minIterator = radii.iterator();
                                    // This branch requires size > 4, so radii is never empty and
                                    // these throws are not reached.
                                    if (!minIterator.hasNext()) {
                                        throw new NoSuchElementException("Collection is empty.");
                                    }
                                    float minRadius = ((Number) minIterator.next()).floatValue();
                                    while (minIterator.hasNext()) {
                                        minRadius = Math.min(minRadius, ((Number) minIterator.next()).floatValue());
                                    }
                                    Iterator maxIterator = radii.iterator();
                                    if (!maxIterator.hasNext()) {
                                        throw new NoSuchElementException("Collection is empty.");
                                    }
                                    float maxRadius = ((Number) maxIterator.next()).floatValue();
                                    while (maxIterator.hasNext()) {
                                        maxRadius = Math.max(maxRadius, ((Number) maxIterator.next()).floatValue());
                                    }
                                    double mean = meanRadius;
                                    double one = 1;
                                    // The tolerance band is ±30% around the mean; a mean of 10
                                    // gives 7..13.
                                    double lower = (one - 0.3) * mean;
                                    double upper = (one + 0.3) * mean;
                                    int withinTolerance = 0;
                                    for (Number number : (ArrayList<Number>) radii) {
                                        double radius = number.floatValue();
                                        if (lower <= radius && radius <= upper) {
                                            withinTolerance++;
                                        }
                                    }
                                    // CIRCLE needs at least 60% of the radii inside the band and
                                    // the maximum below 2.5 times the minimum, e.g. min 8, max 12
                                    // with 70% inside. Failing that, the shape is OVAL when the
                                    // maximum exceeds 1.5 times the minimum, e.g. min 5, max 15
                                    // with 40% inside; otherwise it stays NONE.
                                    if ((float) withinTolerance / radii.size() >= 0.6 && maxRadius < minRadius * 2.5) {
                                        shapeType = ShapeType.CIRCLE;
                                    } else if (maxRadius > minRadius * 1.5) {
                                        shapeType = ShapeType.OVAL;
                                    }
                                }
                                cornerPoints = null;
                            }
                        } else {
                            cornerPoints = null;
                        }
                        // Logged for every detection attempt, NONE included.
                        Platform.EMPTY.logDebug("ShapeDetector", shapeType + " detected!!");
                        shapeResult = new ShapeResult(shapeType, cornerPoints);
                    }

                    // The detected type is stored in the node's trackingState field and sent to
                    // the shape listener, also when it is NONE.
                    ShapeType detected = shapeResult.type;
                    sceneNode.trackingState = detected;
                    MultiCallback listener = this.shapeListener;
                    if (listener != null) {
                        listener.invoke(detected);
                    }
                    // isUpdating, possibly cleared by the depth correction above, chooses between
                    // the two circle-fitting methods.
                    boolean updating = sceneNode.isUpdating;
                    CameraProjection camera = arSessionManager.cameraProjection;
                    // The shape points are chosen by enum ordinal. Ordinal 1 fits a circle,
                    // ordinals 3 and 4 project the screen corners through
                    // HitTester.projectPolygon, and ordinal 5 keeps the stroke's first and last
                    // points. Any other ordinal yields an empty list, so no shape replaces the
                    // stroke.
                    int ordinal = detected.ordinal();
                    // basePoints are the depth-corrected points when the correction ran, and the
                    // world points from above otherwise.
                    List basePoints = optimizedPoints.points;
                    List shapePoints;
                    if (ordinal != 1) {
                        List corners = shapeResult.corners;
                        if (ordinal == 3 || ordinal == 4) {
                            shapePoints = HitTester.projectPolygon(updating, basePoints, corners, camera);
                        } else if (ordinal == 5) {
                            shapePoints = CollectionsKt.listOf(new Vector3[]{
                                    (Vector3) CollectionsKt.first(basePoints), (Vector3) CollectionsKt.last(basePoints)});
                        } else {
                            shapePoints = emptyList;
                        }
                    } else {
                        // Fit a circle in the stroke's plane, relative to its last point
                        Vector3 origin = camera.position;
                        // The fit works in coordinates relative to the last stroke point, and the
                        // generated circle is shifted back by the same offset at the end.
                        Vector3 lastPoint = (Vector3) CollectionsKt.last(basePoints);
                        Vector3 toCamera = new Vector3(origin.x - lastPoint.x, origin.y - lastPoint.y,
                                origin.z - lastPoint.z);
                        ArrayList localPoints = new ArrayList(basePoints.size());
                        for (Vector3 point : (List<Vector3>) basePoints) {
                            localPoints.add(new Vector3(point.x - lastPoint.x, point.y - lastPoint.y,
                                    point.z - lastPoint.z));
                        }
                        // circleCenter is the centroid of the relative points.
                        Vector3 circleCenter = CircleFit.centroid(localPoints);
                        Vector3 radiusVector;
                        Vector3 circleNormal;
                        // For a stroke still following its plane, a normal is fitted against the
                        // camera direction and used for the radius. The circle's own normal is
                        // then the cross product of the directions to the first point and to the
                        // point a quarter of the way through the list.
                        if (updating) {
                            Vector3 fitNormal = CircleFit.fitNormal(localPoints, toCamera);
                            float radius = CircleFit.fitRadius(CircleFit.meanRadius(localPoints, circleCenter),
                                    fitNormal, circleCenter, toCamera);
                            radiusVector = Vector3Ops.minus((Vector3) CollectionsKt.first(localPoints), circleCenter)
                                    .normalized().scale(radius);
                            // Integer division: 18 points give index 4.
                            Object quarterPoint = localPoints.get(localPoints.size() / 4);
                            circleNormal = Vector3Ops.cross(radiusVector,
                                    Vector3Ops.minus((Vector3) quarterPoint, circleCenter).normalized().scale(radius))
                                    .normalized();
                        } else {
                            // Otherwise the circle faces the camera, with its normal pointing from
                            // the centre toward the camera in the same relative coordinates.
                            circleNormal = new Vector3(toCamera.x - circleCenter.x, toCamera.y - circleCenter.y,
                                    toCamera.z - circleCenter.z).normalized();
                            // Plane through the centre facing the camera
                            float planeA = circleNormal.x;
                            float termA = circleCenter.x * planeA;
                            float negativeOne = -1;
                            float planeB = circleNormal.y;
                            float termAB = circleCenter.y * planeB * negativeOne + termA * negativeOne;
                            float planeC = circleNormal.z;
                            // Plane coefficients (a, b, c, d) with d = -(n·centre), so the plane
                            // passes through the centre; normal (0,0,1) and centre (1,2,3) give d
                            // = -3.
                            float[] plane = {planeA, planeB, planeC, circleCenter.z * planeC * negativeOne + termAB};
                            ArrayList flattened = new ArrayList(localPoints.size());
                            Iterator flattenIterator = localPoints.iterator();
                            while (flattenIterator.hasNext()) {
                                Vector3 point = (Vector3) flattenIterator.next();
                                Vector3 planeNormal = new Vector3(plane[0], plane[1], plane[2]);
                                Vector3 offset = Vector3Ops.minus(point, circleCenter);
                                // Each point is flattened onto the plane by removing its offset
                                // along the normal: offset (0.1, 0, 0.05) with normal (0,0,1)
                                // becomes (0.1, 0, 0) before the centre is added back.
                                float height = Vector3Ops.dot(offset, planeNormal.normalized());
                                flattened.add(Vector3Ops.plus(
                                        Vector3Ops.minus(offset, planeNormal.normalized().scale(height)), circleCenter));
                            }
                            // The radius is the mean distance of the flattened points from the
                            // centre, and the start direction comes from the first flattened
                            // point.
                            float radius = CircleFit.meanRadius(flattened, circleCenter);
                            Vector3 firstFlattened = (Vector3) CollectionsKt.first(flattened);
                            radiusVector = new Vector3(firstFlattened.x - circleCenter.x,
                                    firstFlattened.y - circleCenter.y, firstFlattened.z - circleCenter.z)
                                    .normalized().scale(radius);
                        }
                        // One point every 20 degrees
                        ArrayList circlePoints = new ArrayList(18);
                        // 0 until 360 step 20 yields 0, 20 and so on up to 340, which is 18
                        // angles, so 360 does not repeat 0.
                        IntProgression range = RangesKt.step(RangesKt.until(0, 360), 20);
                        int angle = range.getFirst();
                        int lastAngle = range.getLast();
                        int step = range.getStep();
                        // For this fixed range the guard holds, and the loop runs once per angle
                        // until it reaches the last one.
                        if (step > 0 && angle <= lastAngle || step < 0 && lastAngle <= angle) {
                            while (true) {
                                // The radius vector is rotated about the circle normal by the
                                // current angle and then offset by the centre.
                                Vector3 rotated = RotationMath.rotateVector(
                                        CircleFit.fromAxisAngle(circleNormal, angle), radiusVector);
                                circlePoints.add(new Vector3(rotated.x + circleCenter.x, rotated.y + circleCenter.y,
                                        rotated.z + circleCenter.z));
                                if (angle == lastAngle) {
                                    break;
                                }
                                angle += step;
                            }
                        }
                        ArrayList worldCircle = new ArrayList(circlePoints.size());
                        shapePoints = worldCircle;
                        for (Vector3 point : (ArrayList<Vector3>) circlePoints) {
                            // Adding lastPoint back turns the relative circle into world
                            // coordinates.
                            worldCircle.add(new Vector3(lastPoint.x + point.x, lastPoint.y + point.y,
                                    lastPoint.z + point.z));
                        }
                    }
                    // An empty shape list falls back to the base points marked unadjusted, so only
                    // a real shape sets validatedPoints.adjusted.
                    validatedPoints = !shapePoints.isEmpty()
                            ? new ResultSet(shapePoints, true)
                            : new ResultSet(basePoints, false);
                }
            }

            Pair finalPoints;
            // Choice of replacement points: a shape wins over a depth correction, a depth
            // correction wins over nothing, and with neither, the empty list means resetPoints is
            // not called.
            if (validatedPoints.adjusted) {
                if (!points.isEmpty()) {
                    // Whenever a shape replaces the stroke, pendingAnchors gets the pre-shape
                    // points, either corrected or world.
                    sceneNode.pendingAnchors = points;
                }
                int ordinal = shapeResult.type.ordinal();
                // Ordinals 1 to 4 count as closed shapes; ordinal 5 and the depth-only case pass
                // false.
                Boolean closedShape = ordinal == 1 || ordinal == 2 || ordinal == 3 || ordinal == 4;
                finalPoints = new Pair(validatedPoints.points, closedShape);
            } else if (optimizedPoints.adjusted) {
                finalPoints = new Pair(optimizedPoints.points, Boolean.FALSE);
            } else {
                finalPoints = new Pair(emptyList, Boolean.FALSE);
            }
            Object newPoints = finalPoints.getFirst();
            if (!((Collection) newPoints).isEmpty()) {
                ArSceneDirector arSessionManager = this.sceneState.arSessionManager;
                ArAnchor anchor;
                if (this.sceneState.cameraActive) {
                    Frame frame = arSessionManager.currentFrame;
                    Camera camera;
                    TrackingState trackingState;
                    if (frame != null && (camera = frame.getCamera()) != null) {
                        trackingState = camera.getTrackingState();
                    } else {
                        trackingState = null;
                    }
                    if (trackingState == TrackingState.TRACKING) {
                        // The rotation is built around the ray through the screen centre with an
                        // angle of 0. halfAngle 0 gives sin 0 and cos 1, so the quaternion is (0,
                        // 0, 0, 1), the identity, whatever the axis.
                        Vector3 axis = arSessionManager.cameraProjection.unproject(arSessionManager.cameraProjection.width / 2.0f, arSessionManager.cameraProjection.height / 2.0f);
                        Quaternion rotation = new Quaternion();
                        double halfAngle = Math.toRadians(0.0f) / 2.0;
                        double sin = Math.sin(halfAngle);
                        rotation.x = (float) (axis.x * sin);
                        rotation.y = (float) (axis.y * sin);
                        rotation.z = (float) (axis.z * sin);
                        rotation.w = (float) Math.cos(halfAngle);
                        rotation.normalize();
                        // The new anchor sits at the stroke's world centre as computed before any
                        // depth correction.
                        float[] translation = {centerPointMaybe.x, centerPointMaybe.y, centerPointMaybe.z};
                        float[] quaternion = {rotation.x, rotation.y, rotation.z, rotation.w};
                        anchor = ArPlacementHelper.createAnchorForPlacement(new Pose(translation, quaternion),
                                this.sceneState, dispatcherRef, null);
                        // Returning here skips resetPoints and also leaves this node's entry in
                        // pointsByDrawing.
                        if (anchor == null) {
                            return result;
                        }
                    } else {
                        // When the camera is not tracking, or the tool is not in camera mode,
                        // resetPoints gets a null anchor.
                        anchor = null;
                    }
                } else {
                    anchor = null;
                }
                // resetPoints receives the replacement points together with the closed-shape flag.
                sceneNode.resetPoints(anchor, (List) newPoints, (Boolean) finalPoints.getSecond());
            }
        }

        // The entry is dropped on both success and failure of the base call.
        finalArr.remove(sceneNode);
        return result;
    }

    /**
     * Moves an arrow marker to follow a screen point. In AR mode it uses the same
     * hitTestAnchorPose lookup as arrow creation but only updates the position and transform,
     * without creating or reusing an anchor. A missing frame or pose leaves the marker where it
     * is.
     */
    @Override
    public final void moveMarker(ArMarker arMarker, float screenX, float screenY) {
        if (this.sceneState.cameraActive) {
            ArSceneDirector arSessionManager = this.sceneState.arSessionManager;
            Frame frame = arSessionManager.currentFrame;
            if (frame != null) {
                HitResultPoseProvider2 hitProvider = this.hitContext;
                CameraProjection cameraSnapshot = arSessionManager.cameraProjection;
                Float additionalAnchor = ArPlacementHelper.collectNearbyPoints(screenX, screenY, this.sceneState);
                Pose poseForHitTest = ArPlacementHelper.hitTestAnchorPose(hitProvider, screenX, screenY, frame,
                        cameraSnapshot, additionalAnchor);
                if (poseForHitTest != null) {
                    arMarker.setPosition(new Vector3(poseForHitTest.tx(), poseForHitTest.ty(), poseForHitTest.tz()));
                    arMarker.setTransform(NodeUtil.computeTransform(arMarker, cameraSnapshot, true));
                }
            }
        } else {
            super.moveMarker(arMarker, screenX, screenY);
        }
    }

    /**
     * Re-places a marker at a screen point through hitTestOrFallbackPose and placeAndUpdate, so,
     * unlike moveMarker, the marker's anchor is created or reused. A missing frame or pose does
     * nothing, while a placement failure throws DragException to the caller.
     */
    @Override
    public final void dragMarker(ArMarker arMarker, float screenX, float screenY, DispatcherRef dispatcherRef) {
        if (this.sceneState.cameraActive) {
            Frame frame = this.sceneState.arSessionManager.currentFrame;
            if (frame != null) {
                HitResultPoseProvider2 hitProvider = this.hitContext;
                Pose poseForHitTest = ArPlacementHelper.hitTestOrFallbackPose(hitProvider, screenX, screenY,
                        frame, this.sceneState);
                if (poseForHitTest != null) {
                    Pose targetPose = poseForHitTest;
                    if (!ArPlacementHelper.placeAndUpdate(targetPose, arMarker, this.sceneState, dispatcherRef, null)) {
                        throw new DragException("Dragging a marker failed to create a new or reuse an anchor");
                    }
                }
            }
        } else {
            super.dragMarker(arMarker, screenX, screenY, dispatcherRef);
        }
    }

    /**
     * Replaces any earlier listener. finishDrawing reads the field when shape detection runs, so
     * only the latest registration is notified.
     */
    @Override
    public final void onFrame(MultiCallback listener) {
        this.shapeListener = listener;
    }

    /**
     * Extends a drawing with a new screen point, which is recorded first in every mode. In AR mode
     * the point's 3D position comes from a plane hit that keeps the drawing on its current plane
     * or switches it to a nearby plane of another type. When no such hit exists, the point is
     * placed along the camera ray at the stored planeExtent depth and isUpdating is cleared.
     */
    @Override
    public final void moveDrawing(PlaneTracker sceneNode, float cx, float cy, boolean refine) {
        LinkedHashMap finalArr = this.pointsByDrawing;
        List existArr = (List) finalArr.get(sceneNode);
        // Samples are recorded only for drawings registered by createDrawingMarker and not yet
        // finished.
        if (existArr != null) {
            existArr.add(new PointF(cx, cy));
        }

        if (this.sceneState.cameraActive) {
            ArSceneDirector arSessionManager = this.sceneState.arSessionManager;
            Frame frameObj = arSessionManager.currentFrame;
            if (frameObj != null) {
                // Hit testing uses the node's own anchorFactory projection rather than the
                // session's current one.
                CameraProjection camMatrix = sceneNode.anchorFactory;
                Iterator hitIterator = HitTester.hitTest(frameObj, cx, cy, camMatrix).iterator();
                Vector3 realPos;
                Float betterDistance;
                boolean noPlaneHit;
                // First plane hit that is the current plane or a nearby plane of another type
                while (true) {
                    if (!hitIterator.hasNext()) {
                        noPlaneHit = true;
                        betterDistance = null;
                        realPos = null;
                        break;
                    }
                    HitResult hit = (HitResult) hitIterator.next();
                    Pose itemPose = hit.getHitPose();
                    // realPos and the range are computed for every hit. A rejected hit's position
                    // is overwritten by the next hit, or reset to null when the list runs out.
                    realPos = new Vector3(itemPose.tx(), itemPose.ty(), itemPose.tz());
                    float itemRange = Vector3Ops.minus(camMatrix.position, realPos).length();

                    Trackable itemTrackable = hit.getTrackable();
                    if (!(itemTrackable instanceof Plane)) {
                        continue;
                    }
                    // A hit on the drawing's current plane is accepted and refreshes the stored
                    // depth.
                    if (itemTrackable.equals(sceneNode.plane)) {
                        betterDistance = itemRange;
                    } else {
                        Plane newPlane = (Plane) itemTrackable;
                        Plane.Type newPlaneType = newPlane.getType();
                        Plane currentPlane = sceneNode.plane;
                        // A different plane is skipped if its type equals the current plane's
                        // type, or if its distance is more than 0.1 from planeExtent; when the
                        // current plane is null, the type is compared with null. For example, a
                        // planeExtent of 1.50 accepts a hit at 1.58 and skips one at 1.65.
                        if (newPlaneType == (currentPlane != null ? currentPlane.getType() : null)
                                || !(Math.abs(itemRange - sceneNode.planeExtent) <= 0.1f)) {
                            continue;
                        }
                        // Switching planes clears isUpdating and rebinds the drawing to the new
                        // plane.
                        sceneNode.isUpdating = false;
                        sceneNode.plane = newPlane;
                        betterDistance = itemRange;
                    }
                    noPlaneHit = false;
                    break;
                }

                // With no accepted plane hit, the drawing is unbound from its plane.
                if (noPlaneHit && sceneNode.plane != null) {
                    sceneNode.plane = null;
                }
                if (betterDistance != null) {
                    sceneNode.planeExtent = betterDistance;
                }

                // Fallback position: the point at parameter planeExtent along the camera ray
                // through (cx, cy), after which isUpdating is cleared.
                if (realPos == null) {
                    realPos = new Ray(camMatrix.position, camMatrix.unproject(cx, cy)).pointAt(sceneNode.planeExtent);
                    sceneNode.isUpdating = false;
                }

                // The resolved position is appended together with the caller's refine flag.
                sceneNode.addPoint(realPos, refine, false);
            }
        } else {
            // On the non-AR path the screen sample was already recorded above.
            super.moveDrawing(sceneNode, cx, cy, refine);
        }

    }
}
