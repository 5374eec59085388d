/*
 * Mirrors two native live values of a confirm-language view model into Compose state: the show
 * flag into infoDialogVisible and the selected language's name into infoDialogText. The
 * constructor wraps both native getters and attaches forever-observers. onCleared detaches them
 * and then releases the native model, so the observers stay attached until onCleared runs.
 */
package app.core;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.ixnevan.nativelivedatalib.swig.NativeLiveDataBool;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.ILiveCaptionsConfirmLanguageViewModelSWIGJNI;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.LiveCaptionsConfirmLanguageViewModelNative;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.LiveCaptionsLanguage;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.LiveCaptionsLanguageSWIGJNI;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.NativeLiveDataLiveCaptionsLanguage;

/**
 * The request, from the other side of the session, to show captions in a given language: LiveCaptionsSheet shows
 * it as an info dialog (infoDialogText: the language's name) while the core asks for it (infoDialogVisible);
 * confirming tells the core the request was shown (ReceiverDispatchFunction 26).
 */
public final class LanguageRequestHolder extends ViewModel {
    public final LiveCaptionsConfirmLanguageViewModelNative confirmLanguageViewModel;
    public final MutableState infoDialogVisible = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState infoDialogText = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
    private final NativeLiveDataBool shouldShow;
    private final NativeLiveDataLiveCaptionsLanguage language;
    /**
     * A null or FALSE value hides the dialog; only Boolean.TRUE shows it.
     */
    private final Observer<Boolean> shouldShowObserver = value -> infoDialogVisible.setValue(Boolean.TRUE.equals(value));
    /**
     * A null language clears the text to the empty string instead of going on to the native read.
     */
    private final Observer<LiveCaptionsLanguage> languageObserver = value -> infoDialogText.setValue(value == null ? ""
            : LiveCaptionsLanguageSWIGJNI.LiveCaptionsLanguage_languageName_get(value.nativePointer, value));

    public LanguageRequestHolder(LiveCaptionsConfirmLanguageViewModelNative confirmLanguageViewModel) {
        this.confirmLanguageViewModel = confirmLanguageViewModel;
        shouldShow = new NativeLiveDataBool(ILiveCaptionsConfirmLanguageViewModelSWIGJNI.LiveCaptionsConfirmLanguageViewModelNative_GetShouldShowEnforcedLanguageRequest(confirmLanguageViewModel.nativePointer, confirmLanguageViewModel), false);
        language = new NativeLiveDataLiveCaptionsLanguage(ILiveCaptionsConfirmLanguageViewModelSWIGJNI.LiveCaptionsConfirmLanguageViewModelNative_GetSelectedLanguage(confirmLanguageViewModel.nativePointer, confirmLanguageViewModel));
        // observeForever isn't tied to any lifecycle owner, and a live value that is already set
        // is delivered to the observer right away.
        shouldShow.observeForever(shouldShowObserver);
        language.observeForever(languageObserver);
    }

    @Override
    public void onCleared() {
        shouldShow.removeObserver(shouldShowObserver);
        language.removeObserver(languageObserver);
        // The release comes after both observers are removed, the reverse of the constructor's
        // order.
        confirmLanguageViewModel.release();
    }
}
