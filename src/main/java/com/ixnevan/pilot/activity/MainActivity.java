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
import com.ixnevan.teamviewerlib.swig.tvdyngateid.DyngateID;

import io.sentry.l7;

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
import app.core.ArrayUtil;
import app.core.BackStack;
import app.core.BaseComponentActivity;
import app.core.BooleanPreference;
import app.core.ButtonStyles;
import app.core.Buttons;
import app.core.CacheRegistry;
import app.core.CameraUtils;
import app.core.Channels;
import app.core.ClientIdViewModel;
import app.core.ClipDescriptionUtils;
import app.core.ClipboardHelper;
import app.core.CollectionUtils;
import app.core.CompatibilityViewModel;
import app.core.ComposableLambdaFactory;
import app.core.ComposableLambdaImpl;
import app.core.ComposeContentLambda;
import app.core.ComposeEffects;
import app.core.ComposeLambda;
import app.core.ComposeScopeParam;
import app.core.ComposerConstants;
import app.core.ComposerScope;
import app.core.ContentSetter;
import app.core.CoroutineLauncher;
import app.core.DeepLinkMatchResult;
import app.core.DeepLinkPattern;
import app.core.DeepLinkRoutes;
import app.core.DeepLinkTarget;
import app.core.EdgeToEdgeHelper;
import app.core.EffectBlock;
import app.core.EmptyCollections;
import app.core.EmptyModifier;
import app.core.ErrorUtils;
import app.core.EventChannel;
import app.core.EventSink;
import app.core.ExternalLink;
import app.core.InstantSupportErrorCallback;
import app.core.IntroStep;
import app.core.JvmClassMapping;
import app.core.KClassRef;
import app.core.LazyInitializer;
import app.core.LazyValue;
import app.core.LifecycleEffectCoroutine;
import app.core.LifecycleScopes;
import app.core.LifecycleState;
import app.core.LiveDataObserver;
import app.core.Logger;
import app.core.MainActivityCallback;
import app.core.MainActivityComposeLambda;
import app.core.MainActivityCoroutine;
import app.core.MainActivityLambdaFn;
import app.core.MainActivityProvider;
import app.core.MainScreenViewModel;
import app.core.Navigator;
import kotlin.jvm.internal.Intrinsics;
import app.core.PathSegment;
import app.core.PendingSessionRequestEvent;
import app.core.PermissionContract;
import app.core.PermissionResultCallback;
import app.core.PermissionType;
import app.core.PermissionUtils;
import app.core.QrScanned;
import app.core.QueryParamMap;
import app.core.ResultLauncher;
import app.core.RouteArguments;
import app.core.Screen;
import app.core.ScreenViewEvent;
import app.core.SessionCodeEvent;
import app.core.SessionRequestEvent;
import app.core.SessionRequestListener;
import app.core.SessionRequestViewModel;
import app.core.SessionViewModelProvider;
import app.core.SettingsStore;
import app.core.ShowMessageCoroutine;
import app.core.SplashScreenApi;
import app.core.StateHolder;
import app.core.StringUtils;
import app.core.Strings;
import app.core.TodoSessionCode;
import app.core.UiComposer;
import app.core.UiModifier;
import app.core.UnitValue;
import app.core.ViewModelCoroutine;
import app.core.ViewModelDefaults;
import app.core.ViewModelFactoryHolder;
import app.core.ViewModelFactoryLambda;
import app.core.ViewModelProviderFactory;
import app.core.ViewModelScopes;
import app.core.ViewModelStoreProvider;
import app.core.WhenBranches;

public final class MainActivity extends BaseComponentActivity {
    public static final int STABILITY;
    public boolean pendingArCoreCheck;
    public Function0 onResumeAction;
    public MainScreenViewModel viewModel;
    public final SettingsStore appSettings;
    public final PermissionUtils permissionHelper;
    public final LazyValue sessionRequestViewModelLazy;
    public final LazyValue clientIdViewModelLazy;
    public final LazyValue instantSupportViewModelLazy;
    public final LazyValue pilotServerLazy;
    public final InstantSupportErrorCallback instantSupportErrorCallback;
    public final LazyValue deviceLazy;
    public final Navigator tutorialViewModelLazy;
    public final LazyValue inAppReviewViewModelLazy;
    public final SessionRequestListener sessionRequestCallback;
    public final l7 crashHandler;
    public final MainActivityCallback navigationCallback;
    public final ResultLauncher cameraPermissionLauncher;
    public final ResultLauncher audioPermissionLauncher;
    public final ResultLauncher notificationPermissionLauncher;
    public final LazyValue arCoreLazy;
    public final EventChannel sessionRequestChannel;
    public final EventChannel pendingSessionChannel;
    public final ArCoreInstallHelper arCoreHelper;

    static {
        STABILITY = 0;
    }

    /**
     * SettingsStore.init() must have run before this activity is constructed. Result launchers are
     * registered here because activity result registration must happen before the activity reaches
     * STARTED.
     */
    public MainActivity() {
        SettingsStore store = SettingsStore.instance;
        if (store == null) {
            ErrorUtils.throwIllegalState("instance not initialized please call init() before");
            throw null;
        }
        appSettings = store;
        permissionHelper = new PermissionUtils(1);
        MainActivityProvider sessionRequestProvider = new MainActivityProvider(this, 8);
        sessionRequestViewModelLazy = new LazyValue(sessionRequestProvider);
        MainActivityProvider clientIdProvider = new MainActivityProvider(this, 18);
        clientIdViewModelLazy = new LazyValue(clientIdProvider);
        MainActivityProvider instantSupportProvider = new MainActivityProvider(this, 19);
        instantSupportViewModelLazy = new LazyValue(instantSupportProvider);
        MainActivityProvider pilotServerProvider = new MainActivityProvider(this, 20);
        pilotServerLazy = new LazyValue(pilotServerProvider);
        MainActivityCallback errorHandler = new MainActivityCallback(this, 1);
        instantSupportErrorCallback = new InstantSupportErrorCallback(errorHandler);
        MainActivityProvider deviceProvider = new MainActivityProvider(this, 0);
        deviceLazy = new LazyValue(deviceProvider);
        LazyInitializer defaultFactory = new LazyInitializer(25);
        // Built from a class reference and factory lambdas. It is resolved on first use through
        // getTutorialViewModel.
        tutorialViewModelLazy = new Navigator(JvmClassMapping.kotlinClass(CompatibilityViewModel.class),
                new ViewModelFactoryLambda(this, 0), defaultFactory, new ViewModelFactoryLambda(this, 1));
        MainActivityProvider inAppReviewProvider = new MainActivityProvider(this, 1);
        inAppReviewViewModelLazy = new LazyValue(inAppReviewProvider);
        sessionRequestCallback = new SessionRequestListener(this);
        crashHandler = new l7(6, (byte) 0);
        navigationCallback = new MainActivityCallback(this, 2);
        PermissionContract cameraContract = new PermissionContract(1);
        cameraPermissionLauncher = registerForResult(new PermissionResultCallback(this, 0), cameraContract);
        PermissionContract audioContract = new PermissionContract(2);
        audioPermissionLauncher = registerForResult(new PermissionResultCallback(this, 1), audioContract);
        PermissionContract notificationContract = new PermissionContract(1);
        notificationPermissionLauncher = registerForResult(new PermissionResultCallback(this, 2), notificationContract);
        MainActivityProvider arCoreProvider = new MainActivityProvider(this, 17);
        arCoreLazy = new LazyValue(arCoreProvider);
        sessionRequestChannel = Channels.create(0, 7, null);
        pendingSessionChannel = Channels.create(0, 7, null);
        arCoreHelper = new ArCoreInstallHelper();
    }

    /**
     * POST_NOTIFICATIONS is a runtime permission only from API 33, so older versions need no
     * request. No request is made either when a rationale should be shown.
     */
    public static final void askForNotificationPermission(MainActivity activity) {
        Logger.info("MainActivity", "askForNotificationPermission");
        if (Build.VERSION.SDK_INT >= 33) {
            if (!PermissionUtils.hasPermission(activity, "android.permission.POST_NOTIFICATIONS")
                    && !activity.shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS")) {
                activity.notificationPermissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
            }
        }
    }

    /**
     * With camera permission it opens the scanner directly. Otherwise it only requests the
     * permission, and the registered result callback handles the answer.
     */
    public static final void openQrScanner(MainActivity activity) {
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
        // Marks the main screen as not resumed before the tutorial covers it. onResume sets it
        // back.
        model.resumedState.setValue(Boolean.FALSE);
        boolean forceCompatibility = (Boolean) activity.appSettings.forceCompatibilityMode.get();
        boolean arCoreSupported = ArCoreInstallHelper.isArCoreSupported(activity, forceCompatibility);
        Intent intent = new Intent(activity, TutorialActivity.class);
        intent.putExtra("arcore_supported", arCoreSupported);
        activity.startActivity(intent);
        ClientIdViewModelNative nativeModel = activity.getClientIdViewModel().nativeModel;
        IClientIdViewModelSWIGJNI.ClientIdViewModelNative_ReportTutorialSession(nativeModel.swigCPtr, nativeModel);
        MainScreenViewModel currentModel = activity.viewModel;
        if (currentModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Set after the tutorial starts, so the next onResume reports the current screen again.
        currentModel.returningFromTutorial = true;
    }

    /**
     * Handles a link from the launch intent, a new intent or the clipboard. Links with the
     * "tvpilotsupport" scheme only carry a "sid" query value. Every other link is matched against
     * DeepLinkRoutes.routes. The view model coroutine at the end is launched on every call,
     * whether or not anything matched.
     */
    public final void handleDeepLink(boolean startImmediately, Uri uri) {
        // Clears the intent's data first, so later reads of getIntent().getData() in this instance
        // do not see the same link again.
        getIntent().setData(null);
        MainScreenViewModel model = viewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        SettingsStore store = model.settings;
        Navigator navigator = model.navigator;
        if (!Intrinsics.areEqual(uri.getScheme(), "tvpilotsupport")) {
            List<String> pathSegments = uri.getPathSegments();
            QueryParamMap queryBuilder = new QueryParamMap();
            Set<String> queryParameterNames = uri.getQueryParameterNames();
            // Uri.getQueryParameter returns the first value for a name, so a repeated query name
            // keeps only its first value.
            for (String name : queryParameterNames) {
                String queryParameter = uri.getQueryParameter(name);
                queryBuilder.put(name, queryParameter);
            }
            QueryParamMap queryParameters = queryBuilder.build();
            // Use the first route whose path segments and query parameters all parse
            Iterator iterator = DeepLinkRoutes.routes.iterator();
            while (true) {
                DeepLinkMatchResult result;
                if (iterator.hasNext()) {
                    DeepLinkPattern pattern = (DeepLinkPattern) iterator.next();
                    LazyValue segmentsLazy = pattern.segmentsLazy;
                    EventSink target = pattern.target;
                    match: {
                        // A route can only match when it has exactly as many path segments as the
                        // link. That is why the inner loop ends with both iterators exhausted
                        // together.
                        if (pathSegments.size() != ((List) segmentsLazy.getValue()).size()) {
                            result = null;
                        } else if (!uri.equals(pattern.uri)) {
                            Map arguments = new LinkedHashMap<>();
                            Iterable expectedSegments = (List) segmentsLazy.getValue();
                            Iterator<String> actualIterator = pathSegments.iterator();
                            Iterator expectedIterator = expectedSegments.iterator();
                            segments: while (true) {
                                // Since the segment counts are equal, getting here means every
                                // segment matched. Query values are parsed only after that.
                                if (!actualIterator.hasNext() || !expectedIterator.hasNext()) {
                                    Iterator entries = queryParameters.entrySet().iterator();
                                    while (entries.hasNext()) {
                                        Map.Entry entry = (Map.Entry) entries.next();
                                        String key = (String) entry.getKey();
                                        Function1 parser = (Function1) pattern.queryParsers.get(key);
                                        Serializable parsed;
                                        try {
                                            parsed = (Serializable) parser.invoke(entry.getValue());
                                        } catch (IllegalArgumentException e) {
                                            Logger.warn("DeepLinkMatcher",
                                                    "Failed to parse query name:[" + key + "] value:["
                                                    + entry.getValue() + "]. " + e);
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
                                // A parameter segment takes any value its parser accepts and
                                // stores it under the segment's name. A literal segment must equal
                                // its name.
                                if (isParameter) {
                                    Serializable parsed;
                                    try {
                                        parsed = (Serializable) ((Function1) expected.parser).invoke(segment);
                                    } catch (IllegalArgumentException e) {
                                        Logger.warn("DeepLinkMatcher", "Failed to parse path value:[" + segment + "]. " + e);
                                        break;
                                    }
                                    arguments.put(name, parsed);
                                    continue;
                                }
                                if (!Intrinsics.areEqual(segment, name)) {
                                    break;
                                }
                            }
                            result = null;
                        } else {
                            result = new DeepLinkMatchResult(target, EmptyCollections.EMPTY_MAP);
                        }
                    }
                    // No match for this route: try the next one.
                    if (result == null) {
                        continue;
                    }
                } else {
                    // All routes failed, so the link is dropped without navigating.
                    result = null;
                }
                if (result != null) {
                    RouteArguments routeArguments = new RouteArguments((Map) result.arguments);
                    EventSink resultTarget = (EventSink) result.target;
                    // A route may still yield no screen for its arguments, and then nothing is
                    // navigated.
                    Screen screen = (Screen) resultTarget.fetch(routeArguments);
                    if (screen != null) {
                        ArrayList screens = new ArrayList<>();
                        if (screen instanceof ExternalLink) {
                            List parts = Strings.split(((ExternalLink) screen).url, new String[]{"_"}, 6);
                            String first = (String) parts.get(0);
                            String second = (String) parts.get(1);
                            screens.add(new SessionCodeEvent(second));
                            screens.add(new TodoSessionCode(first));
                        } else if (screen instanceof AfterSalesConfig) {
                            // This target opens no screen. It is stored on the model together with
                            // startImmediately, but the intro is still skipped and reset below.
                            model.sessionState = new DeepLinkTarget(((AfterSalesConfig) screen).configId, startImmediately);
                        } else {
                            screens.add(screen);
                        }
                        for (Screen next : (ArrayList<Screen>) screens) {
                            // With the EULA accepted and canNavigate() false, the screen is
                            // navigated to directly. Otherwise it is pushed onto a copy of the
                            // current back stack.
                            if ((Boolean) store.eulaAccepted.get() && !model.canNavigate()) {
                                navigator.navigate(next);
                                continue;
                            }
                            navigator.pushTo(ArrayUtil.copyStack((BackStack) navigator.stack), next);
                        }
                        // Runs once per matched link, after all its screens have been applied.
                        store.showIntroThisTime.set(Boolean.FALSE);
                        navigator.resetTo(IntroStep.INSTANCE);
                    }
                }
                break;
            }
        } else {
            String sessionId = uri.getQueryParameter("sid");
            // A link with this scheme but no "sid" is ignored.
            if (sessionId != null) {
                if ((Boolean) store.eulaAccepted.get() && !model.canNavigate()) {
                    navigator.navigate(new SessionCodeEvent(sessionId));
                } else {
                    navigator.pushTo(ArrayUtil.copyStack((BackStack) navigator.stack), new SessionCodeEvent(sessionId));
                }
                store.showIntroThisTime.set(Boolean.FALSE);
                navigator.resetTo(IntroStep.INSTANCE);
            }
        }
        CoroutineLauncher.launch(ViewModelScopes.get(model), null, null, new ViewModelCoroutine(model, null, 1), 3);
    }

    public final void reportScreenView(Screen screen) {
        if (screen instanceof ScreenViewEvent) {
            ClientIdViewModelNative nativeModel = getClientIdViewModel().nativeModel;
            IClientIdViewModelSWIGJNI.ClientIdViewModelNative_ReportScreenView(nativeModel.swigCPtr, nativeModel);
            return;
        }
        if (screen instanceof SessionRequestEvent) {
            SessionRequestPilotServerViewModelNative nativeModel = ((SessionRequestViewModel) getSessionRequestViewModel()).nativeModel;
            ISessionRequestPilotServerViewModelSWIGJNI.SessionRequestPilotServerViewModelNative_ReportSessionRequestView(nativeModel.swigCPtr,
                    nativeModel);
            return;
        }
        if (screen instanceof SessionCodeEvent) {
            IInstantSupportViewModel model = getInstantSupportViewModel();
            IInstantSupportViewModelSWIGJNI.IInstantSupportViewModel_ReportSessionCodeView(model.swigCPtr, model);
            return;
        }
        if (screen instanceof PendingSessionRequestEvent) {
            SessionRequestPilotServerViewModelNative nativeModel = ((SessionRequestViewModel) getSessionRequestViewModel()).nativeModel;
            ISessionRequestPilotServerViewModelSWIGJNI.SessionRequestPilotServerViewModelNative_ReportPendingSessionRequestView(nativeModel.swigCPtr,
                    nativeModel);
            return;
        }
        if (screen instanceof QrScanned) {
            ClientIdViewModelNative nativeModel = getClientIdViewModel().nativeModel;
            IClientIdViewModelSWIGJNI.ClientIdViewModelNative_ReportScanQrCode(nativeModel.swigCPtr, nativeModel);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        try {
            int sdk = Build.VERSION.SDK_INT;
            (sdk >= 31 ? new SplashScreenApi(this) : new PermissionUtils(8, this)).install();
            EdgeToEdgeHelper.enable(this);
            super.onCreate(bundle);
            // The view model factory manager must be set up before this activity is created,
            // otherwise creation fails here.
            if (ViewModelFactoryHolder.factory == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModelFactoryManager");
                throw null;
            }
            CacheRegistry cacheRegistry = getCacheRegistry();
            ViewModelStoreProvider storeProvider = getStoreProvider();
            ViewModelDefaults defaults = getDefaults();
            ViewModelProviderFactory provider = new ViewModelProviderFactory(cacheRegistry, storeProvider, defaults);
            KClassRef viewModelClass = JvmClassMapping.kotlinClass(MainScreenViewModel.class);
            String qualifiedName = viewModelClass.getQualifiedName();
            if (qualifiedName != null) {
                // Uses the same key format that androidx ViewModelProvider uses by default, so
                // lookups by class elsewhere get this same instance.
                viewModel = (MainScreenViewModel) provider.create("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), viewModelClass);
                LiveData pendingRequests = ((SessionRequestViewModel) getSessionRequestViewModel()).getPendingRequests();
                MainActivityCallback pendingRequestsHandler = new MainActivityCallback(this, 0);
                pendingRequests.observe(this, new LiveDataObserver(pendingRequestsHandler, 2));
                SharedPreferences preferences = AppPreferences.sharedPreferences;
                if (preferences == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                    throw null;
                }
                // The crash flag is consumed once: it is shown through the model and then cleared,
                // so the next start does not report the same crash again.
                if (preferences.getBoolean("CRASH_OCCURED", false)) {
                    MainScreenViewModel model = viewModel;
                    if (model == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    model.crashReported.setValue(Boolean.TRUE);
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putBoolean("CRASH_OCCURED", false);
                    editor.apply();
                }
                Logger.info("MainActivity", "Pilot app started");
                // A second launcher start on top of an existing task just closes itself
                if (!isTaskRoot() && getIntent().hasCategory("android.intent.category.LAUNCHER")
                        && getIntent().getAction() != null
                        && Intrinsics.areEqual(getIntent().getAction(), "android.intent.action.MAIN")) {
                    finish();
                    return;
                }
                SessionRequestViewModel sessionRequestViewModel = (SessionRequestViewModel) getSessionRequestViewModel();
                SessionRequestListener requestCallback = this.sessionRequestCallback;
                SessionRequestPilotServerViewModelNative nativeModel = sessionRequestViewModel.nativeModel;
                // Both callbacks are kept in final fields, so the Java objects stay reachable for
                // as long as native code may call them.
                ISessionRequestPilotServerViewModelSWIGJNI.SessionRequestPilotServerViewModelNative_RegisterOnSessionRequest(nativeModel.swigCPtr,
                        nativeModel, SessionRequestResultCodeSignalCallback.getCPtr(requestCallback), requestCallback);
                IInstantSupportViewModel model = getInstantSupportViewModel();
                long modelPointer = model.swigCPtr;
                InstantSupportErrorCallback errorCallback = this.instantSupportErrorCallback;
                IInstantSupportViewModelSWIGJNI.IInstantSupportViewModel_RegisterOnStatusError(modelPointer, model,
                        InstantSupportErrorCodeSignalCallback.getCPtr(errorCallback), errorCallback);
                PackageManager packageManager = getPackageManager();
                String packageName = getPackageName();
                // The rate-us dialog is only offered for installs from the Play Store
                if (Intrinsics.areEqual(sdk >= 30 ? packageManager.getInstallSourceInfo(packageName).getInstallingPackageName()
                        : packageManager.getInstallerPackageName(packageName), "com.android.vending")) {
                    InAppReviewHelperViewModelNative reviewModel = (InAppReviewHelperViewModelNative) inAppReviewViewModelLazy.getValue();
                    LiveData rateUsDialog = new NativeLiveDataBool(IInAppReviewHelperViewModelSWIGJNI.InAppReviewHelperViewModelNative_ShouldShowRateUsDialog(reviewModel.swigCPtr,
                            reviewModel), false);
                    MainActivityCallback rateUsHandler = new MainActivityCallback(this, 3);
                    rateUsDialog.observe(this, new LiveDataObserver(rateUsHandler, 2));
                }
                // A launch link is handled only after the callbacks and observers are in place and
                // before the content is set.
                Uri deepLink = getIntent().getData();
                if (deepLink != null) {
                    handleDeepLink(false, deepLink);
                }
                CoroutineLauncher.launch(LifecycleScopes.get(this), null, null, new MainActivityCoroutine(this, null, 0), 3);
                CoroutineLauncher.launch(LifecycleScopes.get(this), null, null, new MainActivityCoroutine(this, null, 1), 3);
                ComposeContentLambda content = new ComposeContentLambda(this, 1);
                ContentSetter.setContent(this, new ComposableLambdaImpl(537668097, content, true));
                return;
            }
            // Reached only when the view model class has no qualified name.
            ErrorUtils.throwIllegalArgument("Local and anonymous classes can not be ViewModels");
        } catch (Throwable thrown) {
            // Rethrows any Throwable unchanged, checked ones included, instead of wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Uri data = intent.getData();
        if (data != null) {
            Logger.info("MainActivity", "onNewIntent: handle deeplink");
            handleDeepLink(false, data);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume. It is not cleared here.
        Function0 action = onResumeAction;
        if (action != null) {
            action.invoke();
        }
        PermissionUtils helper = this.permissionHelper;
        SettingsStore store = (SettingsStore) helper.settings;
        BooleanPreference cameraPending = store.cameraPermissionPending;
        BooleanPreference audioPending = store.audioPermissionPending;
        PermissionType deniedPermission;
        // Camera is checked first. While the camera flag is set and permission is still missing,
        // audio is not looked at and its flag is kept. So at most one message appears per resume,
        // and it repeats on each resume until the permission is granted.
        if ((Boolean) cameraPending.get() && !PermissionUtils.hasPermission(this, "android.permission.CAMERA")) {
            deniedPermission = PermissionType.CAMERA;
        } else {
            // A flag is cleared once its permission is granted or was not pending.
            BooleanPreference cameraPreference = store.cameraPermissionPending;
            Boolean notPending = Boolean.FALSE;
            cameraPreference.set(notPending);
            if ((Boolean) audioPending.get() && !PermissionUtils.hasPermission(this, "android.permission.RECORD_AUDIO")) {
                deniedPermission = PermissionType.AUDIO;
            } else {
                audioPending.set(notPending);
                deniedPermission = PermissionType.NONE;
            }
        }
        // The branches assume that CAMERA, AUDIO and NONE have ordinals 0, 1 and 2. Reordering
        // PermissionType changes which message appears.
        int ordinal = deniedPermission.ordinal();
        showMessage: {
            int messageId;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal == 2) {
                        break showMessage;
                    }
                    // Any other ordinal ends onResume here, before the model is marked resumed.
                    WhenBranches.noBranchMatched();
                    return;
                }
                messageId = com.ixnevan.pilot.R.string.audio_permission_session_denied_permanently;
            } else {
                messageId = com.ixnevan.pilot.R.string.camera_permission_denied_saved;
            }
            CoroutineLauncher.launch(LifecycleScopes.get(this), null, null, new ShowMessageCoroutine(this, messageId, null, 3), 3);
        }
        MainScreenViewModel model = viewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // openTutorial sets this to false before leaving, and every resume sets it back to true.
        StateHolder resumedState = model.resumedState;
        Boolean active = Boolean.TRUE;
        resumedState.setValue(active);
        MainScreenViewModel visibleModel = viewModel;
        if (visibleModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        visibleModel.visibleState.setValue(active);
        // While an ARCore check is pending, the coroutine handles it. Otherwise support is
        // recomputed on every resume, so a change to forceCompatibilityMode takes effect.
        if (pendingArCoreCheck) {
            CoroutineLauncher.launch(LifecycleScopes.get(this), null, null, new MainActivityCoroutine(this, null, 2), 3);
        } else {
            CompatibilityViewModel compatibilityViewModel = getTutorialViewModel();
            boolean forceCompatibility = (Boolean) appSettings.forceCompatibilityMode.get();
            compatibilityViewModel.setArCoreSupported(ArCoreInstallHelper.isArCoreSupported(this, forceCompatibility));
        }
        MainScreenViewModel tutorialModel = viewModel;
        if (tutorialModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Set by openTutorial. The screen on top of the back stack is reported again once after
        // returning, then the flag is cleared.
        if (tutorialModel.returningFromTutorial) {
            reportScreenView((Screen) CollectionUtils.last(tutorialModel.backStack));
            MainScreenViewModel resetModel = viewModel;
            if (resetModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            resetModel.returningFromTutorial = false;
            return;
        }
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Acts only when focus is gained while the lifecycle is at least STARTED.
        if (hasFocus && lifecycleRegistry.state.compareTo(LifecycleState.STARTED) >= 0) {
            SettingsStore settings = this.appSettings;
            String text;
            // Reading the clipboard is one-shot. The flag is reset below whatever the outcome.
            if ((Boolean) settings.shouldReadClipboard.get()) {
                if (Build.VERSION.SDK_INT >= 31) {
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
                            // Only a confidence of exactly 1.0 counts. Anything lower, a missing
                            // description, or an IllegalStateException from an unfinished
                            // classification is treated as empty text.
                            confidence = ClipDescriptionUtils.getConfidenceScore(primaryClipDescription);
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
            // Blank text, including the empty string from the branches above, is handled the same
            // as no text.
            if (text != null && Strings.isBlank(text)) {
                text = null;
            }
            settings.shouldReadClipboard.set(Boolean.FALSE);
            if (text != null) {
                // The clipboard is cleared only for text holding one of these four hosts with a
                // non-empty last path segment. Other text is left on the clipboard.
                if (Strings.contains(text, "open.vendor.example", false) || Strings.contains(text, "open-rc.vendor.example", false)
                        || Strings.contains(text, "open-ar.vendor.example", false)
                        || Strings.contains(text, "open-ar-rc.vendor.example", false)) {
                    String lastPathSegment = Uri.parse(text).getLastPathSegment();
                    if (lastPathSegment != null && lastPathSegment.length() != 0) {
                        ClipboardHelper helper = ClipboardHelper.instance;
                        if (helper == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("instance");
                            throw null;
                        }
                        // clearPrimaryClip needs API 28. Below that, or if it throws, the clip is
                        // overwritten with null text instead.
                        if (Build.VERSION.SDK_INT >= 28) {
                            try {
                                helper.clipboardManager.clearPrimaryClip();
                            } catch (Exception e) {
                                helper.setText(null);
                            }
                        } else {
                            helper.setText(null);
                        }
                        // Reset so the cleared link is not taken as still present.
                        helper.lastText = "";
                    }
                }
                Logger.info("MainActivity", "Handle clipboard content deeplink");
                // Any non-blank clipboard text is passed on, with or without a listed host. Text
                // that fits no route is simply dropped by the matcher.
                handleDeepLink(false, Uri.parse(text));
            }
        }
    }

    /**
     * The effect is remembered and rebuilt only when this activity instance changes. Since it is
     * keyed on Unit, it launches once per entry into composition.
     */
    public final void composeStartEffect(ComposeScopeParam scope, UiComposer composer, int changed) {
        composer.startRestartGroup(-675785367);
        int flags = (composer.changedInstance(this) ? 32 : 16) | changed;
        if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            boolean instanceChanged = composer.changedInstance(this);
            Object effect = composer.rememberedValue();
            if (instanceChanged || effect == ComposerConstants.EMPTY) {
                effect = new LifecycleEffectCoroutine(this, scope, null, 0);
                composer.updateRememberedValue(effect);
            }
            EffectBlock block = (EffectBlock) effect;
            ComposeEffects.launchedEffect(UnitValue.INSTANCE, composer, block);
        } else {
            composer.skipToGroupEnd();
        }
        ComposerScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Lets the runtime rerun this call with the same arguments when the scope recomposes.
            restartScope.updateBlock = new MainActivityComposeLambda(this, scope, changed, 2);
        }
    }

    /**
     * Same as composeStartEffect, but with the second lifecycle coroutine variant.
     */
    public final void composeStopEffect(ComposeScopeParam scope, UiComposer composer, int changed) {
        composer.startRestartGroup(1777858256);
        int flags = (composer.changedInstance(this) ? 32 : 16) | changed;
        if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            boolean instanceChanged = composer.changedInstance(this);
            Object effect = composer.rememberedValue();
            if (instanceChanged || effect == ComposerConstants.EMPTY) {
                effect = new LifecycleEffectCoroutine(this, scope, null, 1);
                composer.updateRememberedValue(effect);
            }
            EffectBlock block = (EffectBlock) effect;
            ComposeEffects.launchedEffect(UnitValue.INSTANCE, composer, block);
        } else {
            composer.skipToGroupEnd();
        }
        ComposerScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new MainActivityComposeLambda(this, scope, changed, 1);
        }
    }

    /**
     * Draws a button with the default shape and colors that calls onClick. Its content is
     * remembered per onClick.
     */
    public final void composeActionButton(Function0 onClick, UiModifier modifier, UiComposer composer, int changed) {
        composer.startRestartGroup(-1761842711);
        int flags = changed | (composer.changedInstance(onClick) ? 4 : 2) | 0x30;
        UiModifier usedModifier;
        if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            ComposableLambdaImpl content = ComposableLambdaFactory.rememberComposableLambda(-242798431, new ComposeLambda(8, onClick), composer);
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            Buttons.button(onClick, content, emptyModifier, null, ButtonStyles.shape, ButtonStyles.colors, null, 0L, 0L, 0L, 0L, 0.0F, null, composer,
                    flags & 0xe | 0x1b01b0, 0, 16280);
            usedModifier = emptyModifier;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        ComposerScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new MainActivityLambdaFn(this, onClick, usedModifier, changed, 7);
        }
    }

    /**
     * Builds a plain-text send intent to the support recipient. The subject reads appName + " " +
     * subject + " (" + id + ") Build: " + version, for example "App Crash (123) Build: 2.0".
     */
    public final Intent createSupportEmailIntent(Uri uri) {
        String appName = getString(com.ixnevan.pilot.R.string.crash_report_email_subject_app_name);
        // Settings must be initialized before the ID can be read.
        Settings.instance.ensureInitialized();
        DyngateID id = Settings.getDyngateId();
        String subjectText = getString(com.ixnevan.pilot.R.string.crash_report_email_subject);
        String recipient = getString(com.ixnevan.pilot.R.string.crash_report_email_recipient);
        String bodyText = getString(com.ixnevan.pilot.R.string.tv_options_CrashLogDefaultText);
        String versionString = AppInfo.versionString;
        if (versionString == null) {
            Intrinsics.throwUninitializedPropertyAccessException("versionString");
            throw null;
        }
        String subject = StringUtils.appendAndBuild(new StringBuilder().append(appName).append(" ").append(subjectText).append(" (").append(id),
                ") Build: ", versionString);
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        intent.putExtra("android.intent.extra.EMAIL", new String[]{recipient});
        intent.putExtra("android.intent.extra.SUBJECT", subject);
        intent.putExtra("android.intent.extra.TEXT", bodyText);
        // An attachment is optional. When there is one, access to it is granted to the activities
        // that can handle the intent before it is added as the stream.
        if (uri != null) {
            CameraUtils.grantUriPermissionsToActivities(this, intent, uri);
            intent.putExtra("android.intent.extra.STREAM", uri);
        }
        return intent;
    }

    /**
     * The view model accessors below create their value on first use and return the same instance
     * afterwards.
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

    public final SessionViewModelProvider getSessionRequestViewModel() {
        return (SessionViewModelProvider) sessionRequestViewModelLazy.getValue();
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
