package app.core;

import java.util.List;

/** Fitting a circle to the points of an AR stroke that was recognised as a circle. */
public final class CircleFit {
    private CircleFit() {
    }

    /** The mean of the points. */
    public static Vector3 centroid(List points) {
        Vector3 sum = new Vector3();
        for (Vector3 point : (List<Vector3>) points) {
            sum = Vector3Ops.plus(sum, point);
        }
        return sum.scale(1.0f / points.size());
    }

    /** The mean distance of the points from the centre. */
    public static float meanRadius(List points, Vector3 center) {
        float sum = 0.0f;
        for (Vector3 point : (List<Vector3>) points) {
            sum += Vector3Ops.minus(point, center).length();
        }
        return sum / points.size();
    }

    /**
     * The normal of the plane the stroke runs in (the sum of the cross products of consecutive
     * points around their centre), turned to the camera's side; facing the camera when the points
     * span no plane.
     */
    public static Vector3 fitNormal(List points, Vector3 toCamera) {
        Vector3 center = centroid(points);
        Vector3 normal = new Vector3();
        int size = points.size();
        for (int i = 0; i < size; i++) {
            Vector3 a = Vector3Ops.minus((Vector3) points.get(i), center);
            Vector3 b = Vector3Ops.minus((Vector3) points.get((i + 1) % size), center);
            normal = Vector3Ops.plus(normal, Vector3Ops.cross(a, b));
        }
        if (normal.length() < 1e-9f) {
            return Vector3Ops.minus(toCamera, center).normalized();
        }
        normal = normal.normalized();
        return Vector3Ops.dot(normal, Vector3Ops.minus(toCamera, center)) < 0.0f ? normal.scale(-1.0f) : normal;
    }

    /**
     * The radius of the circle in the plane (normal, through center): the points' mean distance
     * from the centre, which already lies in that plane; it does not depend on the camera side.
     */
    public static float fitRadius(float meanRadius, Vector3 normal, Vector3 center, Vector3 toCamera) {
        return meanRadius;
    }

    /** The rotation by the angle (degrees) about the axis. */
    public static Quaternion fromAxisAngle(Vector3 axis, float degrees) {
        Vector3 unit = axis.normalized();
        double half = Math.toRadians(degrees) / 2.0;
        float sin = (float) Math.sin(half);
        Quaternion q = new Quaternion(unit.x * sin, unit.y * sin, unit.z * sin, (float) Math.cos(half));
        q.normalize();
        return q;
    }
}
