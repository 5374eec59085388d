/*
 * Backs the live captions bottom sheet with Compose state and native view models. The constructor
 * seeds five MutableState values and exposes the native selected-language live data as a Flow. It
 * also launches two coroutines in viewModelScope, one given the ProviderFactory and one given the
 * event flow. Clearing the ViewModel releases the bottom sheet native object and deletes the
 * settings one.
 */
package app.core;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModel;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.flow.Flow;
import androidx.lifecycle.FlowLiveDataConversions;

import androidx.compose.runtime.SnapshotStateKt;
import kotlinx.coroutines.BuildersKt;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.ILiveCaptionsBottomSheetViewModelSWIGJNI;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.LiveCaptionsBottomSheetViewModelNative;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.NativeLiveDataLiveCaptionsLanguage;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.ILiveCaptionsSettingsViewModel;

public final class LiveCaptionsViewModel extends ViewModel {
    public final MutableState isEnabledState;
    public final MutableState isLoadingState;
    /**
     * This Flow is built over the native selected-language live data, which it observes only while
     * it is collected.
     */
    public final Flow languageState;
    public final LiveCaptionsBottomSheetViewModelNative nativeViewModel;
    /**
     * Its initial value comes from providerFactory.invoke() at construction.
     */
    public final MutableState selectedLanguageState;
    public final ILiveCaptionsSettingsViewModel settingsViewModel;
    public final MutableState showDialogState;
    /**
     * This state starts true, while the other Boolean states start false.
     */
    public final MutableState isVisibleState;

    public LiveCaptionsViewModel(LiveCaptionsBottomSheetViewModelNative liveCaptionsBottomSheetViewModelNative, ILiveCaptionsSettingsViewModel iLiveCaptionsSettingsViewModel, ProviderFactory providerFactory, Flow eventFlow) {
        // This is a null check on the event flow, made before any state is created.
        eventFlow.getClass();
        this.nativeViewModel = liveCaptionsBottomSheetViewModelNative;
        this.settingsViewModel = iLiveCaptionsSettingsViewModel;
        this.selectedLanguageState = SnapshotStateKt.mutableStateOf(providerFactory.invoke(), SnapshotStateKt.structuralEqualityPolicy());
        Boolean bool = Boolean.FALSE;
        this.showDialogState = SnapshotStateKt.mutableStateOf(bool, SnapshotStateKt.structuralEqualityPolicy());
        this.isLoadingState = SnapshotStateKt.mutableStateOf(bool, SnapshotStateKt.structuralEqualityPolicy());
        this.isVisibleState = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
        this.isEnabledState = SnapshotStateKt.mutableStateOf(bool, SnapshotStateKt.structuralEqualityPolicy());
        this.languageState = FlowLiveDataConversions.asFlow(new NativeLiveDataLiveCaptionsLanguage(ILiveCaptionsBottomSheetViewModelSWIGJNI.LiveCaptionsBottomSheetViewModelNative_GetSelectedLanguage(liveCaptionsBottomSheetViewModelNative.nativePointer, liveCaptionsBottomSheetViewModelNative)));
        // Both coroutines run in viewModelScope and are cancelled when the ViewModel is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendAction(this, providerFactory, null, 8));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendAction(eventFlow, this, null, 9));
    }

    @Override
    public final void onCleared() {
        // This frees both native objects, so neither nativeViewModel nor settingsViewModel may be
        // used after clearing.
        this.nativeViewModel.release();
        this.settingsViewModel.delete();
    }
}
