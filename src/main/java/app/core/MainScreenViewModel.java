package app.core;

import com.ixnevan.teamviewerlib.NativeLibTvExt;
import com.ixnevan.teamviewerlib.settings.Settings;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class MainScreenViewModel extends ViewModelBase {
    public final SettingsStore app;
    public final StateHolder progressState;
    public final StateHolder dialogState;
    public final StateHolder primaryEnabledState;
    public final StateHolder secondaryEnabledState;
    public final StateHolder overlayState;
    public final Navigator navigator;
    public final EventFlow requests;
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
        this.progressState = ComposeStateFactory.create(Boolean.FALSE);
        this.dialogState = ComposeStateFactory.create(DialogType.NONE);
        this.primaryEnabledState = ComposeStateFactory.create(Boolean.TRUE);
        this.secondaryEnabledState = ComposeStateFactory.create(Boolean.TRUE);
        this.overlayState = ComposeStateFactory.create(Boolean.FALSE);
        this.requests = FlowFactory.create(0, 7, null);


        // --- Navigator initialization ---
        LaunchScope scope = PassRunner.scopeOf(this);
        Navigator navigator = new Navigator();
        navigator.scope = scope;
        BackStack stack = new BackStack();
        navigator.stack = stack;
        // backStack and stack are the same BackStack object.
        navigator.backStack = navigator.stack;
        EventFlow channel = FlowFactory.create(0, 7, null);
        navigator.requests = channel;
        navigator.requestsFlow = FlowAdapter.readOnly(channel);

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


        CoroutineLauncher.launch(scope, null, null, new NavigationAction(navigator, null, 2), 3);
        this.navigator = navigator;
        this.backStack = (BackStack) this.navigator.backStack;


        SessionConfigListener listener = new SessionConfigListener(this);
        Settings settings = settingsCompanion.getInstance();
        // The listener is registered only when the native library is available; otherwise config
        // changes are not observed here.
        if (NativeLibTvExt.isAvailable()) {
            Settings.Companion.observeSetting(settings.nativeBridge.registerListener(listener), "SessionRequestConfigurationID");
        }


        scope = PassRunner.scopeOf(this);
        CoroutineLauncher.launch(scope, null, null, new MainScreenJob(this, null, 0), 3);
    }

    public final void navigateBack() {
        Platform platform = Platform.INSTANCE;
        Navigator navigator = this.navigator;
        BackStack stack = (BackStack) navigator.stack;
        // The bottom entry is never removed. With only one entry left, back only logs.
        if (((BackStack) navigator.backStack).size() > 1) {
            if (CollectionsKt.removeLastOrNull(stack) != null) {
                Platform.logInfo("MainScreenNavigation", "(Removed last) New backstack is: " + stack);
                CoroutineLauncher.launch((LaunchScope) navigator.scope, null, null, new NavigationAction(navigator, null, 4), 3);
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
