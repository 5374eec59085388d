package app.core;

import androidx.compose.runtime.SnapshotStateKt;
import kotlinx.coroutines.BuildersKt;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.ILiveCaptionsBottomSheetViewModelSWIGJNI;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.LiveCaptionsBottomSheetViewModelNative;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.NativeLiveDataLiveCaptionsLanguage;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.ILiveCaptionsSettingsViewModel;

public final class LiveCaptionsViewModel extends ViewModelBase {
    public final ObservableState isEnabledState;
    public final ObservableState isLoadingState;
    public final CoroutineFlow languageState;
    public final LiveCaptionsBottomSheetViewModelNative nativeViewModel;
    public final ObservableState selectedLanguageState;
    public final ILiveCaptionsSettingsViewModel settingsViewModel;
    public final ObservableState showDialogState;
    public final ObservableState isVisibleState;

    /**
     * `eventFlow.getClass()` throws for a null flow before any state or coroutine is created.
     * Visibility starts true, and the other flags start false.
     */
    public LiveCaptionsViewModel(LiveCaptionsBottomSheetViewModelNative liveCaptionsBottomSheetViewModelNative, ILiveCaptionsSettingsViewModel iLiveCaptionsSettingsViewModel, ProviderFactory providerFactory, EventStream eventFlow) {
        eventFlow.getClass();
        this.nativeViewModel = liveCaptionsBottomSheetViewModelNative;
        this.settingsViewModel = iLiveCaptionsSettingsViewModel;
        this.selectedLanguageState = SnapshotStateKt.mutableStateOf$default(providerFactory.produce(), null, 2, null);
        Boolean bool = Boolean.FALSE;
        this.showDialogState = SnapshotStateKt.mutableStateOf$default(bool, null, 2, null);
        this.isLoadingState = SnapshotStateKt.mutableStateOf$default(bool, null, 2, null);
        this.isVisibleState = SnapshotStateKt.mutableStateOf$default(Boolean.TRUE, null, 2, null);
        this.isEnabledState = SnapshotStateKt.mutableStateOf$default(bool, null, 2, null);
        // Exposes the native selected language as a flow. It reads through the native pointer, so
        // it must be set up before onCleared releases the native object.
        this.languageState = NativeFlows.asFlow(new NativeLiveDataLiveCaptionsLanguage(ILiveCaptionsBottomSheetViewModelSWIGJNI.LiveCaptionsBottomSheetViewModelNative_GetSelectedLanguage(liveCaptionsBottomSheetViewModelNative.nativePointer, liveCaptionsBottomSheetViewModelNative)));
        // Both coroutines run in the view model scope, so they stop when the view model is
        // cleared.
        BuildersKt.launch$default(PassRunner.scope(this), null, null, new SuspendAction(this, providerFactory, null, 8), 3, null);
        BuildersKt.launch$default(PassRunner.scope(this), null, null, new SuspendAction(eventFlow, this, null, 9), 3, null);
    }

    /**
     * Frees both native objects. Neither may be used after this.
     */
    @Override
    public final void onCleared() {
        this.nativeViewModel.release();
        this.settingsViewModel.delete();
    }
}
