/*
 * Tests that AudioVoipStateViewModel forwards mute events to its native audio view model. Booleans
 * emitted on a shared flow end up in NativeCore.values under the native pointer with the suffix
 * ":micmuted".
 */
package app.core;

import static org.junit.Assert.assertEquals;

import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.AudioVoipViewModelNative;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.CommonSessionWindowViewModelFactorySWIGJNI;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import standin.NativeCore;
import standin.Scenarios;

/** In session: muting the microphone from the session's events reaches the native audio view model. */
@RunWith(RobolectricTestRunner.class)
public class AudioVoipStateViewModelTest {
    @Before
    public void resetCore() {
        NativeCore.reset();
    }

    @Test
    public void muteEventsReachNativeAudioViewModel() {
        AudioVoipViewModelNative audio = new AudioVoipViewModelNative();
        // The wrapper owns the native object at the pointer that the session factory returns for
        // the scenario's session.
        audio.swigCMemOwn = true;
        audio.swigCPtr = CommonSessionWindowViewModelFactorySWIGJNI.CommonSessionWindowViewModelFactory_GetAudioVoipViewModel(Scenarios.SESSION_ID);
        // The flow has no replay and four extra buffer slots, so tryEmit can queue an event
        // without suspending.
        MutableSharedFlow<Boolean> events = SharedFlowKt.MutableSharedFlow(0, 4, BufferOverflow.SUSPEND);
        new AudioVoipStateViewModel(audio, events);
        // Lets the view model's collector start on the main looper before the first event; without
        // replay, an earlier event would be lost.
        ShadowLooper.idleMainLooper();

        events.tryEmit(true);
        ShadowLooper.idleMainLooper();
        assertEquals(Boolean.TRUE, NativeCore.values.get(audio.swigCPtr + ":micmuted"));

        events.tryEmit(false);
        ShadowLooper.idleMainLooper();
        assertEquals(Boolean.FALSE, NativeCore.values.get(audio.swigCPtr + ":micmuted"));
    }
}
