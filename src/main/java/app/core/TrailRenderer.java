/*
 * Builds and draws a tube swept along a growing 3D path of points. appendPoint filters incoming
 * points by distance, and addPoint stores them, simplifies older runs from time to time and marks
 * the trail dirty. When the trail is dirty, update can smooth the path using extrapolated or
 * supplied end points. It then walks the path computing an orientation per point, rebuilds the
 * tube mesh, a centre-line mesh and three axis-stub meshes, and uploads them. The orientation left
 * at the last point is kept in matrix so that a trail linked through parent can start from it.
 * draw renders the uploaded tube with the frame state's colour and any light estimate.
 */
package app.core;

import android.util.Size;

import java.util.ArrayList;
import java.util.List;
import kotlin.Triple;
import kotlin.collections.CollectionsKt;

/**
 * Shared state: points holds the raw path, with its smoothedPoints list recording what has already
 * been simplified. needsUpdate gates rebuilding in update. startPoint, endPoint and tailPoint,
 * when set, replace the extrapolated neighbours used for smoothing the two ends.
 */
public final class TrailRenderer extends RenderNode {
    /**
     * True when the path is a loop. In that case update adds no extrapolated ends, the smoother
     * wraps, the last tube segment joins back to the first ring and no side faces are added at the
     * ends.
     */
    public boolean closed;
    public final ObjectRenderer renderable;
    public final CameraProjection matrices;
    public final ImageTextureUploader listener;

    public final PathBuilder points;
    public final AxisRenderer geometry;

    public final PathBuilder brushShape;
    public final Vector3 defaultNormal;

    public boolean smooth;

    /**
     * When set, this trail's first frame starts from the parent's stored matrix, so orientation
     * carries on across linked trails.
     */
    public TrailRenderer parent;
    /**
     * While true, appendPoint ignores all input; addPoint itself does not check it.
     */
    public boolean frozen;
    /** Set once the drawing has given this trail its tail point, so it is not given another. */
    public boolean joined;
    /**
     * The end point actually used to orient the last ring. It is reset to endPoint on each rebuild
     * and replaced by a smoothed end when smoothing runs with an endPoint.
     */
    public Vector3 smoothedPoint;
    /**
     * Starts true and is set by every addPoint. update clears it after any rebuild attempt,
     * including when there is no renderable or fewer than two points.
     */
    public boolean needsUpdate;
    public Vector3 startPoint;
    public Vector3 endPoint;
    public Vector3 tailPoint;
    /**
     * Frame at the last ring of the most recent rebuild. A child trail reads it through its parent
     * field.
     */
    public Quaternion matrix;

    public TrailRenderer(PlaneTracker frameState, ObjectRenderer renderable, SimpleRenderer loader, CameraProjection matrices, ImageTextureUploader listener) {
        super(frameState);
        this.renderable = renderable;
        this.matrices = matrices;
        this.listener = listener;

        // The raw path that appendPoint and addPoint grow. update reads it but never rewrites it;
        // smoothing works on a local copy.
        this.points = new PathBuilder(4);
        this.geometry = new AxisRenderer(loader, matrices);
        this.needsUpdate = true;
        this.smooth = true;

        // Without a renderable nothing is attached, update builds no meshes and draw returns at
        // once.
        if (this.renderable != null) {
            this.attach(this.renderable);
        }

        // Cross-section outline swept along the trail
        ArrayList<Vector3> points = new ArrayList<Vector3>();
        // 16-point cross-section in the local xy plane, symmetric about both axes: 0.007 wide (x
        // from -0.0035 to 0.0035) and 0.003 tall (y from -0.0015 to 0.0015), with rounded left and
        // right sides. Each point is rotated and offset onto every path point to form a ring.
        points.add(new Vector3(0.002f, -0.0015f, 0.0f));
        points.add(new Vector3(0.0024f, -0.0014f, 0.0f));
        points.add(new Vector3(0.0032f, -0.001f, 0.0f));
        points.add(new Vector3(0.0035f, -0.0005f, 0.0f));
        points.add(new Vector3(0.0035f, 0.0005f, 0.0f));
        points.add(new Vector3(0.0032f, 0.001f, 0.0f));
        points.add(new Vector3(0.0024f, 0.0014f, 0.0f));
        points.add(new Vector3(0.002f, 0.0015f, 0.0f));
        points.add(new Vector3(-0.002f, 0.0015f, 0.0f));
        points.add(new Vector3(-0.0024f, 0.0014f, 0.0f));
        points.add(new Vector3(-0.0032f, 0.001f, 0.0f));
        points.add(new Vector3(-0.0035f, 0.0005f, 0.0f));
        points.add(new Vector3(-0.0035f, -0.0005f, 0.0f));
        points.add(new Vector3(-0.0032f, -0.001f, 0.0f));
        points.add(new Vector3(-0.0024f, -0.0014f, 0.0f));
        points.add(new Vector3(-0.002f, -0.0015f, 0.0f));
        this.brushShape = new PathBuilder(points);
        this.addChild(this.geometry);
        // Mostly +y with a slight x tilt. It is passed to every computeFrame call as the reference
        // normal.
        this.defaultNormal = new Vector3(0.01f, 1.0f, 0.0f).normalized();
    }

    /**
     * Accepts a point only if it is far enough from the last stored one: on an open path the
     * distance must be within [0.005, 2.0], and on a closed path any non-zero distance is enough.
     * For example, from (0,0,0) the point (0.003,0.004,0) is 0.005 away and is kept, but
     * (0.003,0,0) is dropped. The first point is always kept.
     */
    public void appendPoint(final Vector3 point, final boolean smooth, final boolean isClosed) {
        if (this.frozen) {
            return;
        }
        // The distance test uses the clamped point, not the raw input.
        final Vector3 lastPoint = this.clampPoint(point);
        this.smooth = smooth;
        final List<Vector3> points = this.points.points;
        if (points.size() < 1) {
            this.addPoint(lastPoint);
            return;
        }
        final Vector3 start = (Vector3) points.get(points.size() - 1);
        final float dx = lastPoint.x - start.x;
        final float dy = lastPoint.y - start.y;
        final float dz = lastPoint.z - start.z;
        final float length = (float) Math.sqrt(dz * dz + (dy * dy + dx * dx));
        // closed is updated before the distance test, so even a rejected point changes how the
        // next rebuild treats the loop.
        this.closed = isClosed;
        if (isClosed) {
            if (length != 0.0f) {
                this.addPoint(lastPoint);
            }
        } else if (0.005f <= length && length <= 2.0f) {
            this.addPoint(lastPoint);
        }
    }

    /**
     * Appends without any distance check, so callers can bypass appendPoint's filter.
     */
    public void addPoint(Vector3 position) {
        final boolean isClosed = this.closed;
        final ArrayList<Vector3> points = this.points.points;
        points.add(position);
        final ArrayList<Vector3> simplified = this.points.smoothedPoints;
        // Once more than ten points are unsimplified, simplify the ten before the newest one
        if (points.size() - simplified.size() > 10 && !isClosed) {
            final List<Vector3> recent = points.subList(points.size() - 11, points.size() - 1);
            final ArrayList<Vector3> reduced = this.points.simplify(recent);
            points.subList(points.size() - 11, points.size() - 1).clear();
            // The reduced run goes back in front of the newest point, so the newest point stays
            // last and is never simplified until later points arrive.
            points.addAll(points.size() - 1, reduced);
            simplified.addAll(reduced);
        }
        this.needsUpdate = true;
    }

    /**
     * Rebuilds every mesh from scratch, only when needsUpdate is set and there are at least two
     * points. Smoothing, frames, the centre line, the tube and the axis stubs are recomputed each
     * time.
     */
    @Override
    public void update() {
        if (this.needsUpdate) {
            final ObjectRenderer renderable = this.renderable;
            if (renderable != null) {
                ArrayList<Vector3> points = this.points.points;
                if (points.size() >= 2) {
                    Vector3 end = null;
                    this.smoothedPoint = this.endPoint;
                    if (this.smooth) {
                        Vector3 start = this.startPoint;
                        // With no supplied start, the first point is mirrored away from the
                        // second: p0=(0,0,0) and p1=(1,0,0) give start (-1,0,0). This gives the
                        // smoother a neighbour before the first point.
                        if (start == null) {
                            final Vector3 point0 = (Vector3)points.get(0);
                            final Vector3 point2 = (Vector3)points.get(1);
                            final Vector3 point3 = (Vector3)points.get(0);
                            start = new Vector3(point0.x - (point2.x - point3.x), point0.y - (point2.y - point3.y), point0.z - (point2.z - point3.z));
                        }
                        final Vector3 endPoint = this.endPoint;
                        // With a supplied endPoint, the last two path points, endPoint, and either
                        // tailPoint or endPoint mirrored away from the last path point are
                        // smoothed as an open four-point run. Element 1 of the result becomes the
                        // new end and smoothedPoint.
                        if (endPoint != null) {
                            final ArrayList<Vector3> list = new ArrayList<Vector3>(4);
                            list.add((Vector3)points.get(points.size() - 2));
                            list.add((Vector3)points.get(points.size() - 1));
                            list.add(endPoint);
                            final Vector3 tailPoint = this.tailPoint;
                            if (tailPoint != null) {
                                list.add(tailPoint);
                            }
                            else {
                                final Vector3 point5 = (Vector3)points.get(points.size() - 1);
                                final Vector3 point6 = endPoint;
                                list.add(new Vector3(point6.x + (point6.x - point5.x), point6.y + (point6.y - point5.y), point6.z + (point6.z - point5.z)));
                            }
                            end = (Vector3) new PathSmoother(false, false).smooth(list).get(1);
                            this.smoothedPoint = end;
                        }
                        else {
                            // With no endPoint, the last point is extrapolated by the last step:
                            // ...,(1,0,0),(2,0,0) give end (3,0,0).
                            final Vector3 point3 = (Vector3)points.get(points.size() - 1);
                            final Vector3 point4 = (Vector3)points.get(points.size() - 1);
                            final Vector3 point5 = (Vector3)points.get(points.size() - 2);
                            end = new Vector3(point3.x + (point4.x - point5.x), point3.y + (point4.y - point5.y), point3.z + (point4.z - point5.z));
                        }
                        final ArrayList<Vector3> list2 = new ArrayList<Vector3>(2 + points.size());
                        // The extra start and end neighbours are added only for open paths; a
                        // closed path is smoothed as a wrapping loop instead.
                        if (!this.closed) {
                            list2.add(start);
                        }
                        list2.addAll(points);
                        if (!this.closed) {
                            list2.add(end);
                        }
                        // From here on, points is the smoothed copy. Every later step, including
                        // ring count and triangle indices, uses its size.
                        points = (ArrayList<Vector3>) new PathSmoother(this.closed, false).smooth(list2);
                    }
                    final AxisRenderer geometry = this.geometry;
                    final SimpleRenderer xAxisPainter = geometry.xAxisPainter;
                    if (xAxisPainter != null) {
                        final ArrayList<ComponentBundle> rawPoints = new ArrayList<ComponentBundle>();
                        final ArrayList<Integer> indices = new ArrayList<Integer>();
                        int index = 0;
                        for (Vector3 point2 : points) {
                            final int nextIndex = index + 1;
                            // Guards the running index against int overflow while the points are
                            // enumerated.
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            final Vector3 point3 = point2;
                            final EventPayloadBuilder eventPayloadBuilder = new EventPayloadBuilder(1);
                            ((Vector3)eventPayloadBuilder.position).copyFrom(point3);
                            rawPoints.add(new ComponentBundle(eventPayloadBuilder));
                            indices.add(index);
                            index = nextIndex;
                        }
                        // The centre line is one vertex per path point with sequential indices.
                        // xOffset records that vertex count.
                        geometry.xOffset = rawPoints.size();
                        final BooleanPreference lineMesh = new BooleanPreference(11);
                        lineMesh.setGeometry(rawPoints, indices);
                        xAxisPainter.mesh = lineMesh;
                        xAxisPainter.uploadBuffers();
                    }
                    final TrailRenderer parent = this.parent;
                    // The first frame comes from the parent's last frame when a parent exists;
                    // otherwise it starts null.
                    Quaternion matrix = null;
                    if (parent != null) {
                        matrix = parent.matrix;
                    }
                    final Vector3 endPoint2 = this.smoothedPoint;
                    final boolean closed = this.closed;
                    final PathBuilder brushShape = this.brushShape;
                    final ArrayList<Vector3> shapePoints = brushShape.points;
                    final Vector3 defaultNormal = this.defaultNormal;
                    final Triple cylinderMesh;
                    if (points.size() < 2) {
                        cylinderMesh = new Triple(null, null, null);
                    }
                    else {
                        final int pointCount = points.size();
                        final int ringSize = shapePoints.size();
                        final Quaternion frames = new Quaternion();
                        final ArrayList vertices = new ArrayList();
                        final PathBuilder xAxis = new PathBuilder(1);
                        final PathBuilder yAxis = new PathBuilder(1);
                        final PathBuilder zAxis = new PathBuilder(1);
                        final int last = points.size() - 1;
                        if (last >= 0) {
                            int i = 0;
                            while (true) {
                                final Vector3 point = points.get(i);
                                Quaternion following;
                                Quaternion rotation;
                                // Before the last point, the frame aims at the next point and the
                                // ring uses the rotation blended between the previous and new
                                // frames. At the last point, the frame aims at smoothedPoint if
                                // present; otherwise the previous frame is reused unchanged.
                                if (i < last) {
                                    following = PathBuilder.computeFrame(matrix, point, points.get(i + 1), defaultNormal);
                                    rotation = PathBuilder.interpolateRotation(matrix, following);
                                    matrix = following;
                                }
                                else if (endPoint2 != null) {
                                    final Quaternion tip = PathBuilder.computeFrame(matrix, point, endPoint2, defaultNormal);
                                    rotation = PathBuilder.interpolateRotation(matrix, tip);
                                    following = matrix;
                                    matrix = tip;
                                }
                                else {
                                    rotation = matrix;
                                    following = rotation;
                                }
                                // frames is overwritten every pass, so after the loop it holds the
                                // frame from the final point. That is what ends up in this.matrix.
                                frames.copyFrom(matrix);

                                final Vector3 xDirection = new Vector3();
                                xDirection.set(1.0f, 0.0f, 0.0f);
                                // Each path point gets three short line stubs along its rotated
                                // local axes, with lengths 0.003 for x, 0.008 for y and 0.005 for
                                // z. Each stub adds two vertices and one index pair to its own
                                // builder.
                                final Vector3 xTip = RotationMath.rotateVector(rotation, xDirection).scale(0.003f);
                                final ArrayList xVertices = xAxis.points;
                                final int xStart = xVertices.size();
                                final EventPayloadBuilder xBase = new EventPayloadBuilder(1);
                                ((Vector3)xBase.position).copyFrom(point);
                                xVertices.add(new ComponentBundle(xBase));
                                final EventPayloadBuilder xEnd = new EventPayloadBuilder(1);
                                final Vector3 xEndPoint = Vector3Ops.plus(point, xTip);
                                ((Vector3)xEnd.position).copyFrom(xEndPoint);
                                xVertices.add(new ComponentBundle(xEnd));
                                final ArrayList xIndices = xAxis.smoothedPoints;
                                xIndices.add(xStart);
                                xIndices.add(xStart + 1);

                                final Vector3 yDirection = new Vector3();
                                yDirection.set(0.0f, 1.0f, 0.0f);
                                final Vector3 yTip = RotationMath.rotateVector(rotation, yDirection).scale(0.008f);
                                final ArrayList yVertices = yAxis.points;
                                final int yStart = yVertices.size();
                                final EventPayloadBuilder yBase = new EventPayloadBuilder(1);
                                ((Vector3)yBase.position).copyFrom(point);
                                yVertices.add(new ComponentBundle(yBase));
                                final EventPayloadBuilder yEnd = new EventPayloadBuilder(1);
                                final Vector3 yEndPoint = Vector3Ops.plus(point, yTip);
                                ((Vector3)yEnd.position).copyFrom(yEndPoint);
                                yVertices.add(new ComponentBundle(yEnd));
                                final ArrayList yIndices = yAxis.smoothedPoints;
                                yIndices.add(yStart);
                                yIndices.add(yStart + 1);

                                final Vector3 zDirection = new Vector3();
                                zDirection.set(0.0f, 0.0f, 1.0f);
                                final Vector3 zTip = RotationMath.rotateVector(rotation, zDirection).scale(0.005f);
                                final ArrayList zVertices = zAxis.points;
                                final int zStart = zVertices.size();
                                final EventPayloadBuilder zBase = new EventPayloadBuilder(1);
                                ((Vector3)zBase.position).copyFrom(point);
                                zVertices.add(new ComponentBundle(zBase));
                                final EventPayloadBuilder zEnd = new EventPayloadBuilder(1);
                                final Vector3 zEndPoint = Vector3Ops.plus(point, zTip);
                                ((Vector3)zEnd.position).copyFrom(zEndPoint);
                                zVertices.add(new ComponentBundle(zEnd));
                                final ArrayList zIndices = zAxis.smoothedPoints;
                                zIndices.add(zStart);
                                zIndices.add(zStart + 1);

                                // One ring of the cross-section, oriented at this point
                                final ArrayList ring = new ArrayList();
                                final int shapeSize = shapePoints.size();
                                // Each cross-section point is rotated by this point's rotation and
                                // translated to the point. The matching entry of
                                // brushShape.smoothedPoints is rotated the same way and passed
                                // along with it.
                                for (int j = 0; j < shapeSize; j++) {
                                    final Vector3 offset = RotationMath.rotateVector(rotation, shapePoints.get(j));
                                    final Vector3 position = new Vector3(point.x + offset.x, point.y + offset.y, point.z + offset.z);
                                    PathBuilder.addPoint(ring, RotationMath.rotateVector(rotation, (Vector3)brushShape.smoothedPoints.get(j)), position);
                                }
                                vertices.addAll(ring);
                                if (i == last) {
                                    break;
                                }
                                i++;
                                matrix = following;
                            }
                        }
                        final Triple axes = new Triple(xAxis, yAxis, zAxis);

                        // Two triangles per quad between neighbouring rings
                        final ArrayList triangles = new ArrayList();
                        // An open path has pointCount-1 segments between consecutive rings, and a
                        // closed one has pointCount segments, the extra one wrapping from the last
                        // ring to the first.
                        int lastSegment;
                        if (closed) {
                            lastSegment = pointCount - 1;
                        }
                        else {
                            lastSegment = pointCount - 2;
                        }
                        if (lastSegment >= 0) {
                            int segment = 0;
                            while (true) {
                                final boolean beforeLast = segment == lastSegment;
                                final int ringStart = segment * ringSize;
                                for (int j = 0; j < ringSize; j++) {
                                    // Ring r starts at index r*ringSize. For segment s and ring
                                    // index j, the quad joins j and j+1 (mod ringSize) on ring s
                                    // to the same two on ring s+1. Example with ringSize 16, s=2,
                                    // j=15: current=47, currentNext=32, lower=63, lowerNext=48.
                                    final int nextInRing = (j + 1) % ringSize;
                                    int nextRingNext = j + ringSize + 1;
                                    if (j == ringSize - 1) {
                                        nextRingNext -= ringSize;
                                    }
                                    final int current = j + ringStart;
                                    final int currentNext = nextInRing + ringStart;
                                    int lower = j;
                                    int lowerNext = nextInRing;
                                    // On a closed tube this segment wraps around to the first ring
                                    if (!closed || !beforeLast) {
                                        lower = j + ringSize + ringStart;
                                        lowerNext = nextRingNext + ringStart;
                                    }
                                    // Two triangles per quad: (currentNext, current, lowerNext)
                                    // and (current, lower, lowerNext). They share the diagonal
                                    // current–lowerNext.
                                    triangles.add(currentNext);
                                    triangles.add(current);
                                    triangles.add(lowerNext);
                                    triangles.add(current);
                                    triangles.add(lower);
                                    triangles.add(lowerNext);
                                }
                                if (segment == lastSegment) {
                                    break;
                                }
                                segment++;
                            }
                        }
                        // Only open paths get side faces, added at the first and the last point
                        // index.
                        if (!closed) {
                            PathBuilder.addSideFaces(ringSize, vertices, triangles, points, 0);
                            PathBuilder.addSideFaces(ringSize, vertices, triangles, points, pointCount - 1);
                        }
                        final PathBuilder tube = new PathBuilder(vertices, triangles);
                        cylinderMesh = new Triple(tube, frames, axes);
                    }
                    final PathBuilder mesh = (PathBuilder)cylinderMesh.getFirst();
                    // Stored even when the mesh is null, so a later child trail always sees the
                    // latest result.
                    this.matrix = (Quaternion)cylinderMesh.getSecond();
                    if (mesh != null) {
                        final BooleanPreference tubeMesh = new ListSnapshotTask(points, mesh.getPoints());
                        ArrayList smoothedPoints;
                        switch (mesh.kind) {
                            case 1:
                                smoothedPoints = mesh.smoothedPoints;
                                break;
                            default:
                                smoothedPoints = mesh.smoothedPoints;
                                break;
                        }
                        tubeMesh.setGeometry(mesh.getPoints(), smoothedPoints);
                        // The new mesh is assigned before loadMeshBuffers, and currentGeometry is
                        // updated before refresh, so both calls see this rebuild's geometry.
                        renderable.mesh = tubeMesh;
                        renderable.loadMeshBuffers();
                        this.currentGeometry = tubeMesh;
                        this.refresh();
                        // This is the triple built as (xAxis, yAxis, zAxis); its three builders
                        // are uploaded in order to yAxisPainter, zAxisPainter and originPainter.
                        // Each painter is optional, but the offsets and scale fields are set
                        // either way.
                        final Triple barcodeEncoding = (Triple)cylinderMesh.getThird();
                        if (barcodeEncoding != null) {
                            final BooleanPreference yAxisMesh = new BooleanPreference(11);
                            final PathBuilder yAxisPath = (PathBuilder)barcodeEncoding.getFirst();
                            yAxisMesh.setGeometry(yAxisPath.points, yAxisPath.smoothedPoints);
                            geometry.yOffset = ((PathBuilder)barcodeEncoding.getFirst()).points.size();
                            final SimpleRenderer yAxisPainter = geometry.yAxisPainter;
                            if (yAxisPainter != null) {
                                yAxisPainter.mesh = yAxisMesh;
                                yAxisPainter.uploadBuffers();
                            }
                            final BooleanPreference zAxisMesh = new BooleanPreference(11);
                            final PathBuilder zAxisPath = (PathBuilder)barcodeEncoding.getSecond();
                            zAxisMesh.setGeometry(zAxisPath.points, zAxisPath.smoothedPoints);
                            geometry.zOffset = ((PathBuilder)barcodeEncoding.getSecond()).points.size();
                            final SimpleRenderer zAxisPainter = geometry.zAxisPainter;
                            if (zAxisPainter != null) {
                                zAxisPainter.mesh = zAxisMesh;
                                zAxisPainter.uploadBuffers();
                            }
                            final BooleanPreference originMesh = new BooleanPreference(11);
                            final PathBuilder originPath = (PathBuilder)barcodeEncoding.getThird();
                            originMesh.setGeometry(originPath.points, originPath.smoothedPoints);
                            geometry.scale = ((PathBuilder)barcodeEncoding.getThird()).points.size();
                            final SimpleRenderer originPainter = geometry.originPainter;
                            if (originPainter != null) {
                                originPainter.mesh = originMesh;
                                originPainter.uploadBuffers();
                            }
                        }
                    }
                }
            }
            // Cleared even when nothing was built, so a trail with under two points waits for the
            // next addPoint.
            this.needsUpdate = false;
        }
    }

    /**
     * Draws only the tube renderable; the axis and centre-line meshes belong to the geometry
     * child. Textures are re-applied only on frames that request it.
     */
    @Override
    public void draw() {
        if (this.renderable == null) {
            return;
        }
        final Marker2 frameState = this.frameState;
        if (frameState.updateTextures && this.listener != null) {
            this.listener.applyTo(this.renderable);
        }
        final Matrix4 modelMatrix = this.getModelMatrix();
        final Matrix4 viewMatrix = this.matrices.viewMatrix, projectionMatrix = this.matrices.projectionMatrix;
        final float[] model = modelMatrix.values, view = viewMatrix.values, projection = projectionMatrix.values;
        final Size size = frameState.viewportSize;
        // The selected flag picks selectedColor over color for the draw colour.
        final boolean useAlternate = frameState.selected;
        float[] transform;
        if (useAlternate) {
            transform = RenderNode.rgba(frameState.selectedColor);
        }
        else {
            transform = RenderNode.rgba(frameState.color);
        }
        float[] colorCorrection = null;
        // colorCorrection stays null when the camera has no light estimate. renderable.draw
        // receives that null.
        findLight: {
            final SceneLight light = this.matrices.light;
            if (light == null) {
                break findLight;
            }
            colorCorrection = light.colorCorrectionRgba;
        }
        this.renderable.draw(model, view, projection, size, transform, colorCorrection);
    }
}
