package app.core;

import android.graphics.PointF;

import com.google.ar.core.Frame;

import java.util.ArrayList;
import java.util.List;

/** ARCore hit tests along the camera's touch ray, and the corners of a recognised shape placed in the scene. */
public final class HitTester {
    private HitTester() {
    }

    /** ARCore's hits, nearest first, along the ray from the given camera through the screen point. */
    public static ArrayList hitTest(Frame frame, float x, float y, CameraProjection camera) {
        Vector3 origin = camera.position;
        Vector3 direction = camera.unproject(x, y);
        return new ArrayList(frame.hitTest(new float[] {origin.x, origin.y, origin.z}, 0,
                new float[] {direction.x, direction.y, direction.z}, 0));
    }

    /**
     * The shape's screen corners put on the stroke's plane, closed by the first corner again: the
     * plane through the stroke's centre, along its own normal when it lies on a tracked surface
     * (onSurface), else facing the camera. Empty without corners.
     */
    public static List projectPolygon(boolean onSurface, List strokePoints, List corners, CameraProjection camera) {
        ArrayList result = new ArrayList();
        if (corners == null || corners.isEmpty() || strokePoints.isEmpty()) {
            return result;
        }
        Vector3 center = CircleFit.centroid(strokePoints);
        Vector3 normal = onSurface ? CircleFit.fitNormal(strokePoints, camera.position)
                : Vector3Ops.minus(camera.position, center).normalized();
        for (PointF corner : (List<PointF>) corners) {
            Vector3 direction = camera.unproject(corner.x, corner.y);
            float along = Vector3Ops.dot(direction, normal);
            float distance = Math.abs(along) < 1e-6f ? Vector3Ops.minus(center, camera.position).length()
                    : Vector3Ops.dot(Vector3Ops.minus(center, camera.position), normal) / along;
            result.add(new Ray(camera.position, direction).pointAt(distance));
        }
        result.add(result.get(0));
        return result;
    }
}
