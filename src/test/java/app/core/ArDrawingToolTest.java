/*
 * Tests shape recognition of a stroke drawn while the camera is inactive. A MarkingManager built
 * over an ArDrawingTool receives a start, 35 updates and an end that trace a circle of radius 300
 * around the screen centre. A listener records every detected and reverted shape. The test checks
 * the stroke's state and point count, then reverts the stroke and checks that the revert is
 * reported.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.opengl.Matrix;
import standin.NativeCore;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Shape snapping of the AR drawing tool while the AR image is frozen: a drawn circle is recognised and redrawn as one. */
@RunWith(RobolectricTestRunner.class)
public class ArDrawingToolTest {
    /**
     * The local user's id; the same id starts, updates, ends and reverts the stroke.
     */
    private static final long OWN = 1L;
    private final List<ShapeType> shapes = new ArrayList<>();
    private final List<ShapeType> reverted = new ArrayList<>();

    @Before
    public void resetNative() {
        NativeCore.reset();
    }

    @Test
    public void aStrokeDrawnAsACircleIsReportedAndReplacedByACircle() {
        Context context = RuntimeEnvironment.getApplication();
        ArSceneDirector2 director = new ArSceneDirector2(context, new ComponentDescriptor(), false, false);
        // A portrait 1080 by 1920 preview, whose centre (540, 960) is the centre of the circle
        // drawn below.
        director.setPreviewSize(1080, 1920);
        // The camera as ARCore's last frame left it. With the image frozen, touches go to the plain overlay.
        Matrix.perspectiveM(director.getRenderConfig().projectionMatrix.values, 0, 60f, 1080f / 1920f, 0.1f, 100f);
        ImageSet drawing = new ImageSet(0, new ObjectRenderer(context), new SimpleRenderer(context));
        ArDrawingTool tool = new ArDrawingTool(context, director, new HitResultPoseProvider2(0), new HitResultPoseProvider(0),
                drawing, new IconComponent(new GradientDrawable(), new GradientDrawable()), false, true);
        MarkingManager manager = new MarkingManager(false, OWN, tool, new MarkerColorRegistry(context));
        manager.listener = new MarkingListener() {
            public void onArrowAdded(CallbackRegistration r) { }
            public void onDrawingAdded(CallbackRegistration r) { }
            public void onMarkerSelected(CallbackRegistration r) { }
            public void onParticipantLeft(long id) { }
            public void onPointerAdded(long id) { }
            public void deleteAllMarkers(FlagSet flags, boolean notify) { }
            public void onShapeDetected(ShapeType shape) { shapes.add(shape); }
            public void onShapeDetectionTriggered() { }
            public void onShapeReverted(ShapeType shape) { reverted.add(shape); }
            public void removeMarker(CallbackRegistration r, FlagSet flags) { }
            public void setActive(boolean active, boolean changed) { }
        };

        // Set before the first touch, so every point of the stroke is taken with the camera
        // inactive.
        director.cameraActive = false;
        // Starts on the circle at angle 0: (540 + 300, 960) = (840, 960).
        manager.startDrawing(540f + 300f, 960f, OWN, CursorType.DRAWING);
        // Angles from 10 to 350 degrees in steps of 10 add 35 points; for example, 90 degrees
        // gives (540, 1260).
        for (int degrees = 10; degrees < 360; degrees += 10) {
            double a = Math.toRadians(degrees);
            manager.updateDrawing(540f + (float) (300 * Math.cos(a)), 960f + (float) (300 * Math.sin(a)), OWN);
        }
        // Taken before endDrawing, so the test keeps the stroke object whose state the end of the
        // stroke changes.
        PlaneTracker stroke = (PlaneTracker) manager.markers.lastOf(OWN).marker;
        // Ends one pixel left of and five above the start, at (839, 955), which closes the loop.
        manager.endDrawing(540f + 299f, 960f - 5f, OWN);

        assertEquals(List.of(ShapeType.CIRCLE), shapes);
        assertEquals(ShapeType.CIRCLE, stroke.trackingState);
        // The stroke now runs through the 18 points of the fitted circle; a revert brings the drawn stroke back.
        assertEquals(18, stroke.getPointCount());
        manager.revertLast(OWN, FlagSet.LOCAL_USER);
        assertEquals(List.of(ShapeType.CIRCLE), reverted);
        assertNull(stroke.pendingAnchors);
    }
}
