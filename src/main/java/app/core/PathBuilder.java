/*
 * Pairs a points list with a smoothedPoints list filled by whichever constructor ran. The kind
 * constructor starts both empty, kind 2 takes both lists as given, and kind 3 derives averaged
 * normals from a closed loop of points. The static helpers do recursive point simplification,
 * append cap vertices and index triples, compute per-segment orientations and blend two
 * quaternions halfway.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class PathBuilder {
   public final int kind;
   public final ArrayList points;
   public final ArrayList smoothedPoints;

   public PathBuilder(int kind) {
      this.kind = kind;
      this.points = new ArrayList<>();
      this.smoothedPoints = new ArrayList<>();
   }

   public PathBuilder(ArrayList points, ArrayList smoothedPoints) {
      this.kind = 2;
      this.points = points;
      this.smoothedPoints = smoothedPoints;
   }

   /**
    * Treats points as a closed loop of Vector3: segment i runs from point i to point i + 1, and
    * the last segment wraps back to the first point.
    */
   public PathBuilder(ArrayList points) {
      this.kind = 3;
      this.points = points;
      ArrayList normals = new ArrayList<>();

      for(int i = 0; i < points.size(); i++) {
         Vector3 v = (Vector3)points.get(i);
         Vector3 v2 = i == points.size() - 1 ? (Vector3)CollectionsKt.first(points) : (Vector3)points.get(i + 1);
         float dx = v2.x - v.x;
         float dy = v2.y - v.y;
         float dz = v2.z - v.z;

         // point of the line through v2 along (dx, dy, dz) closest to the origin
         float projScale = ((v2.x - 0.0F) * -dx - (v2.y - 0.0F) * dy - (v2.z - 0.0F) * dz) / (dz * dz + (dy * dy + dx * dx));
         // The normal is the unit direction from the origin to that closest point. Two equal
         // consecutive points make both numerator and divisor zero, so the components become NaN.
         normals.add(new Vector3(dx * projScale + v2.x - 0.0F, dy * projScale + v2.y - 0.0F, dz * projScale + v2.z - 0.0F).normalized());
      }

      ArrayList borderPts = new ArrayList<>();
      for(int i = 0; i < normals.size(); i++) {
         Vector3 n1 = (Vector3)normals.get(i);
         // Each smoothed entry is the plain average of normal i and normal i - 1, wrapping to the
         // last normal for i = 0, and is not re-normalized; with three points, entry 0 averages
         // normals 0 and 2.
         Vector3 n2 = i == 0 ? (Vector3)CollectionsKt.last(normals) : (Vector3)normals.get(i - 1);
         Vector3 mid = new Vector3();
         float divisor = 2;
         mid.x = (n1.x + n2.x) / divisor;
         mid.y = (n1.y + n2.y) / divisor;
         mid.z = (n1.z + n2.z) / divisor;
         borderPts.add(mid);
      }

      this.smoothedPoints = borderPts;
   }

   public void addEntry(String entry, int[] indices) {
      this.points.add(indices);
      this.smoothedPoints.add(entry);
   }

   public ArrayList getPoints() {
      return this.points;
   }

   /**
    * Ramer-Douglas-Peucker simplification with a fixed 0.005 tolerance on the perpendicular
    * distance from the line through the first and last point. An empty list fails at
    * points.get(0), and a single point comes back twice.
    */
   public ArrayList simplify(List points) {
      ArrayList result = new ArrayList<>();
      int entryCount = points.size();
      int endIndex = entryCount - 1;
      int splitIndex = 0;
      float maxDistance = 0.0F;

      for(int i = 0; i < endIndex; ++i) {
         Vector3 start = (Vector3)points.get(0);
         Vector3 end = (Vector3)points.get(endIndex);
         Vector3 mid = (Vector3)points.get(i);
         Vector3 v1 = Vector3Ops.minus(mid, start);
         Vector3 v2 = Vector3Ops.minus(mid, end);
         // |(mid - start) x (mid - end)| / |end - start| is mid's distance from that line. For
         // (0,0,0), (1,1,0), (2,0,0), the middle point gives 2 / 2 = 1, so the list splits there
         // and all three points are kept.
         float distance = Vector3Ops.cross(v1, v2).length() / Vector3Ops.minus(end, start).length();
         if (distance > maxDistance) {
            maxDistance = distance;
            splitIndex = i;
         }
      }

      // Above 0.005 the list is split at the farthest point, which ends the first half and starts
      // the second, so it is kept once. Otherwise only the first and last points are kept.
      if (maxDistance > 0.005F) {
         ArrayList borderPts = simplify(points.subList(0, splitIndex + 1));
         int borderPtsIndex = splitIndex;
         borderPts.remove(borderPts.size() - 1);
         result.addAll(borderPts);
         result.addAll(simplify(points.subList(borderPtsIndex, entryCount)));
      } else {
         result.add(points.get(0));
         result.add(points.get(endIndex));
      }

      return result;
   }

   public static int addPoint(ArrayList list, Vector3 dir, Vector3 position) {
      int index = list.size();
      EventPayloadBuilder builder = new EventPayloadBuilder(1);

      Vector3 e0 = (Vector3) builder.position;
      e0.copyFrom(position);
      builder.normal = dir;
      ComponentBundle point = new ComponentBundle(builder);
      list.add(point);
      return index;
   }

   // Spherical interpolation halfway from q1 to q2; returns q2 when q1 is null
   public static Quaternion interpolateRotation(Quaternion q1, Quaternion q2) {
      if (q1 == null) {
         return q2;
      }

      Quaternion q1cpy = new Quaternion();
      q1cpy.copyFrom(q1);
      q1cpy.normalize();

      Quaternion q2cpy = new Quaternion();
      q2cpy.copyFrom(q2);
      q2cpy.normalize();

      double d = q1cpy.x * q2cpy.x + q1cpy.y * q2cpy.y + q1cpy.z * q2cpy.z + q1cpy.w * q2cpy.w;
      // A negative dot product puts q2 on the far hemisphere, so it is negated to blend along the
      // shorter arc.
      if (d < 0.0) {
         q2cpy = new Quaternion(-q2cpy.x, -q2cpy.y, -q2cpy.z, -q2cpy.w);
         d = -d;
      }

      // Near-parallel inputs make sin(theta) close to zero, so above this threshold a
      // component-wise midpoint is used instead.
      if (d > 0.9994999766349792) {
         return new Quaternion(
            (q2cpy.x - q1cpy.x) * 0.5F + q1cpy.x,
            (q2cpy.y - q1cpy.y) * 0.5F + q1cpy.y,
            (q2cpy.z - q1cpy.z) * 0.5F + q1cpy.z,
            (q2cpy.w - q1cpy.w) * 0.5F + q1cpy.w
         );
      }

      double clamped = Math.max(-1.0, Math.min(1.0, d));
      double theta = Math.acos(clamped);
      double halfTheta = 0.5F * theta;

      // The q1 weight cos(theta/2) - sin(theta/2)cos(theta)/sin(theta) equals
      // sin(theta/2)/sin(theta), the same as the q2 weight; d = 0 gives theta = pi/2 and both
      // weights about 0.7071.
      Quaternion final1 = q1cpy.scale((float) (
         Math.cos(halfTheta) - Math.sin(halfTheta) * clamped / Math.sin(theta)
      ));
      Quaternion final2 = q2cpy.scale((float) (
         Math.sin(halfTheta) / Math.sin(theta)
      ));

      Quaternion interpolatedPoint = new Quaternion();
      interpolatedPoint.x = final1.x + final2.x;
      interpolatedPoint.y = final1.y + final2.y;
      interpolatedPoint.z = final1.z + final2.z;
      interpolatedPoint.w = final1.w + final2.w;
      interpolatedPoint.normalize();
      interpolatedPoint.normalize();
      return interpolatedPoint;
   }

   /**
    * Caps the path at faces[offsetIndex] using that point's ring of capResolution vertices, stored
    * in points from index offsetIndex * capResolution. A non-zero offsetIndex takes offsetIndex -
    * 1 as its neighbour, so faces needs at least two entries.
    */
   public static void addSideFaces(int capResolution, ArrayList points, ArrayList newPoints, ArrayList faces, int offsetIndex) {
      Vector3 p = (Vector3) faces.get(offsetIndex);
      boolean isStart = offsetIndex == 0;

      Vector3 next = (Vector3) faces.get(isStart ? offsetIndex + 1 : offsetIndex - 1);
      // The cap normal points away from the neighbouring path point.
      Vector3 dir = new Vector3(p.x - next.x, p.y - next.y, p.z - next.z).normalized();
      int centerIdx = addPoint(points, dir, p);

      int baseIndex = offsetIndex * capResolution;
      int sideIdx = -1;

      for (int i = 0; i < capResolution; i++) {
         if (sideIdx == -1) {
            ComponentBundle center = (ComponentBundle) points.get(i + baseIndex);
            // Ring vertices are copied with the cap normal rather than reused, so the cap's
            // vertices carry their own normal.
            sideIdx = addPoint(points, dir, center.localState);
         }

         int nextIdx;
         if (i < capResolution - 1) {
            ComponentBundle center2 = (ComponentBundle) points.get(((i + 1) % capResolution) + baseIndex);
            nextIdx = addPoint(points, dir, center2.localState);
         } else {
            // The last triangle closes the fan on the first ring copy, which was added right after
            // the centre. With capResolution 3 and centre c, the triangles are (c, c+1, c+2), (c,
            // c+2, c+3) and (c, c+3, c+1).
            nextIdx = centerIdx + 1;
         }

         // Winding order is reversed for the end cap relative to the start cap.
         if (isStart) {
            newPoints.add(Integer.valueOf(centerIdx));
            newPoints.add(Integer.valueOf(sideIdx));
            newPoints.add(Integer.valueOf(nextIdx));
         } else {
            newPoints.add(Integer.valueOf(centerIdx));
            newPoints.add(Integer.valueOf(nextIdx));
            newPoints.add(Integer.valueOf(sideIdx));
         }

         sideIdx = nextIdx;
      }
   }

   // Orientation for the segment from p1 to p2: derived from currentRotation when one is given,
   // otherwise built from the segment direction and referenceUp.
   public static Quaternion computeFrame(Quaternion currentRotation, Vector3 p1, Vector3 p2, Vector3 referenceUp) {
      Vector3 dir = new Vector3(p2.x - p1.x, p2.y - p1.y, p2.z - p1.z).normalized();

      if (currentRotation != null) {
         Vector3 dummyUp = new Vector3();
         dummyUp.set(0.0F, 0.0F, -1.0F);

         // The current orientation's rotated -Z axis is turned onto the new segment direction, and
         // that turn is applied on top of currentRotation. As a result, each frame follows from
         // the previous one instead of being rebuilt from referenceUp.
         return RotationMath.multiply(RotationMath.rotationBetween(RotationMath.rotateVector(currentRotation, dummyUp), dir), currentRotation);
      } else {
         return RotationMath.lookRotation(dir, referenceUp);
      }
   }
}
