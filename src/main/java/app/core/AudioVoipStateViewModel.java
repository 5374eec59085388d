/*
 * Bridges a native audio VoIP view model to Kotlin flows for the UI. The constructor turns the
 * native speaker-muted live data, which starts at false, into a Flow. It then launches a coroutine
 * in viewModelScope that works on the supplied event flow. Clearing the ViewModel deletes the
 * native object.
 */
package app.core;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.FlowLiveDataConversions;
import kotlinx.coroutines.flow.Flow;
import com.ixnevan.nativelivedatalib.swig.NativeLiveDataBool;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.AudioVoipViewModelNative;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.IAudioVoipViewModelSWIGJNI;

public final class AudioVoipStateViewModel extends ViewModel {
    public final AudioVoipViewModelNative nativeViewModel;
    public final Flow speakerMutedState;
    public boolean speakerMuted;

    public AudioVoipStateViewModel(AudioVoipViewModelNative audioVoipViewModel, Flow eventFlow) {
        // This is a null check: a null event flow fails here, before anything native is touched.
        eventFlow.getClass();
        this.nativeViewModel = audioVoipViewModel;
        this.speakerMutedState = FlowLiveDataConversions.asFlow(new NativeLiveDataBool(IAudioVoipViewModelSWIGJNI.AudioVoipViewModelNative_IsSpeakerMuted(audioVoipViewModel.swigCPtr, audioVoipViewModel), false));
        // The coroutine runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChatEffectLambda(eventFlow, this, null, 8));
    }

    @Override
    public final void onCleared() {
        // This frees the native view model, so nativeViewModel must not be used after the
        // ViewModel is cleared.
        this.nativeViewModel.delete();
    }
}
