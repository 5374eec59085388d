/*
 * An axis-aligned box in a node's local space that scene rays are tested against. The two bounding
 * factories fit the box around mesh vertices, taken either as wrapped vertex objects or as a flat
 * float buffer that is first turned into those objects. transformInto copies the box and stores
 * the inverse of the renderer's model matrix in toLocal. raycast uses toLocal to move each ray
 * into local space before the slab test.
 */
package app.core;

import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * A box collision shape: the smallest box around a mesh's vertices in the node's own space, and
 * the matrix that takes scene points into that space (the identity until it is placed).
 */
public final class SimpleCollisionShape extends CollisionShape {
    public final Vector3 min = new Vector3();
    public final Vector3 max = new Vector3();
    public final Matrix4 toLocal = new Matrix4();

    /** The box around the vertices (ComponentBundles). */
    public static SimpleCollisionShape bounding(List vertices) {
        SimpleCollisionShape shape = new SimpleCollisionShape();
        // An empty list never passes the first branch, so min and max keep their initial values.
        boolean first = true;
        for (Object item : vertices) {
            Vector3 p = ((ComponentBundle) item).localState;
            if (first) {
                shape.min.set(p);
                shape.max.set(p);
                first = false;
            } else {
                shape.min.set(Math.min(shape.min.x, p.x), Math.min(shape.min.y, p.y), Math.min(shape.min.z, p.z));
                shape.max.set(Math.max(shape.max.x, p.x), Math.max(shape.max.y, p.y), Math.max(shape.max.z, p.z));
            }
        }
        return shape;
    }

    /** The box around the vertices (x, y, z triples). */
    public static SimpleCollisionShape bounding(FloatBuffer vertices) {
        ArrayList points = new ArrayList();
        // The loop keeps whole triples only and reads from index 0 regardless of the buffer
        // position. For example, a limit of 7 yields vertices at 0 and 3 and drops the seventh
        // float.
        for (int i = 0; i + 2 < vertices.limit(); i += 3) {
            EventPayloadBuilder vertex = new EventPayloadBuilder(1);
            ((Vector3) vertex.position).set(vertices.get(i), vertices.get(i + 1), vertices.get(i + 2));
            points.add(new ComponentBundle(vertex));
        }
        return bounding(points);
    }

    @Override
    public boolean raycast(Ray ray, RayHit result) {
        Vector3 origin = toLocal.transformPoint(ray.origin);
        float[] m = toLocal.values;
        Vector3 d = ray.direction;
        // Only the upper 3×3 entries transform the direction, leaving out entries 12 to 14, so
        // translation moves the origin but not the direction.
        float[] dir = {m[0] * d.x + m[4] * d.y + m[8] * d.z, m[1] * d.x + m[5] * d.y + m[9] * d.z, m[2] * d.x + m[6] * d.y + m[10] * d.z};
        float[] o = {origin.x, origin.y, origin.z};
        float[] lo = {min.x, min.y, min.z};
        float[] hi = {max.x, max.y, max.z};
        // near starts at 0, so hits behind the ray's origin are not reported, and a ray that
        // starts inside the box gets distance 0.
        float near = 0.0f;
        float far = Float.MAX_VALUE;
        // Slab test: the ray is inside the box where it is between every pair of faces.
        for (int i = 0; i < 3; i++) {
            // A ray parallel to this axis can hit the box only if its origin already lies between
            // the two faces.
            if (Math.abs(dir[i]) < 1e-9f) {
                if (o[i] < lo[i] || o[i] > hi[i]) {
                    return false;
                }
            } else {
                float t1 = (lo[i] - o[i]) / dir[i];
                float t2 = (hi[i] - o[i]) / dir[i];
                // Example: lo 0, hi 2, origin −1, direction 1 gives t1 1 and t2 3, so near becomes
                // 1 and far becomes 3. A later axis can only narrow this range.
                near = Math.max(near, Math.min(t1, t2));
                far = Math.min(far, Math.max(t1, t2));
                if (near > far) {
                    return false;
                }
            }
        }
        result.distance = near;
        // The hit point is taken on the scene-space ray at parameter near.
        result.point.set(ray.pointAt(near));
        return true;
    }

    @Override
    public CollisionShape transformed(BaseRenderer renderer) {
        SimpleCollisionShape shape = new SimpleCollisionShape();
        transformInto(renderer, shape);
        return shape;
    }

    @Override
    public void transformInto(BaseRenderer renderer, CollisionShape shape) {
        SimpleCollisionShape box = (SimpleCollisionShape) shape;
        box.min.set(min);
        box.max.set(max);
        // min and max are copied unchanged. Only toLocal follows the renderer, and it is refreshed
        // only when this method runs.
        WaitingScreenUtils.invertMatrix(renderer.getModelMatrix(), box.toLocal);
    }
}
