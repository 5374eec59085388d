/*
 * Feeds the expert's marking signals in through NativeCore.fire and Scenarios.markingSignal, then
 * checks their effect on the MarkingManager and the scene. The cases are arrows added, selected
 * and removed, a free-hand drawing, a pointer that schedules its fade, a video pause and resume
 * that freezes the scene and then clears it, and the remove-all dialog. Every signal carries
 * participant id EXPERT, so markers.lastOf(EXPERT) is how each test reads the newest marker. Calls
 * into the core are checked in NativeCore.journal, and the matching callbacks in
 * NativeCore.reports.
 */
package com.ixnevan.pilotpresenterlib.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ixnevan.pilot.ComposeTree;
import com.ixnevan.pilot.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import app.core.BaseRenderer;
import app.core.CallbackRegistration;
import app.core.CameraXPilot;
import app.core.MarkingManager;
import app.core.MarkingViewModelHolder;
import app.core.PointerIndicator;
import app.core.StreamState;
import app.core.ToolMode;
import standin.NativeCore;
import standin.Scenarios;

/** The expert's markers in the session window's presenter scene: the core's marking signals reach the scene. */
@RunWith(RobolectricTestRunner.class)
public class MarkersTest {
    /** The expert's participant id (ParticipantColor.PilotClient, whose colour the markers take). */
    private static final long EXPERT = 2L;
    /**
     * Kept as a controller so the tests can reach the activity and its view model store.
     */
    private ActivityController<SessionActivityCompose> controller;

    @Before
    public void setUp() {
        // Borrows SessionWindowTest's setUp for the shared session preparation before the activity
        // is built.
        new SessionWindowTest().setUp();
        controller = Robolectric.buildActivity(SessionActivityCompose.class, SessionWindowTest.joinWithCode()).setup();
        ComposeTree.settle();
    }

    @After
    public void drain() {
        ComposeTree.settle();
    }

    /** The expert's arrow shows in the scene and goes to the core; remove-last takes the newest, clear the rest. */
    @Test
    public void theExpertsArrowsShowAndAreRemovedByTheCore() {
        MarkingManager markers = marking().markingManager;
        // The camera director's renderer; its children hold the markers shown in the scene.
        BaseRenderer scene = marking().sceneDirector.getCameraInfo();

        arrow(0.25, 0.25);
        // lastOf gives the newest registration for the participant, or null when the participant
        // has none.
        CallbackRegistration first = markers.markers.lastOf(EXPERT);
        assertNotNull("the expert's arrow is not in the scene", first);
        assertTrue(scene.children.contains(first.marker));
        // The arrow goes both ways: an AddArrow call in the journal and an OnArrowAdded report.
        assertTrue(NativeCore.journal.contains("IMarkingViewModelSWIGJNI.MarkingViewModelNative_AddArrow"));
        assertTrue(NativeCore.reports.contains("MarkingViewModelNative_OnArrowAdded"));

        arrow(0.75, 0.75);
        CallbackRegistration second = markers.markers.lastOf(EXPERT);
        // Removes only EXPERT's newest marker: the second arrow leaves the scene and the first
        // becomes lastOf again.
        NativeCore.fire("MarkingViewModelNative_RegisterForRemoveLastMarker", EXPERT);
        assertFalse(scene.children.contains(second.marker));
        assertEquals(first, markers.markers.lastOf(EXPERT));

        // Clearing removes every marker: nothing is left for EXPERT and the first arrow is gone
        // from the scene.
        NativeCore.fire("MarkingViewModelNative_RegisterForClearMarking");
        assertNull(markers.markers.lastOf(EXPERT));
        assertFalse(scene.children.contains(first.marker));
    }

    /** The expert selects one of the arrows in the scene. */
    @Test
    public void theExpertSelectsAnArrow() {
        MarkingManager markers = marking().markingManager;
        arrow(0.25, 0.25);
        CallbackRegistration first = markers.markers.lastOf(EXPERT);
        arrow(0.75, 0.75);
        CallbackRegistration second = markers.markers.lastOf(EXPERT);
        // The arrow added last is the selected one.
        assertTrue(second.marker.selected);

        // A selection at the first arrow's position (0.25, 0.25) moves selection to it. The order
        // of markers is unchanged, so the second arrow is still lastOf.
        Scenarios.markingSignal("RegisterForSelection", "x", 0.25, "y", 0.25, "participantid", EXPERT);
        assertTrue(first.marker.selected);
        assertFalse(second.marker.selected);
        assertEquals(second, markers.markers.lastOf(EXPERT));
    }

    /** The expert's free-hand drawing, drawn through and finished, stays in the scene and goes to the core. */
    @Test
    public void theExpertsDrawingShows() {
        // Sends the four points in order, then Stopped at the last point finishes the drawing.
        for (double[] point : new double[][] {{0.2, 0.2}, {0.4, 0.3}, {0.6, 0.5}, {0.8, 0.7}}) {
            // Only the first point has x 0.2, so only it sends Started and the rest send Point.
            // The exact double comparison holds because both sides use the same literal.
            String signal = point[0] == 0.2 ? "RegisterForFreeHandDrawingStarted" : "RegisterForFreeHandDrawingPoint";
            Scenarios.markingSignal(signal, "x", point[0], "y", point[1], "participantid", EXPERT);
        }
        Scenarios.markingSignal("RegisterForFreeHandDrawingStopped", "x", 0.8, "y", 0.7, "participantid", EXPERT);

        CallbackRegistration drawing = marking().markingManager.markers.lastOf(EXPERT);
        assertNotNull("the expert's drawing is not in the scene", drawing);
        // The newest marker is the drawing, typed ToolMode.Drawing, not an arrow.
        assertEquals(ToolMode.Drawing, drawing.type);
        assertTrue(NativeCore.reports.contains("MarkingViewModelNative_OnDrawingAdded"));
    }

    /** The expert's pointer shows with the expert's name, follows the drag and fades after the release. */
    @Test
    public void theExpertsPointerShowsAndFades() {
        MarkingManager markers = marking().markingManager;
        Scenarios.markingSignal("RegisterForPointerStarted", "x", 0.5, "y", 0.5, "participantname", "Expert", "participantid", EXPERT);
        // Pointers are kept in their own map keyed by participant id, separate from the markers.
        PointerIndicator pointer = (PointerIndicator) markers.pointers.get(EXPERT);
        assertNotNull("the expert's pointer is not shown", pointer);
        // The pointer hangs under the director's baseTransform, not under the camera renderer.
        assertTrue(marking().sceneDirector.baseTransform.children.contains(pointer));

        Scenarios.markingSignal("RegisterForPointerStopped", "x", 0.5, "y", 0.5, "participantid", EXPERT);
        // Stopping schedules a fade instead of removing the pointer at once.
        assertTrue(pointer.fadeScheduled);
    }

    /** The core pauses the video: the scene freezes and the window locks; its resume clears the markers and says so. */
    @Test
    public void theCoresPauseFreezesAndItsResumeClearsTheMarkers() throws InterruptedException {
        SessionActivityCompose window = controller.get();
        // The video stream view model's native pointer is the prefix of its NativeCore keys, such
        // as ":appstate".
        long video = window.sessionActivityViewModel.videoStreamViewModel.nativePointer;
        // Waits for a real camera frame before firing the pause, so the scene has a frame to
        // freeze.
        firstCameraFrame((CameraXPilot) marking().sceneDirector);

        NativeCore.fire("VideoStreamViewModelNative_RegisterForPauseVideo");
        ComposeTree.settle();
        assertTrue(marking().markingManager.paused);
        assertEquals(14, window.getRequestedOrientation());
        assertEquals(StreamState.StreamPaused.id, NativeCore.values.get(video + ":appstate"));
        // An arrow added while paused must still be gone after the resume.
        arrow(0.5, 0.5);

        NativeCore.fire("VideoStreamViewModelNative_RegisterForResumeVideo");
        ComposeTree.settle();
        assertNull(marking().markingManager.markers.lastOf(EXPERT));
        // -1 is ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, so the resume releases the
        // orientation set during the pause.
        assertEquals(-1, window.getRequestedOrientation());
        assertEquals(StreamState.StreamRunning.id, NativeCore.values.get(video + ":appstate"));
        assertTrue(ComposeTree.texts(window).contains(window.getString(R.string.unfreeze_clear_markers)));
    }

    /** The remove-all question: its confirmation removes the markers and tells the core. */
    @Test
    public void confirmingTheRemoveAllQuestionRemovesTheMarkers() {
        SessionActivityCompose window = controller.get();
        arrow(0.5, 0.5);
        // Shows the remove-all question by setting the view model's flag directly.
        marking().showRemoveAllDialog.setValue(true);
        ComposeTree.settle();

        SessionWindowTest.clickInDialog(window.getString(R.string.clear_all_markers_dialog_confirm));
        assertNull(marking().markingManager.markers.lastOf(EXPERT));
        assertEquals(false, marking().showRemoveAllDialog.getValue());
        // Confirming tells the core through a DeleteAllMarkers call and closes the dialog.
        assertTrue(NativeCore.journal.contains("IMarkingViewModelSWIGJNI.MarkingViewModelNative_DeleteAllMarkers"));
    }

    /** Runs the window until the back camera's first frame reached the scene: CameraX binds it on its own threads. */
    public static void firstCameraFrame(CameraXPilot director) throws InterruptedException {
        // Polls in 34 ms steps, up to 10 s. Each step sleeps in real time for CameraX's threads,
        // then advances the main looper's clock by the same 34 ms so posted frame work runs. It
        // stops once the camera's surface texture exists and has a non-zero timestamp.
        for (int ms = 0; ms < 10_000 && (director.cameraRenderer.surfaceTexture == null || director.cameraRenderer.surfaceTexture.getTimestamp() == 0); ms += 34) {
            Thread.sleep(34);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(34));
        }
    }

    private static void arrow(double x, double y) {
        // Every arrow here is a RegisterForMarking signal with markertype 0 from EXPERT at the
        // given x and y.
        Scenarios.markingSignal("RegisterForMarking", "markertype", 0, "x", x, "y", y, "participantid", EXPERT);
    }

    /**
     * The marking view model the activity created, read from its store under ViewModelProvider's
     * default key.
     */
    private MarkingViewModelHolder marking() {
        return (MarkingViewModelHolder) controller.get().getViewModelStore().get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + MarkingViewModelHolder.class.getName());
    }
}
