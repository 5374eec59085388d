package app.core;

import static org.junit.Assert.assertEquals;

import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.CommonSessionWindowViewModelFactorySWIGJNI;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.ITranscriptionViewModel;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.SessionRecordingPilotServerViewModelNative;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import standin.NativeCore;
import standin.Scenarios;

/** In session: the live-transcription state follows the core, and its remote signals end with the view model. */
@RunWith(RobolectricTestRunner.class)
public class TranscriptionStateTest {
    @Before
    public void resetCore() {
        NativeCore.reset();
    }

    @Test
    public void followsTheCoreUntilCleared() {
        ITranscriptionViewModel transcription = new ITranscriptionViewModel();
        transcription.ownsNative = true;
        transcription.nativePtr = CommonSessionWindowViewModelFactorySWIGJNI.CommonSessionWindowViewModelFactory_GetTranscriptionViewModel(Scenarios.SESSION_ID);
        SessionRecordingPilotServerViewModelNative recorder = new SessionRecordingPilotServerViewModelNative();
        recorder.ownsNative = true;
        recorder.nativePtr = CommonSessionWindowViewModelFactorySWIGJNI.CommonSessionWindowViewModelFactory_getSessionRecordingViewModel(Scenarios.SESSION_ID);
        // A shared flow with no replay and no buffer: an emitter suspends until a collector takes
        // the value.
        TranscriptionState state = new TranscriptionState(transcription, recorder, SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND));
        // The state's first read of the core runs on the main looper, so the looper must idle
        // before the first assertion.
        ShadowLooper.idleMainLooper();
        assertEquals(Boolean.FALSE, state.transcribing.getValue());

        Scenarios.transcriptionRunning(true);
        // The recorder's running flag is set under a key built from the native function name and
        // this recorder's pointer.
        NativeCore.setValue(NativeCore.stablePointer("SessionRecordingPilotServerViewModelNative_IsSessionRecorderRunning@" + recorder.nativePtr), true);
        ShadowLooper.idleMainLooper();
        assertEquals(Boolean.TRUE, state.transcribing.getValue());
        assertEquals(Boolean.TRUE, state.sessionRecording.getValue());
        // While the state listens, firing the remote-start signal returns 1.
        assertEquals(1, NativeCore.fire("ITranscriptionViewModel_RegisterForTranscriptionStartedByRemote", "expert"));

        state.onCleared();
        // After onCleared, both remote signals return 0.
        assertEquals(0, NativeCore.fire("ITranscriptionViewModel_RegisterForTranscriptionStartedByRemote", "expert"));
        assertEquals(0, NativeCore.fire("ITranscriptionViewModel_RegisterForTranscriptionStoppedByRemote", "expert"));
    }
}
