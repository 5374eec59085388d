/*
 * Keeps two LiveData flags for the record button: visibility, which starts true, and recording,
 * which starts false and is switched by startRecording and stopRecording.
 */
package com.ixnevan.pilotpresenterlib.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/** The voice-translation record button's state: shown, and recording while the button is held. */
public final class TranslationViewModel extends ViewModel {
    private final MutableLiveData<Boolean> visible = new MutableLiveData<>(Boolean.TRUE);
    private final MutableLiveData<Boolean> recording = new MutableLiveData<>(Boolean.FALSE);

    public LiveData<Boolean> visibleState() {
        return visible;
    }

    public LiveData<Boolean> recordingState() {
        return recording;
    }

    public void startRecording() {
        // LiveData.setValue must run on the main thread; a background caller would need postValue.
        recording.setValue(Boolean.TRUE);
    }

    public void stopRecording() {
        recording.setValue(Boolean.FALSE);
    }
}
