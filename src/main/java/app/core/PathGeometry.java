/*
 * Stateless geometry helpers over lists of PointF: distances, quadrant lookup, the angle at a
 * pivot between two chosen points, and a chord-to-walked-length straightness ratio.
 * countValidTurns scores four chosen corners with cornerAngle and isSharpAngle, while
 * isCircularPath combines segmentLength with straightnessRatio.
 */
package app.core;

import android.graphics.PointF;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import java.util.List;
import kotlin.collections.CollectionsKt;

public abstract class PathGeometry
{
    public static final ComposableLambdaImpl hashCodec = new ComposableLambdaImpl(1413004188, false, PlayArrowIcon.INSTANCE);
    public static core.SizedCache cache;

    public static int quadrantOf(PointF point, PointF center)
    {
        float px = point.x;
        float cx = center.x;
        float py = point.y;
        float cy = center.y;
        // Ties on x or y fall to the >= branches: with center (0, 0), point (0, 0) gives 3 and
        // point (-1, 0) gives 2.
        if (px < cx) {
            return (py < cy) ? 1 : 2;
        }
        return (py < cy) ? 4 : 3;
    }

    // Angle between the lines from the pivot point to its two neighbours, computed from their slopes.
    public static float cornerAngle(List<? extends PointF> points, int i, int neighbour1, int neighbour2)
    {
        PointF pivot = (PointF) points.get(i);
        PointF a = (PointF) points.get(neighbour1);
        PointF b = (PointF) points.get(neighbour2);
        float slopeA = pivot.y - a.y;
        // A vertical line skips the division, so it never runs by zero; that case is measured from
        // the direction angles below.
        if (pivot.x != a.x) {
            slopeA /= pivot.x - a.x;
        }
        float slopeB = pivot.y - b.y;
        if (pivot.x != b.x) {
            slopeB /= pivot.x - b.x;
        }
        if (pivot.x == a.x || pivot.x == b.x) {
            // The atan2 difference is folded into [0, π/2]: pivot (0, 0), a (0, 1), b (1, 0) gives
            // |−π/2 − π| = 3π/2, mod π = π/2, and min(π/2, π/2) = π/2.
            double diff = Math.abs(Math.atan2(pivot.y - a.y, pivot.x - a.x) - Math.atan2(pivot.y - b.y, pivot.x - b.x)) % Math.PI;
            return (float) Math.min(diff, Math.PI - diff);
        }
        // Uses tan θ = (m1 − m2) / (1 + m1·m2) and returns the acute angle; slopes 1 and -1 make
        // the denominator 0, float division gives infinity and atan returns π/2.
        return Math.abs((float) Math.atan((slopeA - slopeB) / ((slopeA * slopeB) + 1)));
    }

    public static float distance(PointF a, PointF b)
    {
        return (float) Math.sqrt(((float) Math.pow(a.x - b.x, 2.0d)) + ((float) Math.pow(a.y - b.y, 2.0d)));
    }

    public static float segmentLength(int pointCount, PointF a, PointF b)
    {
        // Chord length shared out over pointCount; a count of 0 gives infinity or NaN instead of
        // an exception.
        return distance(a, b) / pointCount;
    }

    public static float straightnessRatio(List<? extends PointF> points)
    {
        int count = points.size() - 1;
        float sum = 0.0f;
        for (int i = 0; i < count; i++) {
            sum += distance((PointF) points.get(i), (PointF) points.get(i + 1));
        }
        // Chord divided by walked length: 1 for points in order along a line, lower as the path
        // bends; one point gives 0 / 0 = NaN and an empty list throws from get(0).
        return distance((PointF) points.get(0), (PointF) CollectionsKt.last(points)) / sum;
    }

    public static boolean isSharpAngle(float radians)
    {
        // The window 1.32 to 1.82 radians contains π/2 ≈ 1.571.
        return 1.32d <= radians && radians <= 1.82d;
    }

    public static int countValidTurns(List<? extends PointF> points, List<Integer> extremeIndexes)
    {
        // Exactly four indexes are required; any other count scores 0.
        if (extremeIndexes.size() != 4) {
            return 0;
        }
        int count = 0;
        // Each index is the pivot with its two cyclic neighbours (0 with 1 and 3, 1 with 0 and 2,
        // and so on), so four right-angle corners score 4.
        if (isSharpAngle(cornerAngle(points, extremeIndexes.get(0).intValue(), extremeIndexes.get(1).intValue(), extremeIndexes.get(3).intValue()))) {
            count = 0 + 1;
        }
        if (isSharpAngle(cornerAngle(points, extremeIndexes.get(1).intValue(), extremeIndexes.get(0).intValue(), extremeIndexes.get(2).intValue()))) {
            count++;
        }
        if (isSharpAngle(cornerAngle(points, extremeIndexes.get(2).intValue(), extremeIndexes.get(1).intValue(), extremeIndexes.get(3).intValue()))) {
            count++;
        }
        return isSharpAngle(cornerAngle(points, extremeIndexes.get(3).intValue(), extremeIndexes.get(0).intValue(), extremeIndexes.get(2).intValue())) ? count + 1 : count;
    }

    public static boolean isCircularPath(List<? extends PointF> points)
    {
        // Fewer than four points never qualify.
        if (points.size() < 4) {
            return false;
        }
        PointF first = (PointF) points.get(0);
        PointF last = (PointF) CollectionsKt.last(points);
        // The middle point is index size / 2 − 1, e.g. 3 for 8 points.
        PointF mid = (PointF) points.get((points.size() / 2) - 1);
        float firstHalfLength = segmentLength(points.size(), first, mid);
        float secondHalfLength = segmentLength(points.size(), mid, last);
        int fullLength = points.size();
        float halfTotalLength = distance(first, last) / fullLength;
        float straightness = straightnessRatio(points);
        // Both lengths are truncated to int before comparing, and straightness must exceed 0.98;
        // for (0,0), (1,0), (2,0), (3,0) the halves are 0.25 and 0.5, the chord share is 0.75,
        // both sides truncate to 0 and the ratio is 1, so it returns true.
        return Math.abs((int)(firstHalfLength + secondHalfLength) - (int)halfTotalLength) <= 1 && straightness > 0.98;
    }
}
