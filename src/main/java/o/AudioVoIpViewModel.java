package o;

import androidx.lifecycle.ViewModel;

import com.ixnevan.pilotcommonlib.swig.viewmodel.sessionwindow.IAudioVoipViewModel;

/** The call's microphone for the older pilotcommonlib screens, through the core's audio view model. */
public final class AudioVoIpViewModel extends ViewModel {
    private final IAudioVoipViewModel nativeViewModel;

    public AudioVoIpViewModel(IAudioVoipViewModel nativeViewModel) {
        this.nativeViewModel = nativeViewModel;
    }

    /** Audio enabled means the microphone is not muted. */
    public void setAudioEnabled(boolean enabled) {
        nativeViewModel.setMicMuted(!enabled);
    }

    @Override
    protected void onCleared() {
        nativeViewModel.release();
    }
}
