package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Smooths a polyline with a Catmull-Rom spline through its points. An open path uses its first
 * and last points only as guides: the result runs from the second point to the second-last one.
 * A closed path is smoothed as a loop through all its points.
 */
public final class PathSmoother {
    /** Points made per segment, the segment's start included. */
    public static final int STEPS = 4;
    public final boolean closed;
    /** When set, an open path's two guide points are kept at its ends. */
    public final boolean keepGuides;

    public PathSmoother(boolean closed, boolean keepGuides) {
        this.closed = closed;
        this.keepGuides = keepGuides;
    }

    public final List smooth(List points) {
        int n = points.size();
        ArrayList result = new ArrayList();
        if (n < (closed ? 3 : 4)) {
            result.addAll(closed || n < 3 ? points : points.subList(1, n - 1));
            return result;
        }
        if (!closed && keepGuides) {
            result.add(points.get(0));
        }
        int first = closed ? 0 : 1;
        int end = closed ? n : n - 2;
        for (int i = first; i < end; i++) {
            Vector3 p0 = (Vector3) points.get((i - 1 + n) % n);
            Vector3 p1 = (Vector3) points.get(i);
            Vector3 p2 = (Vector3) points.get((i + 1) % n);
            Vector3 p3 = (Vector3) points.get((i + 2) % n);
            for (int step = 0; step < STEPS; step++) {
                float t = step / (float) STEPS;
                result.add(new Vector3(at(p0.x, p1.x, p2.x, p3.x, t), at(p0.y, p1.y, p2.y, p3.y, t), at(p0.z, p1.z, p2.z, p3.z, t)));
            }
        }
        if (!closed) {
            result.add(points.get(n - 2));
            if (keepGuides) {
                result.add(points.get(n - 1));
            }
        }
        return result;
    }

    private static float at(float p0, float p1, float p2, float p3, float t) {
        float t2 = t * t;
        float t3 = t2 * t;
        return 0.5f * (2 * p1 + (p2 - p0) * t + (2 * p0 - 5 * p1 + 4 * p2 - p3) * t2 + (3 * p1 - p0 - 3 * p2 + p3) * t3);
    }
}
