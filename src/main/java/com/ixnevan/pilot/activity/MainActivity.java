/*
 * Runs the launcher screen. The constructor prepares lazy view models, native callbacks, channels
 * and permission launchers; onCreate then obtains the MainScreenViewModel, wires observers and
 * native signal handlers, handles any link in the launching intent and sets the Compose content.
 * Links from onCreate, onNewIntent and the clipboard (onWindowFocusChanged) all pass through
 * handleDeepLink. That method either reads a tvpilotsupport session id or walks DeepLinkRoutes,
 * then navigates or pushes the resulting screens on the view model's Navigator. openTutorial and
 * onResume share the view model's isActive flag and enabled states, so one screen view is reported
 * when the user comes back from the tutorial.
 */
package com.ixnevan.pilot.activity;

import android.content.ClipDescription;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.lifecycle.LiveData;

import com.ixnevan.nativelivedatalib.swig.NativeLiveDataBool;
import com.ixnevan.pilotoutofsessionlib.swig.callbacks.InstantSupportErrorCodeSignalCallback;
import com.ixnevan.pilotoutofsessionlib.swig.callbacks.SessionRequestResultCodeSignalCallback;
import com.ixnevan.pilotoutofsessionlib.swig.viewmodel.ClientIdViewModelNative;
import com.ixnevan.pilotoutofsessionlib.swig.viewmodel.IClientIdViewModelSWIGJNI;
import com.ixnevan.pilotoutofsessionlib.swig.viewmodel.IInAppReviewHelperViewModelSWIGJNI;
import com.ixnevan.pilotoutofsessionlib.swig.viewmodel.IInstantSupportViewModel;
import com.ixnevan.pilotoutofsessionlib.swig.viewmodel.IInstantSupportViewModelSWIGJNI;
import com.ixnevan.pilotoutofsessionlib.swig.viewmodel.ISessionRequestPilotServerViewModelSWIGJNI;
import com.ixnevan.pilotoutofsessionlib.swig.viewmodel.InAppReviewHelperViewModelNative;
import com.ixnevan.pilotoutofsessionlib.swig.viewmodel.SessionRequestPilotServerViewModelNative;
import com.ixnevan.teamviewerlib.settings.Settings;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.BufferOverflow;
import androidx.core.content.ContextCompat;
import android.view.textclassifier.TextClassifier;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.core.AfterSalesConfig;
import app.core.AppInfo;
import app.core.AppPreferences;
import app.core.ArCoreInstallHelper;
import androidx.activity.ComponentActivity;
import app.core.BooleanPreference;
import app.core.CameraUtils;
import kotlinx.coroutines.channels.ChannelKt;
import app.core.ClientIdViewModel;
import app.core.ClipboardHelper;
import kotlin.collections.CollectionsKt;
import app.core.CompatibilityViewModel;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.core.ComposeContentLambda;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.activity.compose.ComponentActivityKt;
import kotlinx.coroutines.BuildersKt;
import app.core.DeepLinkMatchResult;
import app.core.DeepLinkPattern;
import app.core.DeepLinkRoutes;
import app.core.DeepLinkTarget;
import androidx.activity.EdgeToEdge;
import kotlin.jvm.functions.Function2;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.channels.Channel;
import kotlinx.serialization.KSerializer;
import app.core.ExternalLink;
import app.core.InstantSupportErrorCallback;
import app.core.IntroStep;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import kotlin.Lazy;
import app.core.LifecycleEffectCoroutine;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Lifecycle;
import app.core.Platform;
import app.core.MainActivityCallback;
import app.core.MainActivityComposeLambda;
import app.core.MainActivityCoroutine;
import app.core.MainActivityLambdaFn;
import app.core.MainScreenViewModel;
import app.core.MainActivityHandler;
import app.core.Navigator;
import app.core.ViewModelFactoryLambda;
import app.core.LauncherComposables;
import kotlin.LazyKt;
import androidx.lifecycle.ViewModelLazy;
import kotlin.jvm.internal.Intrinsics;
import app.core.PathSegment;
import app.core.PendingSessionRequestEvent;
import androidx.activity.result.contract.ActivityResultContracts;
import app.core.PermissionResultCallback;
import app.core.PermissionType;
import app.core.PermissionUtils;
import app.core.QrScanned;
import app.core.QueryParamMap;
import androidx.activity.result.ActivityResultLauncher;
import app.core.RouteArguments;
import app.core.ConfigId;
import app.core.ScreenViewEvent;
import app.core.SessionCodeEvent;
import app.core.SessionRequestEvent;
import app.core.SessionRequestListener;
import app.core.SessionRequestViewModel;
import app.core.SettingsStore;
import app.core.ShowMessageCoroutine;
import androidx.core.splashscreen.SplashScreen;
import androidx.compose.runtime.MutableState;
import kotlin.text.StringsKt;
import app.core.TodoSessionCode;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import app.core.ViewModelCoroutine;
import androidx.lifecycle.viewmodel.CreationExtras;
import app.core.ViewModelFactoryHolder;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelStore;
import kotlin.NoWhenBranchMatchedException;

public final class MainActivity extends ComponentActivity {
    public static final int STABILITY;
    /**
     * Read by onResume to choose between launching a lifecycle coroutine and recomputing ARCore
     * support on the compatibility view model at once.
     */
    public boolean pendingArCoreCheck;
    /**
     * Invoked on every onResume while non-null; nothing in this class resets it, so the same
     * action repeats on each resume until it is replaced.
     */
    public Function0 onResumeAction;
    /**
     * Assigned in onCreate from the ViewModelProvider. Every reader in this class checks it and
     * throws UninitializedPropertyAccessException when it is still unset, so a call that comes
     * before onCreate fails at once.
     */
    public MainScreenViewModel viewModel;
    /**
     * Taken from SettingsStore.INSTANCE at construction, so the settings singleton must be
     * initialized before the system instantiates this activity.
     */
    public final SettingsStore appSettings;
    public final PermissionUtils permissionHelper;
    /**
     * These lazies build their objects on the first getValue, mostly through the typed getters at
     * the end of the class, so nothing behind them is created until a method first needs it.
     */
    public final Lazy sessionRequestViewModelLazy;
    public final Lazy clientIdViewModelLazy;
    public final Lazy instantSupportViewModelLazy;
    public final Lazy pilotServerLazy;
    /**
     * Handed to native code by pointer in onCreate; keeping it in a final field keeps the Java
     * object reachable for as long as the activity lives.
     */
    public final InstantSupportErrorCallback instantSupportErrorCallback;
    public final Lazy deviceLazy;
    /**
     * Resolved through an androidx ViewModelProvider from the store, factory and extras producers
     * given in the constructor, on the first getValue.
     */
    public final ViewModelLazy tutorialViewModelLazy;
    public final Lazy inAppReviewViewModelLazy;
    /**
     * Registered with the native session-request view model in onCreate; the field keeps this
     * listener reachable while native code holds its pointer.
     */
    public final SessionRequestListener sessionRequestCallback;
    public final io.sentry.l7 crashHandler;
    public final MainActivityCallback navigationCallback;
    /**
     * Registered during construction because activity result launchers must be registered before
     * the activity reaches STARTED; each result goes to the PermissionResultCallback passed along
     * with that launcher.
     */
    public final ActivityResultLauncher cameraPermissionLauncher;
    public final ActivityResultLauncher audioPermissionLauncher;
    public final ActivityResultLauncher notificationPermissionLauncher;
    public final Lazy arCoreLazy;
    /**
     * Both channels are rendezvous channels (capacity 0, suspend on overflow): a send suspends
     * until a receiver takes the element, so nothing is buffered while no collector is running.
     */
    public final Channel sessionRequestChannel;
    public final Channel pendingSessionChannel;
    public final ArCoreInstallHelper arCoreHelper;

    static {
        STABILITY = 0;
    }

    public static final Companion Companion = new Companion();

    /**
     * The intents that open the launcher from outside (WebsiteUrlHandlerActivity): a session code
     * goes as a link of the app's own scheme; a configuration from a link is already in the
     * settings, so those open the launcher, which follows it.
     */
    public static final class Companion {
        public Intent createDefaultIntent() {
            // The explicit class name with FLAG_ACTIVITY_NEW_TASK lets callers that are not
            // activities start this screen.
            return new Intent().setClassName("com.ixnevan.pilot", MainActivity.class.getName()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        public Intent createSessionCodeIntent(String sessionCode) {
            // The code is URL-encoded into the sid parameter, and handleDeepLink's tvpilotsupport
            // branch reads it back; for example a code "12 34" becomes sid=12%2034.
            return createDefaultIntent().setAction(Intent.ACTION_VIEW).setData(Uri.parse("tvpilotsupport://join?sid=" + Uri.encode(sessionCode)));
        }

        public Intent createSessionRequestIntent(String configId) {
            // The configId argument is not used; the launcher is opened plainly.
            return createDefaultIntent();
        }

        public Intent createCustomConfigIntent(String configId) {
            // As with the session-request intent, the configId argument is not placed in the
            // intent.
            return createDefaultIntent();
        }
    }

    public MainActivity() {
        SettingsStore store = SettingsStore.INSTANCE;
        // Fails with IllegalStateException when the settings singleton was not initialized before
        // this activity was created.
        if (store == null) {
            Intrinsics.throwIllegalState("instance not initialized please call init() before");
            throw null;
        }
        appSettings = store;
        permissionHelper = new PermissionUtils(1);
        MainActivityCallback sessionRequestProvider = new MainActivityCallback(this, 8);
        sessionRequestViewModelLazy = LazyKt.lazy(sessionRequestProvider);
        MainActivityCallback clientIdProvider = new MainActivityCallback(this, 18);
        clientIdViewModelLazy = LazyKt.lazy(clientIdProvider);
        MainActivityCallback instantSupportProvider = new MainActivityCallback(this, 19);
        instantSupportViewModelLazy = LazyKt.lazy(instantSupportProvider);
        MainActivityCallback pilotServerProvider = new MainActivityCallback(this, 20);
        pilotServerLazy = LazyKt.lazy(pilotServerProvider);
        MainActivityHandler errorHandler = new MainActivityHandler(this, 1);
        instantSupportErrorCallback = new InstantSupportErrorCallback(errorHandler);
        MainActivityCallback deviceProvider = new MainActivityCallback(this, 0);
        deviceLazy = LazyKt.lazy(deviceProvider);
        ViewModelFactoryLambda defaultFactory = new ViewModelFactoryLambda(this, 2);
        tutorialViewModelLazy = new ViewModelLazy(JvmClassMappingKt.getKotlinClass(CompatibilityViewModel.class),
                new ViewModelFactoryLambda(this, 0), defaultFactory, new ViewModelFactoryLambda(this, 1));
        MainActivityCallback inAppReviewProvider = new MainActivityCallback(this, 1);
        inAppReviewViewModelLazy = LazyKt.lazy(inAppReviewProvider);
        sessionRequestCallback = new SessionRequestListener(this);
        crashHandler = new io.sentry.l7(6, (byte) 0);
        navigationCallback = new MainActivityCallback(this, 2);
        ActivityResultContracts.RequestPermission cameraContract = new ActivityResultContracts.RequestPermission();
        cameraPermissionLauncher = registerForActivityResult(cameraContract, new PermissionResultCallback(this, 0));
        ActivityResultContracts.RequestPermission audioContract = new ActivityResultContracts.RequestPermission();
        audioPermissionLauncher = registerForActivityResult(audioContract, new PermissionResultCallback(this, 1));
        ActivityResultContracts.RequestPermission notificationContract = new ActivityResultContracts.RequestPermission();
        notificationPermissionLauncher = registerForActivityResult(notificationContract, new PermissionResultCallback(this, 2));
        MainActivityCallback arCoreProvider = new MainActivityCallback(this, 17);
        arCoreLazy = LazyKt.lazy(arCoreProvider);
        sessionRequestChannel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        pendingSessionChannel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        arCoreHelper = new ArCoreInstallHelper();
    }

    public static final void askForNotificationPermission(MainActivity activity) {
        // The log line is written on every call, even on API levels where no request follows.
        Platform.logInfo("MainActivity", "askForNotificationPermission");
        // POST_NOTIFICATIONS is only a runtime permission from API 33. The request is launched
        // only when the permission is missing and no rationale is due, so once the system wants a
        // rationale shown, this method asks nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!PermissionUtils.hasPermission(activity, "android.permission.POST_NOTIFICATIONS")
                    && !activity.shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS")) {
                activity.notificationPermissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
            }
        }
    }

    public static final void openQrScanner(MainActivity activity) {
        // With camera access granted, the QR scanner screen is navigated to directly. Otherwise
        // the camera request is launched and this call returns without navigating, leaving the
        // outcome to the camera launcher's callback.
        if (PermissionUtils.hasPermission(activity, "android.permission.CAMERA")) {
            MainScreenViewModel model = activity.viewModel;
            if (model == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            model.navigator.navigate(QrScanned.INSTANCE);
            return;
        }
        activity.cameraPermissionLauncher.launch("android.permission.CAMERA");
    }

    public static final void openTutorial(MainActivity activity) {
        MainScreenViewModel model = activity.viewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Set to false while the tutorial runs; onResume sets it back to true when the user
        // returns.
        model.primaryEnabledState.setValue(Boolean.FALSE);
        boolean forceCompatibility = (Boolean) activity.appSettings.advancedForceCompatibilityMode.get();
        // Support is computed now, honoring the force-compatibility setting, and travels to
        // TutorialActivity as the arcore_supported extra.
        boolean arCoreSupported = ArCoreInstallHelper.isArCoreSupported(activity, forceCompatibility);
        Intent intent = new Intent().setClassName(activity, "com.ixnevan.pilot.activity.TutorialActivity");
        intent.putExtra("arcore_supported", arCoreSupported);
        activity.startActivity(intent);
        ClientIdViewModelNative nativeModel = activity.getClientIdViewModel().nativeModel;
        IClientIdViewModelSWIGJNI.ClientIdViewModelNative_ReportTutorialSession(nativeModel.nativePtr, nativeModel);
        MainScreenViewModel currentModel = activity.viewModel;
        if (currentModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Marks the tutorial as opened. On the next onResume a screen view is reported for the top
        // of the back stack and this flag is cleared again.
        currentModel.isActive = true;
    }

    /**
     * Turns a link into navigation. The tvpilotsupport scheme goes straight to a session-code
     * screen; any other URI is matched against DeepLinkRoutes, and the first route whose segments
     * and query values all parse decides the screens. startImmediately only reaches the
     * DeepLinkTarget stored for an AfterSalesConfig; every caller in this class passes false.
     */
    public final void handleDeepLink(boolean startImmediately, Uri uri) {
        // Clears the launching intent's data, so a later read of getIntent(), such as in a
        // recreated onCreate, does not handle the same link again.
        getIntent().setData(null);
        MainScreenViewModel model = viewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        SettingsStore store = model.app;
        Navigator navigator = model.navigator;
        // Any scheme other than tvpilotsupport, including a missing one, goes to route matching;
        // the else branch only reads the sid query parameter.
        if (!Intrinsics.areEqual(uri.getScheme(), "tvpilotsupport")) {
            List<String> pathSegments = uri.getPathSegments();
            QueryParamMap queryBuilder = new QueryParamMap();
            Set<String> queryParameterNames = uri.getQueryParameterNames();
            for (String name : queryParameterNames) {
                String queryParameter = uri.getQueryParameter(name);
                // When a name repeats in the query, getQueryParameter gives its first value, so
                // only that value is matched.
                queryBuilder.put(name, queryParameter);
            }
            QueryParamMap queryParameters = queryBuilder.build();
            // Use the first route whose path segments and query parameters all parse
            Iterator iterator = DeepLinkRoutes.routes.iterator();
            while (true) {
                DeepLinkMatchResult result;
                if (iterator.hasNext()) {
                    DeepLinkPattern pattern = (DeepLinkPattern) iterator.next();
                    Lazy segmentsLazy = pattern.segmentsLazy;
                    KSerializer target = pattern.target;
                    match: {
                        // Segment counts must agree before anything is parsed; for example a
                        // three-segment path never matches a two-segment pattern, and the loop
                        // moves on to the next route.
                        if (pathSegments.size() != ((List) segmentsLazy.getValue()).size()) {
                            result = null;
                        } else if (!uri.equals(pattern.uri)) {
                            Map arguments = new LinkedHashMap<>();
                            Iterable expectedSegments = (List) segmentsLazy.getValue();
                            Iterator<String> actualIterator = pathSegments.iterator();
                            Iterator expectedIterator = expectedSegments.iterator();
                            // Walks actual and expected segments in step. Both lists have the same
                            // size here, so they run out together and query parsing starts only
                            // after every segment has passed.
                            segments: while (true) {
                                if (!actualIterator.hasNext() || !expectedIterator.hasNext()) {
                                    Iterator entries = queryParameters.entrySet().iterator();
                                    while (entries.hasNext()) {
                                        Map.Entry entry = (Map.Entry) entries.next();
                                        String key = (String) entry.getKey();
                                        // Query names this pattern has no parser for are skipped.
                                        // Names the pattern expects but the URI lacks are not
                                        // checked here; they are left to deserialization below.
                                        Function1 parser = (Function1) pattern.queryParsers.get(key);
                                        if (parser == null) {
                                            continue;
                                        }
                                        Serializable parsed;
                                        try {
                                            parsed = (Serializable) parser.invoke(entry.getValue());
                                        } catch (IllegalArgumentException e) {
                                            Platform.EMPTY.logWarn("DeepLinkMatcher",
                                                    "Failed to parse query name:[" + key + "] value:["
                                                    + entry.getValue() + "]. " + e);
                                            // A parser that rejects a value with
                                            // IllegalArgumentException fails the whole pattern:
                                            // leaving the segments loop lands on result = null,
                                            // and the next route is tried.
                                            break segments;
                                        }
                                        arguments.put(key, parsed);
                                    }
                                    result = new DeepLinkMatchResult(target, arguments);
                                    break match;
                                }
                                Object nextSegment = actualIterator.next();
                                Object nextPattern = expectedIterator.next();
                                String segment = (String) nextSegment;
                                PathSegment expected = (PathSegment) nextPattern;
                                boolean isParameter = expected.isParameter;
                                String name = expected.name;
                                // A parameter segment is parsed and stored under its name. A
                                // literal segment must equal the name exactly, so a path segment
                                // "joins" fails against a literal "join".
                                if (isParameter) {
                                    Serializable parsed;
                                    try {
                                        parsed = (Serializable) ((Function1) expected.parser).invoke(segment);
                                    } catch (IllegalArgumentException e) {
                                        Platform.EMPTY.logWarn("DeepLinkMatcher", "Failed to parse path value:[" + segment + "]. " + e);
                                        break;
                                    }
                                    arguments.put(name, parsed);
                                    continue;
                                }
                                if (!Intrinsics.areEqual(segment, name)) {
                                    break;
                                }
                            }
                            // Reached only by a break out of the segments loop, meaning a literal
                            // mismatch or a parse failure.
                            result = null;
                        } else {
                            result = new DeepLinkMatchResult(target, MapsKt.emptyMap());
                        }
                    }
                    if (result == null) {
                        // This pattern failed, so the outer loop goes on to the next route.
                        continue;
                    }
                } else {
                    // Every route was tried without a match; the loop ends below and nothing is
                    // navigated.
                    result = null;
                }
                if (result != null) {
                    RouteArguments routeArguments = new RouteArguments((Map) result.args);
                    KSerializer resultTarget = result.serializer;
                    // The route's serializer builds the screen object from the collected
                    // arguments.
                    ConfigId screen = (ConfigId) resultTarget.deserialize(routeArguments);
                    if (screen != null) {
                        ArrayList screens = new ArrayList<>();
                        if (screen instanceof ExternalLink) {
                            List parts = StringsKt.split(((ExternalLink) screen).url, new String[]{"_"}, false, 0);
                            String first = (String) parts.get(0);
                            String second = (String) parts.get(1);
                            screens.add(new SessionCodeEvent(second));
                            screens.add(new TodoSessionCode(first));
                        } else if (screen instanceof AfterSalesConfig) {
                            // An AfterSalesConfig adds no screen; only its config id and
                            // startImmediately are stored on the view model. The intro is still
                            // suppressed below.
                            model.sessionState = new DeepLinkTarget(((AfterSalesConfig) screen).configId, startImmediately);
                        } else {
                            screens.add(screen);
                        }
                        for (ConfigId next : (ArrayList<ConfigId>) screens) {
                            // With the EULA accepted and canNavigate() false, each screen is
                            // navigated to directly. Otherwise it goes to pushTo together with a
                            // copy of the current stack.
                            if ((Boolean) store.eulaAccepted.get() && !model.canNavigate()) {
                                navigator.navigate(next);
                                continue;
                            }
                            navigator.pushTo(new ArrayList(navigator.stack), next);
                        }
                        // A handled link turns the intro off for this launch and removes IntroStep
                        // from the navigator.
                        store.shouldShowIntroThisTime.set(Boolean.FALSE);
                        navigator.remove(IntroStep.INSTANCE);
                    }
                }
                // The loop ends after the first matching route or once the routes are exhausted.
                break;
            }
        } else {
            String sessionId = uri.getQueryParameter("sid");
            // Without a sid, a tvpilotsupport link changes no navigation and leaves the intro as
            // it is.
            if (sessionId != null) {
                if ((Boolean) store.eulaAccepted.get() && !model.canNavigate()) {
                    navigator.navigate(new SessionCodeEvent(sessionId));
                } else {
                    navigator.pushTo(new ArrayList(navigator.stack), new SessionCodeEvent(sessionId));
                }
                store.shouldShowIntroThisTime.set(Boolean.FALSE);
                navigator.remove(IntroStep.INSTANCE);
            }
        }
        // Launched in the view model's scope on every call, whether or not a link matched.
        BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ViewModelCoroutine(model, null, 1));
    }

    /**
     * Sends the screen view to the native view model that owns that screen type. The first
     * matching type wins, and any other screen type is reported nowhere.
     */
    public final void reportScreenView(ConfigId screen) {
        if (screen instanceof ScreenViewEvent) {
            ClientIdViewModelNative nativeModel = getClientIdViewModel().nativeModel;
            IClientIdViewModelSWIGJNI.ClientIdViewModelNative_ReportScreenView(nativeModel.nativePtr, nativeModel);
            return;
        }
        if (screen instanceof SessionRequestEvent) {
            // Session-request and pending-request views both report through the same native
            // session-request model, using different calls.
            SessionRequestPilotServerViewModelNative nativeModel = ((SessionRequestViewModel) getSessionRequestViewModel()).nativeModel;
            ISessionRequestPilotServerViewModelSWIGJNI.SessionRequestPilotServerViewModelNative_ReportSessionRequestView(nativeModel.nativePtr,
                    nativeModel);
            return;
        }
        if (screen instanceof SessionCodeEvent) {
            IInstantSupportViewModel model = getInstantSupportViewModel();
            IInstantSupportViewModelSWIGJNI.IInstantSupportViewModel_ReportSessionCodeView(model.nativePtr, model);
            return;
        }
        if (screen instanceof PendingSessionRequestEvent) {
            SessionRequestPilotServerViewModelNative nativeModel = ((SessionRequestViewModel) getSessionRequestViewModel()).nativeModel;
            ISessionRequestPilotServerViewModelSWIGJNI.SessionRequestPilotServerViewModelNative_ReportPendingSessionRequestView(nativeModel.nativePtr,
                    nativeModel);
            return;
        }
        if (screen instanceof QrScanned) {
            ClientIdViewModelNative nativeModel = getClientIdViewModel().nativeModel;
            IClientIdViewModelSWIGJNI.ClientIdViewModelNative_ReportScanQrCode(nativeModel.nativePtr, nativeModel);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // The whole body sits in one try, so checked exceptions such as
        // PackageManager.NameNotFoundException from getInstallSourceInfo leave through sneakyThrow
        // without a throws clause.
        try {
            int sdk = Build.VERSION.SDK_INT;
            // The splash screen is installed before super.onCreate, as that API requires.
            SplashScreen.Companion.installSplashScreen(this);
            EdgeToEdge.enable(this);
            super.onCreate(bundle);
            // The global view-model factory manager must be set up before this activity is
            // created; otherwise creation stops with UninitializedPropertyAccessException.
            if (ViewModelFactoryHolder.viewModelFactoryManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModelFactoryManager");
                throw null;
            }
            ViewModelStore cacheRegistry = getViewModelStore();
            ViewModelProvider.Factory storeProvider = getDefaultViewModelProviderFactory();
            CreationExtras defaults = getDefaultViewModelCreationExtras();
            ViewModelProvider provider = new ViewModelProvider(cacheRegistry, storeProvider, defaults);
            KClass viewModelClass = JvmClassMappingKt.getKotlinClass(MainScreenViewModel.class);
            String qualifiedName = viewModelClass.getQualifiedName();
            // Local and anonymous classes have no qualified name; they fall through to the
            // IllegalArgumentException at the end of the try.
            if (qualifiedName != null) {
                // Uses the same key as the default ViewModelProvider.get(Class), so the
                // MainScreenViewModel held in this activity's ViewModelStore is returned again
                // after a configuration change.
                viewModel = (MainScreenViewModel) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), viewModelClass);
                LiveData pendingRequests = ((SessionRequestViewModel) getSessionRequestViewModel()).getPendingRequests();
                MainActivityHandler pendingRequestsHandler = new MainActivityHandler(this, 0);
                // Observed with this activity as lifecycle owner, so updates are delivered only
                // while it is active and stop when it is destroyed.
                pendingRequests.observe(this, pendingRequestsHandler::invoke);
                SharedPreferences preferences = AppPreferences.sharedPreferences;
                if (preferences == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                    throw null;
                }
                // The crash flag is consumed once: progress is shown and the flag is written back
                // as false right away.
                if (preferences.getBoolean("CRASH_OCCURED", false)) {
                    MainScreenViewModel model = viewModel;
                    if (model == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    model.progressState.setValue(Boolean.TRUE);
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putBoolean("CRASH_OCCURED", false);
                    editor.apply();
                }
                Platform.logInfo("MainActivity", "Pilot app started");
                // A second launcher start on top of an existing task just closes itself
                if (!isTaskRoot() && getIntent().hasCategory("android.intent.category.LAUNCHER")
                        && getIntent().getAction() != null
                        && Intrinsics.areEqual(getIntent().getAction(), "android.intent.action.MAIN")) {
                    // Returning here skips native callback registration, link handling and
                    // setContent for the duplicate instance.
                    finish();
                    return;
                }
                SessionRequestViewModel sessionRequestViewModel = (SessionRequestViewModel) getSessionRequestViewModel();
                SessionRequestListener requestCallback = this.sessionRequestCallback;
                SessionRequestPilotServerViewModelNative nativeModel = sessionRequestViewModel.nativeModel;
                // The listener is passed by its native pointer together with the Java object; the
                // field keeps that object alive after this method returns.
                ISessionRequestPilotServerViewModelSWIGJNI.SessionRequestPilotServerViewModelNative_RegisterOnSessionRequest(nativeModel.nativePtr,
                        nativeModel, SessionRequestResultCodeSignalCallback.getCPtr(requestCallback), requestCallback);
                IInstantSupportViewModel model = getInstantSupportViewModel();
                long modelPointer = model.nativePtr;
                InstantSupportErrorCallback errorCallback = this.instantSupportErrorCallback;
                IInstantSupportViewModelSWIGJNI.IInstantSupportViewModel_RegisterOnStatusError(modelPointer, model,
                        InstantSupportErrorCodeSignalCallback.getCPtr(errorCallback), errorCallback);
                PackageManager packageManager = getPackageManager();
                String packageName = getPackageName();
                // The rate-us dialog is only offered for installs from the Play Store
                if (Intrinsics.areEqual(sdk >= 30 ? packageManager.getInstallSourceInfo(packageName).getInstallingPackageName()
                        : packageManager.getInstallerPackageName(packageName), "com.android.vending")) {
                    // The native review model is created only on this branch. Its rate-us flag is
                    // wrapped as LiveData with false as the starting value and observed for this
                    // activity's lifetime.
                    InAppReviewHelperViewModelNative reviewModel = (InAppReviewHelperViewModelNative) inAppReviewViewModelLazy.getValue();
                    LiveData rateUsDialog = new NativeLiveDataBool(IInAppReviewHelperViewModelSWIGJNI.InAppReviewHelperViewModelNative_ShouldShowRateUsDialog(reviewModel.nativePtr,
                            reviewModel), false);
                    MainActivityHandler rateUsHandler = new MainActivityHandler(this, 3);
                    rateUsDialog.observe(this, rateUsHandler::invoke);
                }
                Uri deepLink = getIntent().getData();
                if (deepLink != null) {
                    // The launching link is handled only after the native callbacks are
                    // registered, so any reaction from the session or support models has a
                    // listener.
                    handleDeepLink(false, deepLink);
                }
                // Both coroutines run in the lifecycle scope and are canceled when the activity is
                // destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MainActivityCoroutine(this, null, 0));
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MainActivityCoroutine(this, null, 1));
                ComposeContentLambda content = new ComposeContentLambda(this, 1);
                // The content is set last, after the view model, observers and link handling are
                // in place.
                ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(537668097, true, content));
                return;
            }
            // Reached only when the view model class has no qualified name.
            Intrinsics.throwIllegalArgument("Local and anonymous classes can not be ViewModels");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Uri data = intent.getData();
        if (data != null) {
            Platform.logInfo("MainActivity", "onNewIntent: handle deeplink");
            handleDeepLink(false, data);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        Function0 action = onResumeAction;
        if (action != null) {
            // The action runs before the permission and flag updates below.
            action.invoke();
        }
        PermissionUtils helper = this.permissionHelper;
        SettingsStore store = (SettingsStore) helper.settings;
        BooleanPreference cameraPending = store.showCameraPermissionSnackbar;
        BooleanPreference audioPending = store.showAudioPermissionSnackbar;
        PermissionType deniedPermission;
        // Camera is checked first. When its snackbar flag is set and the permission is still
        // missing, CAMERA is chosen and the audio flag is left as it is for a later resume.
        if ((Boolean) cameraPending.get() && !PermissionUtils.hasPermission(this, "android.permission.CAMERA")) {
            deniedPermission = PermissionType.CAMERA;
        } else {
            BooleanPreference cameraPreference = store.showCameraPermissionSnackbar;
            Boolean notPending = Boolean.FALSE;
            // The camera flag is cleared once camera access is granted or no snackbar is pending;
            // audio is then checked the same way.
            cameraPreference.set(notPending);
            if ((Boolean) audioPending.get() && !PermissionUtils.hasPermission(this, "android.permission.RECORD_AUDIO")) {
                deniedPermission = PermissionType.AUDIO;
            } else {
                audioPending.set(notPending);
                deniedPermission = PermissionType.NONE;
            }
        }
        // Ordinal 0 shows the camera message, 1 the audio message and 2 no message; any other
        // ordinal throws NoWhenBranchMatchedException. Because the flag stays set while access is
        // missing, the message shows again on each resume.
        int ordinal = deniedPermission.ordinal();
        showMessage: {
            int messageId;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal == 2) {
                        break showMessage;
                    }
                    throw new NoWhenBranchMatchedException();
                }
                messageId = com.ixnevan.pilot.R.string.audio_permission_session_denied_permanently;
            } else {
                messageId = com.ixnevan.pilot.R.string.camera_permission_denied_saved;
            }
            // The message is shown in a lifecycle-scoped coroutine, so it is dropped if the
            // activity is destroyed first.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowMessageCoroutine(this, messageId, null, 3));
        }
        MainScreenViewModel model = viewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        MutableState resumedState = model.primaryEnabledState;
        Boolean active = Boolean.TRUE;
        // Both enabled states go back to true on every resume, undoing the false set by
        // openTutorial.
        resumedState.setValue(active);
        MainScreenViewModel visibleModel = viewModel;
        if (visibleModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        visibleModel.secondaryEnabledState.setValue(active);
        if (pendingArCoreCheck) {
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MainActivityCoroutine(this, null, 2));
        } else {
            CompatibilityViewModel compatibilityViewModel = getTutorialViewModel();
            boolean forceCompatibility = (Boolean) appSettings.advancedForceCompatibilityMode.get();
            // Without a pending check, support is recomputed on each resume, so a change to the
            // force-compatibility setting is picked up.
            compatibilityViewModel.setArCoreSupported(ArCoreInstallHelper.isArCoreSupported(this, forceCompatibility));
        }
        MainScreenViewModel tutorialModel = viewModel;
        if (tutorialModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        if (tutorialModel.isActive) {
            // Reports the top of the back stack once after the tutorial returns; last() needs a
            // non-empty backStack here. The flag is then cleared, so later resumes report nothing.
            reportScreenView((ConfigId) CollectionsKt.last(tutorialModel.backStack));
            MainScreenViewModel resetModel = viewModel;
            if (resetModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            resetModel.isActive = false;
            return;
        }
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Acts only on gaining focus while at least STARTED; from Android 10 only the focused app
        // may read the clipboard.
        if (hasFocus && getLifecycle().getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0) {
            SettingsStore settings = this.appSettings;
            String text;
            // shouldReadClipboard gates the read and is set false below after every attempt, so
            // each time it is set the clipboard is read at most once.
            if ((Boolean) settings.shouldReadClipboard.get()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    ClipboardHelper helper = ClipboardHelper.instance;
                    if (helper == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("instance");
                        throw null;
                    }
                    ClipDescription primaryClipDescription = helper.clipboardManager.getPrimaryClipDescription();
                    // Reading the clip is only done when the system is sure it holds a link
                    try {
                        Float confidence;
                        if (primaryClipDescription != null) {
                            // The URL confidence score exists from API 31. The text is read only
                            // at exactly 1.0; for example a score of 0.9 gives an empty string,
                            // which the blank check below turns into null.
                            confidence = primaryClipDescription.getConfidenceScore(TextClassifier.TYPE_URL);
                        } else {
                            confidence = null;
                        }
                        if (confidence != null && confidence.floatValue() == 1.0F) {
                            ClipboardHelper current = ClipboardHelper.instance;
                            if (current == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("instance");
                                throw null;
                            }
                            text = current.getText();
                        } else {
                            text = new String();
                        }
                    } catch (IllegalStateException e) {
                        // An IllegalStateException while reading the description or the text is
                        // treated as no text.
                        text = new String();
                    }
                } else {
                    ClipboardHelper helper = ClipboardHelper.instance;
                    if (helper == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("instance");
                        throw null;
                    }
                    text = helper.getText();
                }
            } else {
                text = null;
            }
            // Blank text counts as nothing, so no link handling happens for it.
            if (text != null && StringsKt.isBlank(text)) {
                text = null;
            }
            settings.shouldReadClipboard.set(Boolean.FALSE);
            if (text != null) {
                if (StringsKt.contains(text, "open.vendor.example", false) || StringsKt.contains(text, "open-rc.vendor.example", false)
                        || StringsKt.contains(text, "open-ar.vendor.example", false)
                        || StringsKt.contains(text, "open-ar-rc.vendor.example", false)) {
                    // For the listed hosts, a link with a non-empty last path segment is removed
                    // from the clipboard and lastText is reset, so the same link is not handled
                    // again on a later focus.
                    String lastPathSegment = Uri.parse(text).getLastPathSegment();
                    if (lastPathSegment != null && lastPathSegment.length() != 0) {
                        ClipboardHelper helper = ClipboardHelper.instance;
                        if (helper == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("instance");
                            throw null;
                        }
                        // clearPrimaryClip exists from API 28; below that, or when it throws, the
                        // clip text is overwritten with null instead.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            try {
                                helper.clipboardManager.clearPrimaryClip();
                            } catch (Exception e) {
                                helper.setText(null);
                            }
                        } else {
                            helper.setText(null);
                        }
                        helper.lastText = "";
                    }
                }
                Platform.logInfo("MainActivity", "Handle clipboard content deeplink");
                // Any non-blank text reaches handleDeepLink, not only links to the listed hosts;
                // text that matches no route leads to no navigation.
                handleDeepLink(false, Uri.parse(text));
            }
        }
    }

    /**
     * Launches a LaunchedEffect keyed on Unit, so it starts when entering composition and is
     * canceled when leaving it. The remembered block is rebuilt only when this activity instance
     * changed. When the body is skipped, the restart scope calls back with the same snackbar state
     * and flags.
     */
    public final void composeStartEffect(SnackbarHostState scope, Composer composer, int changed) {
        composer.startRestartGroup(-675785367);
        int flags = (composer.changedInstance(this) ? 32 : 16) | changed;
        if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
            boolean instanceChanged = composer.changedInstance(this);
            Object effect = composer.rememberedValue();
            if (instanceChanged || effect == Composer.Companion.getEmpty()) {
                effect = new LifecycleEffectCoroutine(this, scope, null, 0);
                composer.updateRememberedValue(effect);
            }
            Function2 block = (Function2) effect;
            EffectsKt.LaunchedEffect(Unit.INSTANCE, block, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new MainActivityComposeLambda(this, scope, changed, 2));
        }
    }

    /**
     * Mirrors composeStartEffect with the other LifecycleEffectCoroutine variant and its own group
     * key; both take the same snackbar host state.
     */
    public final void composeStopEffect(SnackbarHostState scope, Composer composer, int changed) {
        composer.startRestartGroup(1777858256);
        int flags = (composer.changedInstance(this) ? 32 : 16) | changed;
        if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
            boolean instanceChanged = composer.changedInstance(this);
            Object effect = composer.rememberedValue();
            if (instanceChanged || effect == Composer.Companion.getEmpty()) {
                effect = new LifecycleEffectCoroutine(this, scope, null, 1);
                composer.updateRememberedValue(effect);
            }
            Function2 block = (Function2) effect;
            EffectsKt.LaunchedEffect(Unit.INSTANCE, block, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new MainActivityComposeLambda(this, scope, changed, 1));
        }
    }

    /**
     * Renders the launcher action button with the empty Modifier; the modifier argument is carried
     * to the restart lambda only when the body is skipped.
     */
    public final void composeActionButton(Function0 onClick, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1761842711);
        int flags = changed | (composer.changedInstance(onClick) ? 4 : 2) | 0x30;
        Modifier usedModifier;
        if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
            Modifier emptyModifier = Modifier.Companion;
            LauncherComposables.actionButton(onClick, emptyModifier, composer, flags & 0xe);
            usedModifier = emptyModifier;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new MainActivityLambdaFn(this, onClick, usedModifier, changed, 7));
        }
    }

    /**
     * Builds a plain-text SEND intent for a support email. The subject is app name, subject text,
     * client id in parentheses and build string; for example "A", "Report", "123" and "1.2" give
     * "A Report (123) Build: 1.2".
     */
    public final Intent createSupportEmailIntent(Uri uri) {
        String appName = getString(com.ixnevan.pilot.R.string.crash_report_email_subject_app_name);
        Settings.Companion.getInstance();
        String id = getClientIdViewModel().getClientId();
        String subjectText = getString(com.ixnevan.pilot.R.string.crash_report_email_subject);
        String recipient = getString(com.ixnevan.pilot.R.string.crash_report_email_recipient);
        String bodyText = getString(com.ixnevan.pilot.R.string.tv_options_CrashLogDefaultText);
        String versionString = AppInfo.versionString;
        // AppInfo.versionString must be set before this is called; otherwise
        // UninitializedPropertyAccessException.
        if (versionString == null) {
            Intrinsics.throwUninitializedPropertyAccessException("versionString");
            throw null;
        }
        String subject = new StringBuilder().append(appName).append(" ").append(subjectText).append(" (").append(id)
                .append(") Build: ").append(versionString).toString();
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        intent.putExtra("android.intent.extra.EMAIL", new String[]{recipient});
        intent.putExtra("android.intent.extra.SUBJECT", subject);
        intent.putExtra("android.intent.extra.TEXT", bodyText);
        // When a uri is given, read access is granted to the handling apps and the uri is attached
        // as the stream extra; without one, the mail carries only subject and body.
        if (uri != null) {
            CameraUtils.grantUriPermissions(this, intent, uri);
            intent.putExtra("android.intent.extra.STREAM", uri);
        }
        return intent;
    }

    /**
     * Each getter creates its view model on the first call through the lazy and returns that same
     * instance afterwards.
     */
    public final ClientIdViewModel getClientIdViewModel() {
        return (ClientIdViewModel) clientIdViewModelLazy.getValue();
    }

    public final CompatibilityViewModel getTutorialViewModel() {
        return (CompatibilityViewModel) tutorialViewModelLazy.getValue();
    }

    public final IInstantSupportViewModel getInstantSupportViewModel() {
        return (IInstantSupportViewModel) instantSupportViewModelLazy.getValue();
    }

    public final SessionRequestViewModel getSessionRequestViewModel() {
        return (SessionRequestViewModel) sessionRequestViewModelLazy.getValue();
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T has no effect at runtime, so the original throwable propagates unchanged.
        // The return type lets a call site write it as a throw statement.
        throw (T) thrown;
    }
}
