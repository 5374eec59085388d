package app.core;
import androidx.lifecycle.ViewModel;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import android.content.SharedPreferences;
import android.util.SparseArray;

import androidx.lifecycle.LiveData;

import com.ixnevan.nativelivedatalib.swig.NativeLiveDataBool;
import com.ixnevan.pilotoutofsessionlib.swig.viewmodel.ISettingsViewModelSWIGJNI;
import com.ixnevan.pilotoutofsessionlib.swig.viewmodel.SettingsViewModelNative;
import com.ixnevan.teamviewerlib.NativeLibTvExt;
import com.ixnevan.teamviewerlib.settings.Settings;

/**
 * Settings screen state. Each field is a one-time snapshot taken at construction; the two
 * listeners registered at the end keep the fields in step afterwards.
 */
public final class SettingsOnlineViewModel extends ViewModel {
    public final ParentHolder parentHolder;
    public final MutableState formattedId;
    public final MutableState flagL;
    public final MutableState flagM;
    public final MutableState flagN;
    public final MutableState flagO;
    public final MutableState flagP;
    public final MutableState flagQ;
    public final MutableState flagR;
    public final MutableState verboseLogging;
    public final MutableState flagU;
    public final MutableState flagV;
    public final MutableStateFlow sessionStateX;
    public final MutableStateFlow sessionStateY;
    public final SettingsChangeListener settingsListener;
    public final PreferenceChangeListener preferenceListener;
    public final SettingsViewModelNative viewModel;
    public final SharedPreferences sharedPreferences;
    public final NativeLiveDataBool isOnlineLiveData;
    public final MutableState lastSettingsFlag;
    public final MutableState shouldShowPrompt;
    public final MutableState isDirty;
    public final MutableState flagK;
    public final Settings settings;
    public final MutableState customModuleConfigured;
    public boolean isOnline;

    @Override
    public final void onCleared() {
        // Both listeners must be unregistered here, or they keep this cleared view model reachable
        // and go on receiving callbacks.
        Settings currentSettings = this.settings;
        SettingsChangeListener listener = this.settingsListener;
        // Null checks: the settings object and the listener must both be set.
        currentSettings.getClass();
        listener.getClass();
        if (NativeLibTvExt.a()) {
            SlotHolder registry = currentSettings.c;
            int listenerId;
            synchronized (registry) {
                // The registry maps ids to listeners, so the id is found by looking up the value
                // first.
                int index = ((SparseArray) registry.listeners).indexOfValue(listener);
                if (index < 0) {
                    Logger.log("ListenerRegistry", "removeListener(): Listener not registered");
                    // -1 stands for a listener that was never registered; removing key -1 from a
                    // SparseArray leaves it unchanged.
                    listenerId = -1;
                } else {
                    listenerId = ((SparseArray) registry.listeners).keyAt(index);
                }
            }
            SlotHolder registryAgain = currentSettings.c;
            synchronized (registryAgain) {
                ((SparseArray) registryAgain.listeners).remove(listenerId);
            }
            Settings.Companion companion = Settings.g;
            // The id, which may be -1, is also handed to the companion.
            Settings.Companion.n(listenerId);
        }
        SharedPreferences preferences = this.sharedPreferences;
        PreferenceChangeListener preferenceChangeListener = this.preferenceListener;
        preferences.unregisterOnSharedPreferenceChangeListener(preferenceChangeListener);
        SettingsViewModelNative nativeViewModel = this.viewModel;
        // Native code is told the screen closed before m() is called, and only after the Java-side
        // listeners are gone.
        ISettingsViewModelSWIGJNI.SettingsViewModelNative_ReportSettingsClosed(
                nativeViewModel.b,
                nativeViewModel
        );
        this.viewModel.m();
    }

    public SettingsOnlineViewModel(SettingsViewModelNative viewModel,
                                   SharedPreferences sharedPreferences,
                                   ParentHolder parentHolder) {
        super();
        sharedPreferences.getClass();
        this.viewModel = viewModel;
        this.sharedPreferences = sharedPreferences;
        this.parentHolder = parentHolder;
        long isOnlinePointer = ISettingsViewModelSWIGJNI.SettingsViewModelNative_IsOnline(viewModel.b, viewModel);
        Integer initialValue = 0;
        // Wraps the native IsOnline value; the false argument is passed through as given.
        this.isOnlineLiveData = new NativeLiveDataBool(isOnlinePointer, false);
        this.lastSettingsFlag = SnapshotStateKt.mutableStateOf(SettingsScreenState.INITIAL, SnapshotStateKt.structuralEqualityPolicy());
        this.shouldShowPrompt = SnapshotStateKt.mutableStateOf(FileBrowserViews.getInstance().showPromptSetting.get(), SnapshotStateKt.structuralEqualityPolicy());
        Boolean falseValue = Boolean.FALSE;
        this.isDirty = SnapshotStateKt.mutableStateOf(falseValue, SnapshotStateKt.structuralEqualityPolicy());
        Settings.Companion companion = Settings.g;
        this.settings = companion.o();
        this.formattedId = SnapshotStateKt.mutableStateOf(Settings.b().toFormattedId(), SnapshotStateKt.structuralEqualityPolicy());
        this.flagK = SnapshotStateKt.mutableStateOf(FileBrowserViews.getInstance().flagKSetting.get(), SnapshotStateKt.structuralEqualityPolicy());
        this.flagL = SnapshotStateKt.mutableStateOf(FileBrowserViews.getInstance().flagLSetting.get(), SnapshotStateKt.structuralEqualityPolicy());
        this.flagM = SnapshotStateKt.mutableStateOf(FileBrowserViews.getInstance().spacerContent.get(), SnapshotStateKt.structuralEqualityPolicy());
        this.flagN = SnapshotStateKt.mutableStateOf(FileBrowserViews.getInstance().flagNSetting.get(), SnapshotStateKt.structuralEqualityPolicy());
        this.flagO = SnapshotStateKt.mutableStateOf(FileBrowserViews.getInstance().flagOSetting.get(), SnapshotStateKt.structuralEqualityPolicy());
        this.flagP = SnapshotStateKt.mutableStateOf(FileBrowserViews.getInstance().flagPSetting.get(), SnapshotStateKt.structuralEqualityPolicy());
        this.flagQ = SnapshotStateKt.mutableStateOf(FileBrowserViews.getInstance().flagQSetting.get(), SnapshotStateKt.structuralEqualityPolicy());
        this.flagR = SnapshotStateKt.mutableStateOf(FileBrowserViews.getInstance().flagRSetting.get(), SnapshotStateKt.structuralEqualityPolicy());
        SharedPreferences appPreferences = AppPreferences.sharedPreferences;
        // Construction throws if AppPreferences has not been initialized yet.
        if (appPreferences == null) {
            LateInitChecks.uninitialized("sharedPreferences");
            throw null;
        }
        this.verboseLogging = SnapshotStateKt.mutableStateOf(appPreferences.getBoolean("VERBOSE_LOGGING", false), SnapshotStateKt.structuralEqualityPolicy());
        SettingsStore store = SettingsStore.INSTANCE;
        // SettingsStore.init() must have run before this view model is built, or construction
        // fails here.
        if (store == null) {
            StateErrors.illegalState("instance not initialized please call init() before");
            throw null;
        }
        companion.o();
        String configId = Settings.a(SettingId.P_CUSTOM_MODULE_CONFIG_ID);
        // Falls back to the stored config id when the settings value is empty
        this.customModuleConfigured = SnapshotStateKt.mutableStateOf((configId.length() == 0 ? (String) store.serviceTermsConfigId.get() : configId).length() > 0, SnapshotStateKt.structuralEqualityPolicy());
        // The flag is true when either the settings value or the stored id is non-empty.
        this.flagU = SnapshotStateKt.mutableStateOf(FileBrowserViews.getInstance().flagUSetting.get(), SnapshotStateKt.structuralEqualityPolicy());
        this.flagV = SnapshotStateKt.mutableStateOf(falseValue, SnapshotStateKt.structuralEqualityPolicy());
        // Both dispatchers start from 0.
        this.sessionStateX = StateFlowKt.MutableStateFlow(initialValue);
        this.sessionStateY = StateFlowKt.MutableStateFlow(initialValue);
        // Listeners are created and registered only after every state field is assigned, so a
        // callback that fires at once finds no unset field.
        this.settingsListener = new SettingsChangeListener(this);
        PreferenceChangeListener changeListener = new PreferenceChangeListener(1, this);
        this.preferenceListener = changeListener;
        sharedPreferences.registerOnSharedPreferenceChangeListener(changeListener);
        this.settings.c(this.settingsListener);
        CallbackAdapter callback = new CallbackAdapter(6, this);
        // Two coroutines in this view model's scope, told apart by the last argument, 0 and 1.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SettingsCoroutine(this, null, 0));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SettingsCoroutine(this, null, 1));
        LiveData liveData = ((LiveDataHolder) parentHolder.value).liveData;
        liveData.observeForever(new ObserverAdapter(callback, 2));
    }
}
