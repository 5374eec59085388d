/*
 * Android ViewModel that bridges a native live captions settings view model to Compose. It exposes
 * languageFlow, a StateFlow that combines a snapshot-state flow with languageFilter through
 * PreferencesSuspendLambda. It also mirrors the native supported-language list and selected
 * language through NativeLiveDataWrapper objects observed for the view model's lifetime. onCleared
 * detaches those wrappers and then deletes both native objects passed to the constructor, so this
 * view model owns them.
 */
package app.core;
import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.flow.StateFlowKt;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelKt;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

import androidx.compose.runtime.SnapshotStateKt;
import com.ixnevan.nativelivedatalib.NativeLiveDataWrapper;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.ChatViewModelNative;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.ILiveCaptionsSettingsViewModel;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.ILiveCaptionsSettingsViewModelSWIGJNI;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.NativeLiveDataLiveCaptionsLanguage;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.NativeLiveDataLiveCaptionsLanguageList;

public final class LiveCaptionsViewModel2 extends ViewModel {
    public final ChatViewModelNative chatViewModel;
    public final MutableStateFlow languageFilter;
    public final NativeLiveDataWrapper selectedLanguage;
    public final MutableState searchQuery;
    public final MutableState selectedLanguageState;
    public final StateFlow languageFlow;
    public final NativeLiveDataWrapper supportedLanguages;

    public final ILiveCaptionsSettingsViewModel nativeViewModel;

    public LiveCaptionsViewModel2(ChatViewModelNative nativeChatViewModel, ILiveCaptionsSettingsViewModel nativeLiveCaptionsSettingsViewModel) {
        nativeViewModel = nativeLiveCaptionsSettingsViewModel;
        chatViewModel = nativeChatViewModel;
        List initialFilter = CollectionsKt.emptyList();
        // languageFilter and languageFlow both start from the same empty list.
        languageFilter = StateFlowKt.MutableStateFlow(initialFilter);
        searchQuery = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
        // snapshotFlow emits again whenever Compose state read inside its block changes.
        Flow queryFlow = SnapshotStateKt.snapshotFlow(new DeferredActionTask(27, this));
        PreferencesSuspendLambda filterLambda = new PreferencesSuspendLambda(3, null, 1);

        // Sharing runs in viewModelScope and stops the upstream 5 seconds after the last collector
        // leaves; Long.MAX_VALUE keeps the last value cached with no expiry.
        languageFlow = FlowKt.stateIn(FlowKt.combine(queryFlow, languageFilter, filterLambda), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), initialFilter);
        selectedLanguageState = SnapshotStateKt.mutableStateOf(new CaptionLanguage("", ""), SnapshotStateKt.structuralEqualityPolicy());
        supportedLanguages = new NativeLiveDataWrapper<>(new NativeLiveDataLiveCaptionsLanguageList(ILiveCaptionsSettingsViewModelSWIGJNI.ILiveCaptionsSettingsViewModel_GetLiveCaptionsSupportedLanguages(nativeLiveCaptionsSettingsViewModel.swigCPtr, nativeLiveCaptionsSettingsViewModel)));
        selectedLanguage = new NativeLiveDataWrapper<>(new NativeLiveDataLiveCaptionsLanguage(ILiveCaptionsSettingsViewModelSWIGJNI.ILiveCaptionsSettingsViewModel_GetSelectedLanguage(nativeLiveCaptionsSettingsViewModel.swigCPtr, nativeLiveCaptionsSettingsViewModel)));

        // observeForever takes no lifecycle owner, so these observers are not removed by any
        // lifecycle event.
        LiveCaptionsObserver callback = new LiveCaptionsObserver(this, 2);
        supportedLanguages.observeForever(new LiveDataObserver(callback, 6));
        callback = new LiveCaptionsObserver(this, 3);
        selectedLanguage.observeForever(new LiveDataObserver(callback, 6));
    }

    @Override
    public final void onCleared() {
        // Unregistering from the native values comes before delete, so the wrappers detach while
        // the native objects still exist.
        supportedLanguages.unregisterFromNativeValue();
        selectedLanguage.unregisterFromNativeValue();
        nativeViewModel.delete();
        chatViewModel.delete();
    }
}
