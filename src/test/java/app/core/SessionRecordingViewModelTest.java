/*
 * Checks that SessionRecordingViewModel's recordingState mirrors the core's recorder-running flag.
 * The recorder wrapper takes its native pointer from the session-window factory, and each change
 * of the flag in NativeCore, followed by an idle main looper, must show up as the LiveData value.
 */
package app.core;

import static org.junit.Assert.assertEquals;

import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.CommonSessionWindowViewModelFactorySWIGJNI;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.SessionRecordingPilotServerViewModelNative;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import standin.NativeCore;
import standin.Scenarios;

/** In session: the recording indicator follows the core's session recorder. */
@RunWith(RobolectricTestRunner.class)
public class SessionRecordingViewModelTest {
    @Before
    public void resetCore() {
        NativeCore.reset();
    }

    @Test
    public void indicatorFollowsSessionRecorder() {
        SessionRecordingPilotServerViewModelNative recorder = new SessionRecordingPilotServerViewModelNative();
        recorder.ownsNative = true;
        recorder.nativePtr = CommonSessionWindowViewModelFactorySWIGJNI.CommonSessionWindowViewModelFactory_getSessionRecordingViewModel(Scenarios.SESSION_ID);
        SessionRecordingViewModel viewModel = new SessionRecordingViewModel(recorder);
        // The running flag lives under a stable pointer built from the call name and the
        // recorder's pointer; until it is set, the view model must read false.
        long running = NativeCore.stablePointer("SessionRecordingPilotServerViewModelNative_IsSessionRecorderRunning@" + recorder.nativePtr);
        // The view model's updates are delivered on the main looper, so the looper is drained
        // before every check.
        ShadowLooper.idleMainLooper();
        assertEquals(Boolean.FALSE, viewModel.recordingState.getValue());

        NativeCore.setValue(running, true);
        ShadowLooper.idleMainLooper();
        assertEquals(Boolean.TRUE, viewModel.recordingState.getValue());

        NativeCore.setValue(running, false);
        ShadowLooper.idleMainLooper();
        assertEquals(Boolean.FALSE, viewModel.recordingState.getValue());
    }
}
