package app.core;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The session window's speaker sheet: whether it shows, the audio routes it offers and the one in
 * use (the session starts on the speaker). callback runs when the window's view models are cleared
 * (the activity sets it to release the foreground service's headset route).
 */
public final class SpeakerState extends ViewModel {
    public final MutableStateFlow<Boolean> visible = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public final ArrayList<AudioRoute> speakers;
    public final MutableStateFlow<AudioRoute> route = StateFlowKt.MutableStateFlow(AudioRoute.SPEAKER);
    public Function0<?> callback;

    public SpeakerState(List<AudioRoute> speakers) {
        this.speakers = new ArrayList<>(speakers);
    }

    public void dismissSpeakerBottomSheet() {
        this.visible.setValue(Boolean.FALSE);
    }

    @Override
    public void onCleared() {
        if (this.callback != null) {
            this.callback.invoke();
        }
    }
}
