/*
 * Hit-tests a ray against a set of points in two stages. The base shape gives a coarse test, and a
 * ray that passes is then mapped through transform into the frame of the points and accepted only
 * if some point lies within 0.03 of it. transformInto builds another DrawingCollisionShape from
 * this one with a renderer-transformed base shape and the inverse of the renderer's model matrix,
 * and transformed uses that to produce a new shape sharing the same points list.
 */
package app.core;

import java.util.List;

public final class DrawingCollisionShape extends CollisionShape {
  private static final String TAG = "DrawingCollisionShape";

  /**
   * Compared with the perpendicular distance from a point to the transformed ray, in the units of
   * the points' frame.
   */
  private static final float HIT_DISTANCE_THRESHOLD = 0.03f;

  public SimpleCollisionShape baseShape;
  public final List<Vector3> points;
  public Matrix4 transform;

  public DrawingCollisionShape(List<Vector3> points, SimpleCollisionShape shape) {
    super();
    points.getClass();
    this.points = points;
    baseShape = shape;
    transform = new Matrix4();
  }

  @Override
  public boolean raycast(Ray ray, RayHit result) {
    boolean hit = baseShape.raycast(ray, result);
    // The result is reset even on a hit, so the base shape's hit data is discarded and only the
    // distance and point set below remain.
    result.reset();
    if (!hit) {
      return false;
    }

    // dir holds the ray origin mapped by transform, not a direction.
    Vector3 dir = transform.transformPoint(ray.origin);
    Vector3 direction = ray.direction;
    // Rotate the ray direction by the upper 3x3 part of the transform.
    Vector3 point = new Vector3();
    float[] m = transform.values;
    point.x = m[0] * direction.x + m[4] * direction.y + m[8] * direction.z;
    point.y = m[1] * direction.x + m[5] * direction.y + m[9] * direction.z;
    point.z = m[2] * direction.x + m[6] * direction.y + m[10] * direction.z;

    float minZ;
    float r = minZ = Float.MAX_VALUE;
    // For each point, sin of the angle times the offset length is its distance from the ray line,
    // and cos times that length is its distance along the ray. For example, an offset of length 1
    // at 30 degrees gives 0.5 across and about 0.866 along. The nearest point by cross distance
    // sets minZ. With an empty list, r stays at Float.MAX_VALUE and the test misses.
    for (Vector3 p : points) {
      Vector3 diff = Vector3Ops.minus(p, dir);
      // angleBetween's result is passed through toRadians, so it is taken to be in degrees.
      double degrees = Math.toRadians(Vector3Ops.angleBetween(diff, point));
      float r2 = (float)Math.abs(Math.sin(degrees) * diff.length());
      if (r2 < r) {
        minZ = (float)Math.abs(Math.cos(degrees) * diff.length());
        r = r2;
      }
    }

    if (r < HIT_DISTANCE_THRESHOLD) {
      result.distance = minZ;
      // The hit point is placed along the original ray at minZ.
      result.point.set(ray.pointAt(minZ));
      return true;
    } else {
      return false;
    }
  }

  @Override
  public CollisionShape transformed(BaseRenderer renderer) {
    SimpleCollisionShape newShape = new SimpleCollisionShape();
    // The new shape shares this points list and starts with an empty base shape, which
    // transformInto then replaces.
    CollisionShape shape = new DrawingCollisionShape(points, newShape);
    transformInto(renderer, shape);
    return shape;
  }

  @Override
  public void transformInto(
      BaseRenderer renderer,
      CollisionShape shapeObj) {
    shapeObj.getClass();

    // A target of any other shape type is logged and left unchanged.
    if (!(shapeObj instanceof DrawingCollisionShape)) {
      Platform
          .logError(TAG, "Cannot pass CollisionShape of a type other than "
                         + "DrawingCollisionShape into DrawingCollisionShape.transform");
      return;
    }

    DrawingCollisionShape drawingShape =
        (DrawingCollisionShape) shapeObj;

    // A target equal to this is reported and left unchanged.
    if (drawingShape.equals(this)) {
      ErrorReporter2
          .report("DrawingCollisionShape cannot transform itself");
      return;
    }

    SimpleCollisionShape outShape =
        new SimpleCollisionShape();
    // The base shape is transformed into a new object, so this shape's own base shape is not
    // modified.
    baseShape.transformInto(renderer, outShape);
    Matrix4 outTransform = new Matrix4();
    // Inverting the model matrix lets raycast map a world-space ray origin back into the model
    // frame the points are given in.
    WaitingScreenUtils.invertMatrix(renderer.getModelMatrix(), outTransform);
    drawingShape.baseShape = outShape;
    drawingShape.transform = outTransform;
  }
}
