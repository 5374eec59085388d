/*
 * Backs a settings screen with Compose state seeded from the settings store, the app preferences
 * and the native settings layer. The constructor reads every starting value, then registers a
 * settings listener, a shared-preference listener and a forever observer on the native online
 * flag. onCleared removes these registrations, then reports closure to the native view model and
 * releases it. isOnline is the only field the online observer writes.
 */
package app.core;
import androidx.lifecycle.ViewModel;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.jvm.internal.Intrinsics;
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

import androidx.lifecycle.Observer;

public final class SettingsOnlineViewModel extends ViewModel {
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
    /**
     * Written by onlineObserver; holds the default false until the observer first runs.
     */
    public boolean isOnline;
    private final Observer<Boolean> onlineObserver;
    /**
     * Id returned by registerListener, used both to watch the custom module key and to unregister
     * in onCleared.
     */
    public final int settingsListenerId;

    @Override
    public final void onCleared() {
        Settings currentSettings = this.settings;
        SettingsChangeListener listener = this.settingsListener;
        currentSettings.getClass();
        listener.getClass();
        // Unregistration reaches the native settings only when the native library is loaded.
        if (NativeLibTvExt.isLoaded()) {
            Settings.Companion.unregister(this.settingsListenerId);
        }
        SharedPreferences preferences = this.sharedPreferences;
        PreferenceChangeListener preferenceChangeListener = this.preferenceListener;
        preferences.unregisterOnSharedPreferenceChangeListener(preferenceChangeListener);
        // An observeForever observer has no lifecycle owner, so it stays attached until it is
        // removed here.
        this.isOnlineLiveData.removeObserver(this.onlineObserver);
        SettingsViewModelNative nativeViewModel = this.viewModel;
        // Native code is told the screen closed before the wrapper is released, and only after the Java-side
        // listeners are gone.
        ISettingsViewModelSWIGJNI.SettingsViewModelNative_ReportSettingsClosed(
                nativeViewModel.nativePtr,
                nativeViewModel
        );
        this.viewModel.release();
    }

    public SettingsOnlineViewModel(SettingsViewModelNative viewModel,
                                   SharedPreferences sharedPreferences) {
        super();
        // Fails fast with a NullPointerException when no preferences are given.
        sharedPreferences.getClass();
        this.viewModel = viewModel;
        this.sharedPreferences = sharedPreferences;
        // The native view model hands out a pointer to its online flag, which NativeLiveDataBool
        // wraps as live data.
        long isOnlinePointer = ISettingsViewModelSWIGJNI.SettingsViewModelNative_IsOnline(viewModel.nativePtr, viewModel);
        // Shared starting value 0 for both session state flows.
        Integer initialValue = 0;
        this.isOnlineLiveData = new NativeLiveDataBool(isOnlinePointer, false);
        // With structural equality, writing a value equal to the current one does not notify
        // readers.
        this.lastSettingsFlag = SnapshotStateKt.mutableStateOf(ExitTarget.INSTANCE, SnapshotStateKt.structuralEqualityPolicy());
        this.shouldShowPrompt = SnapshotStateKt.mutableStateOf(SettingsStore.INSTANCE.crashReportEnabled.get(), SnapshotStateKt.structuralEqualityPolicy());
        Boolean falseValue = Boolean.FALSE;
        this.isDirty = SnapshotStateKt.mutableStateOf(falseValue, SnapshotStateKt.structuralEqualityPolicy());
        this.settings = Settings.Companion.getInstance();
        // The own ID as the core's client-ID view model publishes it, read once.
        ClientIdViewModel ownId = (ClientIdViewModel) new ShapeCache(null, 1).invoke(null);
        this.formattedId = SnapshotStateKt.mutableStateOf(ownId.getClientId(), SnapshotStateKt.structuralEqualityPolicy());
        // The temporary client-ID view model is cleared right after its single read.
        ownId.onCleared();
        this.flagK = SnapshotStateKt.mutableStateOf(SettingsStore.INSTANCE.shouldReadClipboard.get(), SnapshotStateKt.structuralEqualityPolicy());
        this.flagL = SnapshotStateKt.mutableStateOf(SettingsStore.INSTANCE.microphoneDefaultState.get(), SnapshotStateKt.structuralEqualityPolicy());
        this.flagM = SnapshotStateKt.mutableStateOf(SettingsStore.INSTANCE.showChatPreview.get(), SnapshotStateKt.structuralEqualityPolicy());
        this.flagN = SnapshotStateKt.mutableStateOf(SettingsStore.INSTANCE.showAdvancedSettings.get(), SnapshotStateKt.structuralEqualityPolicy());
        this.flagO = SnapshotStateKt.mutableStateOf(SettingsStore.INSTANCE.advancedShowInSessionStats.get(), SnapshotStateKt.structuralEqualityPolicy());
        this.flagP = SnapshotStateKt.mutableStateOf(SettingsStore.INSTANCE.advancedForceCompatibilityMode.get(), SnapshotStateKt.structuralEqualityPolicy());
        this.flagQ = SnapshotStateKt.mutableStateOf(SettingsStore.INSTANCE.advancedEnableShapeDetection.get(), SnapshotStateKt.structuralEqualityPolicy());
        this.flagR = SnapshotStateKt.mutableStateOf(SettingsStore.INSTANCE.advancedEnableInstantPlacement.get(), SnapshotStateKt.structuralEqualityPolicy());
        SharedPreferences appPreferences = AppPreferences.sharedPreferences;
        if (appPreferences == null) {
            // The app preferences must be set up first; otherwise an
            // UninitializedPropertyAccessException is thrown.
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
            throw null;
        }
        // Verbose logging starts false when the key is missing.
        this.verboseLogging = SnapshotStateKt.mutableStateOf(appPreferences.getBoolean("VERBOSE_LOGGING", false), SnapshotStateKt.structuralEqualityPolicy());
        SettingsStore store = SettingsStore.INSTANCE;
        if (store == null) {
            // Fails with this message when the settings store was never initialized.
            Intrinsics.throwIllegalState("instance not initialized please call init() before");
            throw null;
        }
        Settings.Companion.getInstance();
        String configId = Settings.getString(PreferenceKeys.P_CUSTOM_MODULE_CONFIG_ID);
        // Falls back to the stored config id when the settings value is empty
        this.customModuleConfigured = SnapshotStateKt.mutableStateOf((configId.length() == 0 ? (String) store.serviceTermsConfigId.get() : configId).length() > 0, SnapshotStateKt.structuralEqualityPolicy());
        this.flagU = SnapshotStateKt.mutableStateOf(SettingsStore.INSTANCE.advancedEnableEis.get(), SnapshotStateKt.structuralEqualityPolicy());
        // flagV always starts false, independent of any stored setting.
        this.flagV = SnapshotStateKt.mutableStateOf(falseValue, SnapshotStateKt.structuralEqualityPolicy());
        this.sessionStateX = StateFlowKt.MutableStateFlow(initialValue);
        this.sessionStateY = StateFlowKt.MutableStateFlow(initialValue);
        // Registration starts only after all state fields above are assigned, so a callback
        // arriving now finds them set.
        this.settingsListener = new SettingsChangeListener(this);
        PreferenceChangeListener changeListener = new PreferenceChangeListener(1, this);
        this.preferenceListener = changeListener;
        sharedPreferences.registerOnSharedPreferenceChangeListener(changeListener);
        this.settingsListenerId = this.settings.registerListener(this.settingsListener);
        // Ties the custom module config id key to this listener's id.
        Settings.Companion.observeSetting(this.settingsListenerId, PreferenceKeys.P_CUSTOM_MODULE_CONFIG_ID.getKey());
        // The online state is followed for as long as the view model lives.
        this.onlineObserver = online -> this.isOnline = online;
        this.isOnlineLiveData.observeForever(this.onlineObserver);
    }
}
