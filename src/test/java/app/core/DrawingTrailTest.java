package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** An AR drawing: its trail's point rules, its split into segments, and hit tests on its tube. */
@RunWith(RobolectricTestRunner.class)
public class DrawingTrailTest {
    private static PlaneTracker drawing() {
        return new PlaneTracker(new Vector3(), null, 0.0f, null, null, null, new LayoutVariant(0xffff0000),
                new LayoutVariant(0xff00ff00), new CameraProjection(), null, ToolMode.Drawing);
    }

    @Test
    public void anOpenTrailTakesOnlyMovesFromFiveMillimetresToTwoMetres() {
        PlaneTracker drawing = drawing();
        drawing.addPoint(new Vector3(0.004f, 0.0f, 0.0f), true, false);
        drawing.addPoint(new Vector3(2.1f, 0.0f, 0.0f), true, false);
        assertEquals(1, drawing.getPointCount());
        drawing.addPoint(new Vector3(0.01f, 0.0f, 0.0f), true, false);
        assertEquals(2, drawing.getPointCount());
    }

    @Test
    public void aLongStrokeGoesOnInANewSegmentFromTheLastTwoPoints() {
        PlaneTracker drawing = drawing();
        // A zigzag 2 cm high, so simplifying keeps every point.
        for (int i = 1; i <= 52; i++) {
            drawing.addPoint(new Vector3(0.01f * i, 0.02f * (i % 2), 0.0f), true, false);
        }
        assertEquals(2, drawing.segments.size());
        TrailRenderer first = (TrailRenderer) drawing.segments.get(0);
        TrailRenderer second = (TrailRenderer) drawing.segments.get(1);
        assertEquals(50, first.points.points.size());
        assertTrue(first.frozen);
        assertTrue(first.joined);
        assertSame(first, second.parent);
        // The old segment ends toward the 50th move; the new one starts at its last point, with the
        // one before as its start guide, and takes the 50th to 52nd moves.
        assertEquals(0.5f, first.endPoint.x, 1e-5f);
        assertEquals(0.48f, second.startPoint.x, 1e-5f);
        assertEquals(4, second.points.points.size());
        assertEquals(0.49f, ((Vector3) second.points.points.get(0)).x, 1e-5f);
        assertEquals(0.52f, ((Vector3) second.points.points.get(3)).x, 1e-5f);
        // A frozen segment takes no more points.
        first.appendPoint(new Vector3(1.0f, 0.0f, 0.0f), true, false);
        assertEquals(50, first.points.points.size());
    }

    @Test
    public void aStraightStretchAfterATurnKeepsOnlyTheTurnAndItsEnds() {
        PlaneTracker drawing = drawing();
        // Five moves along x, then fifteen along y. The first ten points (the start to the fourth
        // move along y) keep their ends and the turn; the next ten lie on one line and keep their
        // ends; the newest stays raw.
        for (int i = 1; i <= 20; i++) {
            drawing.addPoint(new Vector3(0.01f * Math.min(i, 5), 0.01f * Math.max(i - 5, 0), 0.0f), true, false);
        }
        ArrayList points = ((TrailRenderer) drawing.segments.get(0)).points.points;
        float[][] expected = {{0.0f, 0.0f}, {0.05f, 0.0f}, {0.05f, 0.04f}, {0.05f, 0.05f}, {0.05f, 0.14f}, {0.05f, 0.15f}};
        assertEquals(expected.length, points.size());
        for (int i = 0; i < expected.length; i++) {
            Vector3 point = (Vector3) points.get(i);
            assertEquals(expected[i][0], point.x, 1e-5f);
            assertEquals(expected[i][1], point.y, 1e-5f);
        }
    }

    @Test
    public void aRayHitsTheTubeOnlyNearItsPoints() {
        ArrayList<Vector3> points = new ArrayList<>(Arrays.asList(new Vector3(0.0f, 0.0f, 0.0f), new Vector3(0.5f, 0.0f, 0.0f)));
        ArrayList vertices = new ArrayList();
        PathBuilder.addPoint(vertices, new Vector3(), new Vector3(0.0f, -0.05f, -0.05f));
        PathBuilder.addPoint(vertices, new Vector3(), new Vector3(0.5f, 0.05f, 0.05f));
        CollisionShape tube = new ListSnapshotTask(points, vertices).build();
        RayHit hit = new RayHit();
        assertTrue(tube.raycast(new Ray(new Vector3(0.01f, 0.0f, 1.0f), new Vector3(0.0f, 0.0f, -1.0f)), hit));
        assertEquals(1.0f, hit.distance, 1e-4f);
        // Inside the box but 25 cm from both points.
        assertFalse(tube.raycast(new Ray(new Vector3(0.25f, 0.0f, 1.0f), new Vector3(0.0f, 0.0f, -1.0f)), new RayHit()));
    }

    @Test
    public void aClosedTrailsTubeJoinsItsLastRingToItsFirst() {
        TrailRenderer trail = new TrailRenderer(drawing(), new ObjectRenderer(RuntimeEnvironment.getApplication()), null, new CameraProjection(), null);
        trail.appendPoint(new Vector3(0.0f, 0.0f, 0.0f), false, true);
        trail.appendPoint(new Vector3(0.1f, 0.0f, 0.0f), false, true);
        trail.appendPoint(new Vector3(0.1f, 0.1f, 0.0f), false, true);
        trail.appendPoint(new Vector3(0.0f, 0.1f, 0.0f), false, true);
        trail.update();
        // Four rings of 16 vertices and four segments: the last one runs from the fourth ring back to the first.
        BooleanPreference tube = trail.currentGeometry;
        assertEquals(4 * 16 * 3, tube.vertices.limit());
        assertEquals(4 * 16 * 6, tube.indices.limit());
        for (int i = 0; i < tube.indices.limit(); i++) {
            assertTrue(tube.indices.get(i) < 4 * 16);
        }
        assertEquals(3 * 16 + 1, tube.indices.get(3 * 16 * 6));
        assertEquals(1, tube.indices.get(3 * 16 * 6 + 2));
    }
}
