/*
 * Builds a MarkingManager on a CameraXPilot scene director with a 1080 × 1920 preview, plus a
 * listener that records each event it receives as a string. One test taps with the arrow cursor
 * and then reverts. It checks that the marker enters and leaves the scene's children, the order of
 * the selection and arrow events, and the owner's arrow counter. The other touches with the
 * pointer cursor and releases, checking that the pointer indicator joins the overlay root and that
 * its fade is scheduled at least 4000 ms after release.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import standin.NativeCore;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The marking job on the non-AR scene director: a touch places a marker in the scene, and it is taken out again. */
@RunWith(RobolectricTestRunner.class)
public class MarkingJobTest {
    /** The tutorial's own pointer id (PilotServer's colour). */
    private static final long OWN = 1L;
    /**
     * Holds events in the order received. JUnit makes a new test instance per method, so the list
     * starts empty in each test.
     */
    private final List<String> events = new ArrayList<>();

    @Before
    public void resetNative() {
        NativeCore.reset();
    }

    private static GradientDrawable shape() {
        GradientDrawable drawable = new GradientDrawable();
        // Gives the shape a 24 × 24 intrinsic size. Without setSize a GradientDrawable reports -1
        // for both dimensions.
        drawable.setSize(24, 24);
        return drawable;
    }

    private MarkingManager marking() {
        Context context = RuntimeEnvironment.getApplication();
        CameraXPilot director = new CameraXPilot(context, new ComponentDescriptor());
        // With a 1080 × 1920 preview, the tap at (540, 960) below is its centre.
        director.setPreviewSize(1080, 1920);
        ImageSet drawingRenderers = new ImageSet(0, new ObjectRenderer(context), new SimpleRenderer(context));
        MarkerOverlay overlay = new MarkerOverlay(context, director, null, null, drawingRenderers, new IconComponent(shape(), shape()));
        MarkingManager manager = new MarkingManager(false, OWN, overlay, new MarkerColorRegistry(context));
        // Only the callbacks the tests assert on record anything; the rest are left empty.
        manager.listener = new MarkingListener() {
            public void onArrowAdded(CallbackRegistration r) { events.add("arrow " + r.type); }
            public void onDrawingAdded(CallbackRegistration r) { events.add("drawing"); }
            public void onMarkerSelected(CallbackRegistration r) { events.add("selected"); }
            public void onParticipantLeft(long id) { }
            public void onPointerAdded(long id) { events.add("pointer " + id); }
            public void deleteAllMarkers(FlagSet flags, boolean notify) { events.add("all " + flags); }
            public void onShapeDetected(ShapeType shape) { }
            public void onShapeDetectionTriggered() { }
            public void onShapeReverted(ShapeType shape) { }
            public void removeMarker(CallbackRegistration r, FlagSet flags) { events.add("removed " + flags); }
            public void setActive(boolean active, boolean changed) { }
        };
        return manager;
    }

    @Test
    public void aTapWithTheArrowCursorPlacesANumberedArrowAndRevertTakesItOut() {
        MarkingManager manager = marking();
        BaseRenderer scene = ((SceneDirector) manager.context.mapHost).getCameraInfo();

        manager.onTap(540f, 960f, OWN, CursorType.ARROW);

        CallbackRegistration arrow = manager.markers.lastOf(OWN);
        assertNotNull(arrow);
        assertEquals(ToolMode.Arrow, arrow.type);
        assertTrue(scene.children.contains(arrow.marker));
        assertTrue(arrow.marker.selected);
        // Selection is reported before the arrow is added.
        assertEquals(List.of("selected", "arrow Arrow"), events);
        // The next arrow would show 2.
        assertEquals(2, manager.markers.arrowCounters.counterFor(OWN).count);

        manager.revertLast(OWN, FlagSet.LOCAL_USER);

        assertNull(manager.markers.lastOf(OWN));
        assertFalse(scene.children.contains(arrow.marker));
        assertEquals("removed LOCAL_USER", events.get(events.size() - 1));
        // Reverting the arrow puts the counter back to 1, so the next arrow shows 1 again.
        assertEquals(1, manager.markers.arrowCounters.counterFor(OWN).count);
    }

    @Test
    public void aPointerTouchShowsTheLabelledPointerAndReleaseSchedulesItsFade() {
        MarkingManager manager = marking();
        BaseRenderer overlayRoot = ((SceneDirector) manager.context.mapHost).baseTransform;

        manager.onTouchDown(100f, 200f, CursorType.POINTER, OWN, "Pixel 9");

        PointerIndicator pointer = (PointerIndicator) manager.pointers.get(OWN);
        assertNotNull(pointer);
        assertTrue(overlayRoot.children.contains(pointer));
        assertTrue(pointer.enabled);
        // The pointer event carries OWN, which is 1.
        assertEquals(List.of("pointer 1"), events);

        // Taken before the touch-up, so a deadline at or past before + 4000 proves a fade at least
        // 4 seconds after release.
        long before = System.currentTimeMillis();
        manager.onTouchUp(100f, 200f, OWN);

        assertTrue(pointer.fadeScheduled);
        assertTrue(pointer.fadeDeadline >= before + 4000);
    }
}
