package app.core;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ixnevan.pilotpresenterlib.swig.viewmodel.ILiveCaptionsSnackbarViewModelSWIGJNI;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.LiveCaptionsSnackbarViewModelNative;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.NativeLiveDataLiveCaptionsState;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks.LiveCaptionsLanguageChanged;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks.LiveCaptionsLanguageChangedSignalCallback;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks.LiveCaptionsLanguageChangedSignalCallbackImpl;

/**
 * The session window's live-captions snackbars (the core's live-captions snackbar view model):
 * firstSource has each change of a participant's spoken language, secondSource the live-captions
 * mode, thirdSource each request (from the language snackbar's action) to choose the language.
 * QualitySelector.collectEvents turns them into snackbars and the language route.
 */
public final class PrimaryViewModel extends ViewModel {
    public final LiveCaptionsSnackbarViewModelNative nativeViewModel;
    public final MutableLiveData<LiveCaptionsLanguageChanged> firstSource = new MutableLiveData<>();
    public final NativeLiveDataLiveCaptionsState secondSource;
    public final MutableLiveData<Boolean> thirdSource = new MutableLiveData<>();
    public final LiveCaptionsLanguageChangedSignalCallback languageCallback;

    public PrimaryViewModel(LiveCaptionsSnackbarViewModelNative nativeViewModel) {
        this.nativeViewModel = nativeViewModel;
        this.secondSource = new NativeLiveDataLiveCaptionsState(ILiveCaptionsSnackbarViewModelSWIGJNI
                .LiveCaptionsSnackbarViewModelNative_GetLiveCaptionsState(nativeViewModel.nativePointer, nativeViewModel));
        this.languageCallback = new LiveCaptionsLanguageChangedSignalCallbackImpl() {
            @Override
            public void OnCallback(LiveCaptionsLanguageChanged changed) {
                firstSource.postValue(changed);
            }
        };
        ILiveCaptionsSnackbarViewModelSWIGJNI.LiveCaptionsSnackbarViewModelNative_RegisterForSpokenLanguageChanged(nativeViewModel.nativePointer,
                nativeViewModel, LiveCaptionsLanguageChangedSignalCallback.getCPtr(this.languageCallback), this.languageCallback);
    }

    /** The language snackbar's action: asks the window for the language route. */
    public void chooseLanguage() {
        thirdSource.setValue(Boolean.TRUE);
    }

    @Override
    public void onCleared() {
        languageCallback.Disconnect();
        nativeViewModel.delete();
    }
}
