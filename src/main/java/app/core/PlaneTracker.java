/*
 * Tracks a trail drawn on an AR plane as an ordered chain of TrailRenderer segments. Each segment
 * is added as a child and recorded in segments. The constructor starts the first segment at the
 * given position. addPoint extends the last segment, moving on to a new one when it fills and
 * setting the previous segment's tail once. resetPoints destroys all segments and replays a list
 * of points from its first one, so the list must not be empty.
 */
package app.core;

import com.google.ar.core.Plane;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import kotlin.collections.CollectionsKt;

public final class PlaneTracker extends Marker2 {
   /**
    * getNormal returns this vector for every tracker, whatever the plane.
    */
   public static final Vector3 DEFAULT_NORMAL = new Vector3(0.0F, 0.01F, 0.0F);
   public final ObjectRenderer config;
   public final SimpleRenderer anchorProvider;
   public final CameraProjection anchorFactory;
   public final ImageTextureUploader renderer;
   public final ArrayList segments;
   public List pendingAnchors;
   public boolean isUpdating;
   public ShapeType trackingState;
   public Plane plane;
   public float planeExtent;

   public PlaneTracker(Vector3 position, Plane plane, float planeExtent, ObjectRenderer config, SimpleRenderer anchorProvider, ArAnchor anchor, LayoutVariant layout, LayoutVariant secondaryLayout, CameraProjection anchorFactory, ImageTextureUploader renderer, ToolMode toolMode) {
      super(layout, secondaryLayout, toolMode);
      // getClass() here is only a null check: a null anchorFactory throws NullPointerException.
      anchorFactory.getClass();
      this.plane = plane;
      this.planeExtent = planeExtent;
      this.config = config;
      this.anchorProvider = anchorProvider;
      this.anchorFactory = anchorFactory;
      this.renderer = renderer;
      this.trackingState = ShapeType.NONE;
      this.segments = new ArrayList<>();
      if (anchor != null) {
         this.setAnchor(anchor);
      }

      this.setPosition(position);
      TrailRenderer segment = this.createSegment(config);
      segment.appendPoint(position, true, false);
      this.selectable = false;
   }

   @Override
   public Vector3 getNormal() {
      return DEFAULT_NORMAL;
   }

   public final void addPoint(Vector3 point, boolean markStart, boolean restoring) {
      point.getClass();
      ArrayList segmentList = this.segments;
      TrailRenderer segment = (TrailRenderer)CollectionsKt.last(segmentList);
      // Once a segment holds 50 points, continue in a new one that starts from its last two points.
      if (segment.points.points.size() >= 50 && !restoring) {
         // The full segment ends at the clamped new point and is frozen. A restoring call never
         // rolls over, so replayed segments can exceed 50 points.
         segment.endPoint = segment.clampPoint(point);
         segment.frozen = true;
         ObjectRenderer config = this.config;
         // The next segment gets a new ObjectRenderer built from config, or null when config is
         // null.
         TrailRenderer next = this.createSegment(config != null ? new ObjectRenderer(config) : null);
         ArrayList values = segment.points.points;
         if (values.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
         }

         // size is at least 50 here, so both indices are valid. Example: size 50 takes points 48
         // and 49, mapped through the old segment's transform, as the new segment's start and
         // first point.
         int size = values.size();
         Vector3 secondLast = (Vector3)values.get(size - 2);
         Vector3 transformedSecondLast = segment.getTransform().transformPoint(secondLast);
         Vector3 last = (Vector3)values.get(size - 1);
         Vector3 transformedLast = segment.getTransform().transformPoint(last);
         next.startPoint = next.clampPoint(transformedSecondLast);
         next.appendPoint(transformedLast, false, false);
         next.parent = segment;
         segment = next;
      }

      // The segment before the last gets its tail only once, from the first point added after it
      // was left. The joined and tailPoint checks stop later points from moving it.
      if (segmentList.size() >= 2) {
         TrailRenderer previous = (TrailRenderer)segmentList.get(segmentList.size() - 2);
         if (!previous.joined && previous.tailPoint == null) {
            previous.tailPoint = previous.clampPoint(point);
            previous.joined = true;
            previous.needsUpdate = true;
            previous.frozen = true;
         }
      }

      segment.appendPoint(point, markStart, restoring);
   }

   public final TrailRenderer createSegment(ObjectRenderer config) {
      TrailRenderer segment = new TrailRenderer(this, config, this.anchorProvider, this.anchorFactory, this.renderer);
      this.add(segment);
      this.segments.add(segment);
      return segment;
   }

   /**
    * Sums the point counts of all segments.
    */
   public final int getPointCount() {
      int count = 0;

      for (TrailRenderer segment : (ArrayList<TrailRenderer>)this.segments) {
         count += segment.points.points.size();
      }

      return count;
   }

   public final void resetPoints(ArAnchor anchor, List points, boolean restoring) {
      points.getClass();
      ArrayList segmentList = this.segments;

      for (TrailRenderer segment : (ArrayList<TrailRenderer>)segmentList) {
         segment.destroy();
      }

      segmentList.clear();
      if (anchor != null) {
         this.setAnchor(anchor);
      }

      // CollectionsKt.first throws NoSuchElementException when points is empty.
      this.setPosition((Vector3)CollectionsKt.first(points));
      // The active renderer's transform is recomputed because the position just changed.
      BaseRenderer node = this.activeRenderer;
      if (node != null) {
         node.setTransform(NodeUtil.computeTransform(node, this.anchorFactory, true));
      }

      // The first point starts the new segment here, and the loop below passes it to addPoint
      // again with every other point.
      this.createSegment(this.config).appendPoint((Vector3)CollectionsKt.first(points), false, restoring);

      for (Vector3 point : (List<Vector3>)points) {
         this.addPoint(point, false, restoring);
      }

      // The final segment is closed as joined and frozen, so no later addPoint gives it a tail.
      TrailRenderer lastSegment = (TrailRenderer)CollectionsKt.last(segmentList);
      lastSegment.joined = true;
      lastSegment.needsUpdate = true;
      lastSegment.frozen = true;
   }
}
