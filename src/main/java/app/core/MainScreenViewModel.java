package app.core;

import com.ixnevan.teamviewerlib.NativeLibTvExt;
import com.ixnevan.teamviewerlib.settings.Settings;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import java.util.ArrayList;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class MainScreenViewModel extends ViewModel {
    public final SettingsStore app;
    public final MutableState progressState;
    public final MutableState dialogState;
    public final MutableState primaryEnabledState;
    public final MutableState secondaryEnabledState;
    public final MutableState overlayState;
    public final Navigator navigator;
    public final MutableSharedFlow requests;
    public final BackStack backStack;
    public volatile boolean initialized;
    public boolean isActive;
    public boolean isLoading;
    public DeepLinkTarget sessionState;

    public MainScreenViewModel() {

        // --- Settings & flags ---
        SettingsStore settingsStore = SettingsStore.INSTANCE;
        // SettingsStore must be initialised before this view model is built; otherwise
        // construction fails.
        if (settingsStore == null) {
            Intrinsics.throwIllegalState("instance not initialized please call init() before");
            throw null;
        }
        this.app = settingsStore;
        this.progressState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        this.dialogState = SnapshotStateKt.mutableStateOf(DialogType.NONE, SnapshotStateKt.structuralEqualityPolicy());
        this.primaryEnabledState = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
        this.secondaryEnabledState = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
        this.overlayState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        this.requests = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);


        // --- Navigator initialization ---
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        Navigator navigator = new Navigator();
        navigator.scope = scope;
        BackStack stack = new BackStack();
        navigator.stack = stack;
        // backStack and stack are the same BackStack object.
        navigator.backStack = navigator.stack;
        MutableSharedFlow channel = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        navigator.requests = channel;
        navigator.requestsFlow = FlowKt.asSharedFlow(channel);

        // --- Initial screen/event list ---
        ArrayList eventList = new ArrayList();
        Settings.Companion settingsCompanion = Settings.companion;
        settingsCompanion.getInstance();
        String configId = Settings.getString(PreferenceKeys.P_SESSION_REQUEST_CONFIGURATION_ID);
        // A non-empty request configuration id opens the request screen instead of home. The first
        // entry is always exactly one of these two screens.
        boolean hasRequestConfig = configId.length() > 0;
        // Insertion order is back stack order, with the last entry on top. An incomplete setup
        // therefore puts the setup screen above everything else.
        eventList.add(hasRequestConfig ? SessionRequestScreen.INSTANCE : HomeScreen.INSTANCE);
        if ((Boolean) this.app.noticeRequired.getValue()) {
            eventList.add(NoticeScreen.INSTANCE);
        }
        if (canNavigate()) {
            settingsStore = SettingsStore.INSTANCE;
            if (settingsStore == null) {
                Intrinsics.throwIllegalState("instance not initialized please call init() before");
                throw null;
            }
            settingsCompanion.getInstance();
            configId = Settings.getString(PreferenceKeys.P_CUSTOM_MODULE_CONFIG_ID);
            // An empty custom module config id falls back to the store's default id.
            if (configId.length() == 0) {
                configId = (String) settingsStore.defaultModuleConfigId.getValue();
            }
            eventList.add(new TodoSessionCode(configId));
        }
        if (!((Boolean) this.app.setupComplete.getValue()).booleanValue()) {
            eventList.add(SetupScreen.INSTANCE);
        }

        BackStack backStack = (BackStack) navigator.stack;
        // A failed addAll is only logged, and construction continues.
        if (backStack.addAll(eventList)) {
            Platform.logInfo("MainScreenNavigation", "(AddAll) New backstack is: " + backStack);
        } else {
            Platform.INSTANCE.logVerbose("MainScreenNavigation", "Failed to add " + eventList + " to the backstack");
        }


        BuildersKt.launch$default(scope, null, null, new NavigationAction(navigator, null, 2), 3, null);
        this.navigator = navigator;
        this.backStack = (BackStack) this.navigator.backStack;


        SessionConfigListener listener = new SessionConfigListener(this);
        Settings settings = settingsCompanion.getInstance();
        // The listener is registered only when the native library is available; otherwise config
        // changes are not observed here.
        if (NativeLibTvExt.isAvailable()) {
            Settings.Companion.observeSetting(settings.nativeBridge.registerListener(listener), "SessionRequestConfigurationID");
        }


        scope = ViewModelKt.getViewModelScope(this);
        BuildersKt.launch$default(scope, null, null, new MainScreenJob(this, null, 0), 3, null);
    }

    public final void navigateBack() {
        Platform platform = Platform.INSTANCE;
        Navigator navigator = this.navigator;
        BackStack stack = (BackStack) navigator.stack;
        // The bottom entry is never removed. With only one entry left, back only logs.
        if (((BackStack) navigator.backStack).size() > 1) {
            if (CollectionsKt.removeLastOrNull(stack) != null) {
                Platform.logInfo("MainScreenNavigation", "(Removed last) New backstack is: " + stack);
                BuildersKt.launch$default((CoroutineScope) navigator.scope, null, null, new NavigationAction(navigator, null, 4), 3, null);
            } else {
                platform.logVerbose("MainScreenNavigation", "Failed to remove last from the backstack");
            }
        } else {
            platform.logVerbose("MainScreenNavigation", "Last element cannot be removed from backstack");
        }
    }

    /**
     * True only while custom modules are enabled and initialized is still false.
     */
    public final boolean canNavigate() {
        return (Boolean) this.app.customModuleEnabled.getValue() && !this.initialized;
    }
}
