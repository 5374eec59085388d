/*
 * Holds the main screen's UI state and owns its navigation back stack. The constructor needs
 * SettingsStore.INSTANCE already set. It creates the Compose state holders and builds a Navigator
 * whose stack and backStack are one SnapshotStateList. It fills that list with start entries drawn
 * from saved settings, then launches a navigation job and a main-screen job in viewModelScope.
 * When the native library is available, it also observes the session-request configuration
 * setting. Later calls take entries off the stack but always keep at least one.
 */
package app.core;

import com.ixnevan.teamviewerlib.NativeLibTvExt;
import com.ixnevan.teamviewerlib.settings.Settings;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import java.util.ArrayList;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class MainScreenViewModel extends ViewModel {
    /**
     * The settings singleton; its stored values decide which start entries are added and whether
     * canNavigate holds.
     */
    public final SettingsStore app;
    public final MutableState progressState;
    public final MutableState dialogState;
    public final MutableState primaryEnabledState;
    public final MutableState secondaryEnabledState;
    public final MutableState overlayState;
    public final Navigator navigator;
    public final MutableSharedFlow requests;
    public final SnapshotStateList backStack;
    /**
     * Only canNavigate reads it here; while it is true, no service-terms entry is added.
     */
    public volatile boolean initialized;
    public boolean isActive;
    public boolean isLoading;
    public DeepLinkTarget sessionState;

    public MainScreenViewModel() {

        // --- Settings & flags ---
        SettingsStore settingsStore = SettingsStore.INSTANCE;
        // Construction needs init() on the settings store first; otherwise it ends in an
        // IllegalStateException with this message.
        if (settingsStore == null) {
            Intrinsics.throwIllegalState("instance not initialized please call init() before");
            throw null;
        }
        this.app = settingsStore;
        // Under the structural equality policy, writing a value equal to the current one does not
        // count as a change.
        this.progressState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        this.dialogState = SnapshotStateKt.mutableStateOf(DialogType.NONE, SnapshotStateKt.structuralEqualityPolicy());
        this.primaryEnabledState = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
        this.secondaryEnabledState = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
        this.overlayState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        // With no replay and no extra buffer, emit suspends until every subscriber has taken the
        // value, and a value emitted while there are no subscribers is dropped.
        this.requests = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);


        // --- Navigator initialization ---
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        Navigator navigator = new Navigator();
        navigator.scope = scope;
        SnapshotStateList stack = new SnapshotStateList();
        navigator.stack = stack;
        // Both fields refer to the same list, so a change made through one is seen through the
        // other and through this.backStack.
        navigator.backStack = navigator.stack;
        MutableSharedFlow channel = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        navigator.requests = channel;
        navigator.requestsFlow = FlowKt.asSharedFlow(channel);

        // --- Initial screen/event list ---
        ArrayList eventList = new ArrayList();
        Settings.Companion settingsCompanion = Settings.Companion;
        settingsCompanion.getInstance();
        // An empty id means no session request is configured, so the base entry is the screen-view
        // entry; any non-empty id starts with the session-request entry.
        String configId = Settings.getString(PreferenceKeys.P_SESSION_REQUEST_CONFIGURATION_ID);
        boolean hasRequestConfig = configId.length() > 0;
        // The order of appending matters: navigateBack removes from the end, so the last entry
        // appended is on top. For example, with the intro pending and the EULA not accepted, the
        // list is [screen view, intro, EULA].
        eventList.add(hasRequestConfig ? SessionRequestEvent.INSTANCE : ScreenViewEvent.INSTANCE);
        if ((Boolean) this.app.shouldShowIntroThisTime.getValue()) {
            eventList.add(IntroStep.INSTANCE);
        }
        if (canNavigate()) {
            // The singleton is read again so the fallback id below comes from the current
            // instance.
            settingsStore = SettingsStore.INSTANCE;
            if (settingsStore == null) {
                Intrinsics.throwIllegalState("instance not initialized please call init() before");
                throw null;
            }
            settingsCompanion.getInstance();
            // A non-empty custom module id wins; an empty one falls back to the stored
            // serviceTermsConfigId.
            configId = Settings.getString(PreferenceKeys.P_CUSTOM_MODULE_CONFIG_ID);
            if (configId.length() == 0) {
                configId = (String) settingsStore.serviceTermsConfigId.getValue();
            }
            eventList.add(new TodoSessionCode(configId));
        }
        if (!((Boolean) this.app.eulaAccepted.getValue()).booleanValue()) {
            eventList.add(Eula.INSTANCE);
        }

        SnapshotStateList backStack = navigator.stack;
        if (backStack.addAll(eventList)) {
            Platform.logInfo("MainScreenNavigation", "(AddAll) New backstack is: " + backStack);
        } else {
            Platform.EMPTY.logVerbose("MainScreenNavigation", "Failed to add " + eventList + " to the backstack");
        }


        // Jobs launched in viewModelScope are cancelled when the view model is cleared.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NavigationAction(navigator, null, 2));
        this.navigator = navigator;
        // Taken from the navigator after it is stored, so this is the same list the start entries
        // went into.
        this.backStack = this.navigator.backStack;


        SessionConfigListener listener = new SessionConfigListener(this);
        Settings settings = settingsCompanion.getInstance();
        // Without the native library no listener is registered, and later changes to the
        // session-request configuration id go unobserved.
        if (NativeLibTvExt.isAvailable()) {
            Settings.Companion.observeSetting(settings.registerListener(listener), "SessionRequestConfigurationID");
        }


        scope = ViewModelKt.getViewModelScope(this);
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MainScreenJob(this, null, 0));
    }

    /**
     * Never empties the stack. For example, [screen view, EULA] becomes [screen view]; a further
     * call only logs and leaves that entry. A navigation job is launched only after a successful
     * removal.
     */
    public final void navigateBack() {
        Platform platform = Platform.EMPTY;
        Navigator navigator = this.navigator;
        SnapshotStateList stack = navigator.stack;
        if (navigator.backStack.size() > 1) {
            if (CollectionsKt.removeLastOrNull(stack) != null) {
                Platform.logInfo("MainScreenNavigation", "(Removed last) New backstack is: " + stack);
                BuildersKt.launch(navigator.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NavigationAction(navigator, null, 4));
            } else {
                platform.logVerbose("MainScreenNavigation", "Failed to remove last from the backstack");
            }
        } else {
            platform.logVerbose("MainScreenNavigation", "Last element cannot be removed from backstack");
        }
    }

    /** The error dialog was closed. */
    public final void dismissErrorDialog() {
        this.dialogState.setValue(DialogType.NONE);
    }

    /** The notification-permission sheet was closed. */
    public final void dismissNotificationBottomSheet() {
        this.overlayState.setValue(Boolean.FALSE);
    }

    /** The intro is done: it is not shown at the next start, and its entry leaves the back stack. */
    public final void onIntroFinished() {
        this.app.shouldShowIntroThisTime.set(Boolean.FALSE);
        // As with back, the last entry stays.
        if (this.navigator.stack.size() > 1 && this.navigator.stack.contains(IntroStep.INSTANCE)) {
            this.navigator.remove(IntroStep.INSTANCE);
        }
    }

    /**
     * True only while service terms are available and initialized is still false; the constructor
     * uses it to decide whether to add the service-terms entry.
     */
    public final boolean canNavigate() {
        return (Boolean) this.app.serviceTermsAvailable.getValue() && !this.initialized;
    }
}
