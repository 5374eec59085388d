/*
 * Mounts the session window's shared-screen content in a Robolectric activity, finds the resulting
 * ScreenSharingView, and checks what reaches the core through NativeCore. Setup creates the
 * transcription and recording view models from the session-window factory, composes the route and
 * keeps the screen-sharing view model's native pointer. Every check then reads NativeCore entries
 * keyed by that pointer. One test drives the GL renderer callbacks by hand; the others feed
 * MotionEvents through the view and count the strokes, stop calls and pan reports they produce.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.Modifier;

import com.ixnevan.pilot.ComposeTree;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.CommonSessionWindowViewModelFactorySWIGJNI;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.ITranscriptionViewModel;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.SessionRecordingPilotServerViewModelNative;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.NativeCore;
import standin.Scenarios;

/** In session: the expert's shared screen is drawn by the core into the route's GL view, and the user's touches reach the core. */
@RunWith(RobolectricTestRunner.class)
public class ScreenSharingTest {
    /**
     * The GL view found in the composed tree, set again before each test.
     */
    private ScreenSharingView view;
    private ScreenSharingHolder viewModel;
    /**
     * Native pointer of the screen-sharing view model, used as the prefix of every NativeCore key
     * the tests read or set.
     */
    private long pointer;

    @Before
    public void showSharedScreen() {
        // Runs before any view model asks the core for pointers or values, so each test starts
        // from a reset core.
        NativeCore.reset();
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ITranscriptionViewModel transcription = new ITranscriptionViewModel();
        transcription.ownsNative = true;
        transcription.nativePtr = CommonSessionWindowViewModelFactorySWIGJNI.CommonSessionWindowViewModelFactory_GetTranscriptionViewModel(Scenarios.SESSION_ID);
        SessionRecordingPilotServerViewModelNative recorder = new SessionRecordingPilotServerViewModelNative();
        recorder.ownsNative = true;
        recorder.nativePtr = CommonSessionWindowViewModelFactorySWIGJNI.CommonSessionWindowViewModelFactory_getSessionRecordingViewModel(Scenarios.SESSION_ID);
        // Both shared flows have no replay and no buffer, so with SUSPEND an emitter waits for a
        // collector.
        TranscriptionState state = new TranscriptionState(transcription, recorder, SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND));
        Function0<Unit> none = () -> Unit.INSTANCE;
        // The session window's shared-screen route, as its route switch shows it (density 2.5).
        ComponentActivityKt.setContent(activity, null, (composer, changed) -> {
            RecordingIndicatorHelper.showRecordingIndicator(Scenarios.SESSION_ID, none, false, none, none, state, 2.5f,
                    new ArrayList<>(), false, false, SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND), new SnapshotStateList<>(),
                    none, new LazyListState(0, 0), 0, (Function2<Integer, Integer, Unit>) (first, last) -> Unit.INSTANCE,
                    Modifier.Companion, null, composer, 0);
            return Unit.INSTANCE;
        });
        // Composition has to settle before the GL view can be found in the hierarchy.
        ComposeTree.settle();
        view = find(activity.getWindow().getDecorView());
        assertNotNull("the shared screen's GL view", view);
        // The renderer's target is the holder behind the view, and the holder's view model carries
        // the pointer.
        viewModel = (ScreenSharingHolder) view.openGLViewRenderer.target;
        pointer = viewModel.viewModel.nativePointer;
    }

    /**
     * onSurfaceChanged must pass the surface size to the core as viewport values, and a single
     * onDrawFrame must count exactly one frame.
     */
    @Test
    public void coreDrawsEachFrameIntoTheViewport() {
        // The host has no GL surface: the test plays the GL thread's part with the view's own renderer.
        ScreenSharingRenderer renderer = new ScreenSharingRenderer(view);
        renderer.onSurfaceCreated(null, null);
        renderer.onSurfaceChanged(null, 1080, 1920);
        assertEquals(Arrays.asList(1080, 1920, 250), NativeCore.values.get(pointer + ":viewport"));
        assertEquals(1, Scenarios.screenFrame());
        ComposeTree.settle();
        renderer.onDrawFrame(null);
        assertEquals(1, NativeCore.values.get(pointer + ":frames"));
    }

    /**
     * With annotating switched on, each one-finger drag must become its own stroke that starts at
     * its down point and ends with one StopAnnotationDrawing call. A second finger then turns the
     * gesture into a pan instead of a new stroke.
     */
    @Test
    public void dragsDrawStrokesWhereAnnotatingIsSupportedAndTwoFingersPan() {
        // The flag is looked up under a stable pointer made from the native call's name and the
        // view model's pointer.
        NativeCore.setValue(NativeCore.stablePointer("ScreenSharingViewModelNative_IsAnnotatingSupported@" + pointer), true);
        drag(100, 200, 300, 400);
        drag(500, 600, 700, 800);
        List<List<float[]>> strokes = Scenarios.strokes(pointer);
        assertEquals("a stroke a drag, each ended when the finger lifts", 2, strokes.size());
        assertEquals(100f, strokes.get(0).get(0)[0], 0f);
        assertEquals(500f, strokes.get(1).get(0)[0], 0f);
        assertEquals(2, NativeCore.journal.stream().filter(c -> c.endsWith("_StopAnnotationDrawing")).count());

        long down = SystemClock.uptimeMillis();
        touch(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 100, 100, 0));
        MotionEvent.PointerProperties[] fingers = {properties(0), properties(1)};
        // ACTION_POINTER_DOWN carries the new finger's index (1) in the bits above
        // ACTION_POINTER_INDEX_SHIFT. Both pointers' properties and coordinates are given, then
        // meta state, buttons, precision 1 x 1, device, edges, source and flags.
        touch(MotionEvent.obtain(down, down + 10, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2,
                fingers, new MotionEvent.PointerCoords[] {coords(100, 100), coords(300, 300)}, 0, 0, 1, 1, 0, 0, 0, 0));
        // Both fingers move by (50, 80), which must yield exactly one OnPan report and no third
        // stroke.
        touch(MotionEvent.obtain(down, down + 20, MotionEvent.ACTION_MOVE, 2,
                fingers, new MotionEvent.PointerCoords[] {coords(150, 180), coords(350, 380)}, 0, 0, 1, 1, 0, 0, 0, 0));
        assertEquals(2, Scenarios.strokes(pointer).size());
        assertEquals(1, NativeCore.reports.stream().filter(c -> c.equals("ScreenSharingViewModelNative_OnPan")).count());
    }

    /**
     * ACTION_CANCEL must end the stroke just as ACTION_UP does; otherwise the next drag would
     * extend it and only one stroke would be counted.
     */
    @Test
    public void aCancelledDragEndsItsStroke() {
        NativeCore.setValue(NativeCore.stablePointer("ScreenSharingViewModelNative_IsAnnotatingSupported@" + pointer), true);
        long down = SystemClock.uptimeMillis();
        touch(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 100, 200, 0));
        touch(MotionEvent.obtain(down, down + 10, MotionEvent.ACTION_MOVE, 200, 300, 0));
        touch(MotionEvent.obtain(down, down + 20, MotionEvent.ACTION_CANCEL, 200, 300, 0));
        drag(500, 600, 700, 800);
        assertEquals("the drag after a cancelled one starts its own stroke", 2, Scenarios.strokes(pointer).size());
    }

    /**
     * A drag is a down, a move to the midpoint, a move to the end and an up, 10 ms apart on one
     * down time. For example, drag(100, 200, 300, 400) moves through (200, 300) to (300, 400).
     */
    private void drag(float fromX, float fromY, float toX, float toY) {
        long down = SystemClock.uptimeMillis();
        touch(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
        touch(MotionEvent.obtain(down, down + 10, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, (fromY + toY) / 2, 0));
        touch(MotionEvent.obtain(down, down + 20, MotionEvent.ACTION_MOVE, toX, toY, 0));
        touch(MotionEvent.obtain(down, down + 30, MotionEvent.ACTION_UP, toX, toY, 0));
    }

    /**
     * Events go through dispatchTouchEvent, the same entry point the framework uses. recycle
     * returns each event to MotionEvent's pool, so an event must not be used after this call.
     */
    private void touch(MotionEvent event) {
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /**
     * Pointer ids must differ so the two fingers are tracked apart.
     */
    private static MotionEvent.PointerProperties properties(int id) {
        MotionEvent.PointerProperties properties = new MotionEvent.PointerProperties();
        properties.id = id;
        properties.toolType = MotionEvent.TOOL_TYPE_FINGER;
        return properties;
    }

    private static MotionEvent.PointerCoords coords(float x, float y) {
        MotionEvent.PointerCoords coords = new MotionEvent.PointerCoords();
        coords.x = x;
        coords.y = y;
        coords.pressure = 1;
        coords.size = 1;
        return coords;
    }

    /**
     * Depth-first search of the view tree in child order; returns the first ScreenSharingView it
     * meets, or null when there is none.
     */
    private static ScreenSharingView find(View v) {
        if (v instanceof ScreenSharingView) {
            return (ScreenSharingView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ScreenSharingView found = find(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
