package app.core;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.common.api.Status;
import com.ixnevan.pilot.activity.MainActivity;
import com.ixnevan.pilotoutofsessionlib.swig.callbacks.InstantSupportErrorCode;
import com.ixnevan.pilotoutofsessionlib.swig.viewmodel.IInAppReviewHelperViewModelSWIGJNI;
import com.ixnevan.pilotoutofsessionlib.swig.viewmodel.InAppReviewHelperViewModelNative;
import com.ixnevan.teamviewerlib.settings.Settings;

import java.io.File;
import java.util.HashMap;
import java.util.ListIterator;
import java.util.Locale;
import java.util.regex.Pattern;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * One Function1 that serves several MainActivity callbacks, with id choosing the branch. Ids 0 to
 * 3 have their own cases and any other id runs the default branch. Every branch returns
 * Unit.INSTANCE, except the default branch when ModuleConfigManager has no instance, which
 * returns null.
 */
public final class MainActivityHandler implements Function1 {
    public final int id;
    public final MainActivity mainActivity;

    public MainActivityHandler(MainActivity mainActivity, int i) {
        this.id = i;
        this.mainActivity = mainActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.id;
        boolean matches = false;
        Unit unit = Unit.INSTANCE;
        MainActivity mainActivity = this.mainActivity;
        Object found = null;
        switch (i) {
            case 0: {
                // Case 0: obj is the new loading flag. Only the change from loading to not loading
                // removes a PendingSessionRequestEvent from the navigator stack.
                Boolean value = (Boolean) obj;
                MainViewModel viewModel = mainActivity.viewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                boolean loading = value;
                Platform platform = Platform.EMPTY;
                if (viewModel.isLoading && !loading) {
                    Navigator navigator = viewModel.navigator;
                    KClass className = Reflection.getOrCreateKotlinClass(PendingSessionRequestEvent.class);
                    // The scan starts at the bottom of the stack, so the earliest match is
                    // removed. Entries match only when their Kotlin class is exactly
                    // PendingSessionRequestEvent, not a subclass.
                    ListIterator iterator = ((StateList) navigator.stack).listIterator();
                    while (true) {
                        StateListIterator stackIterator = (StateListIterator) iterator;
                        if (!stackIterator.hasNext()) {
                            break;
                        }
                        Object next = stackIterator.next();
                        if (Reflection.getOrCreateKotlinClass(next.getClass()).equals(className)) {
                            found = next;
                            break;
                        }
                    }
                    if (found != null) {
                        // The stack is never emptied here. A match that is the only entry is kept
                        // and only logged.
                        if (((StateList) navigator.stack).size() > 1) {
                            navigator.removeElement(found);
                        } else {
                            platform.logVerbose("MainScreenNavigation", "Unable to remove last element from backstack with class " + className);
                        }
                    } else {
                        platform.logVerbose("MainScreenNavigation", "Unable to find element with class " + className + " in backstack to remove");
                    }
                }
                // This is stored after the check so the comparison above sees the previous value.
                viewModel.isLoading = loading;
                return unit;
            }
            case 1: {
                // Case 1: obj is an InstantSupportErrorCode. Only the three mapped codes are
                // handled, and any other code returns without touching the view model.
                InstantSupportErrorCode code = (InstantSupportErrorCode) obj;
                int index = MainActivity.DEFAULT_INDEX;
                SessionCodeError error;
                switch (ErrorCodeMappings.$SwitchMap$com$teamviewer$pilotoutofsessionlib$swig$callbacks$InstantSupportErrorCode[code.ordinal()]) {
                    case 1:
                        error = SessionCodeError.SESSION_CODE_CLOSED;
                        break;
                    case 2:
                        error = SessionCodeError.SESSION_CODE_EXPIRED;
                        break;
                    case 3:
                        error = SessionCodeError.SESSION_CODE_INVALID;
                        break;
                    default:
                        return unit;
                }
                Platform.logError("MainActivity", "Session code error " + error);
                MainViewModel viewModel = mainActivity.viewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // The error is published before the top stack entry is removed.
                viewModel.sessionError.setValue(error);
                MainViewModel viewModel2 = mainActivity.viewModel;
                if (viewModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                viewModel2.removeLastFromBackStack();
                return unit;
            }
            case 2: {
                // Case 2: obj is a scanned session code. It is acted on only when QrScanned is on
                // top of the stack and the whole string matches the QR pattern, because matches()
                // needs a full match.
                String sessionCode = (String) obj;
                int index = MainActivity.DEFAULT_INDEX;
                MainViewModel viewModel3 = mainActivity.viewModel;
                if (viewModel3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                Navigator navigator = viewModel3.navigator;
                Object top = CollectionsKt.lastOrNull((StateList) navigator.stack);
                QrScanned qrScanned = QrScanned.INSTANCE;
                if (Intrinsics.areEqual(top, qrScanned)) {
                    Pattern pattern = Pattern.compile(QrPatterns.pattern());
                    if (pattern.matcher(sessionCode).matches()) {
                        matches = true;
                    }
                }
                if (matches) {
                    // QrScanned is removed before the coroutine is launched, and both steps depend
                    // on the same match result.
                    navigator.removeElement(qrScanned);
                }
                if (matches) {
                    CoroutineFactory.launch(LifecycleScopeKt.getLifecycleScope(mainActivity), null, null, new SuspendTask(mainActivity, sessionCode, null, 15), 3);
                }
                return unit;
            }
            case 3: {
                // Case 3: true starts the in-app review request and false does nothing.
                Boolean show = (Boolean) obj;
                int index = MainActivity.DEFAULT_INDEX;
                if (show) {
                    Context context = mainActivity.getApplicationContext();
                    // Falls back to the activity itself when getApplicationContext returns null.
                    Context appCtx = context == null ? mainActivity : context;
                    Object[] args = new Object[1];
                    InAppReviewManager reviewManager = new InAppReviewManager(appCtx);
                    ReviewManagerHolder holder = new ReviewManagerHolder(reviewManager);
                    InAppReviewManager manager = (InAppReviewManager) holder.manager;
                    args[0] = manager.packageName;
                    PlayCoreLogger logger = InAppReviewManager.LOGGER;
                    logger.log("requestInAppReview (%s)", args);
                    ReviewServiceClient serviceClient = manager.serviceClient;
                    PlayTask task;
                    // With no service client, the task fails at once with a ReviewStatusException
                    // whose status code is -1. The message includes the text for key -1 only if
                    // ReviewErrorMessages.messages contains that key; otherwise the detail is
                    // empty.
                    if (serviceClient == null) {
                        Object[] emptyArgs = new Object[0];
                        if (Log.isLoggable("PlayCore", 6)) {
                            io.sentry.android.core.v0.d("PlayCore",
                                    PlayCoreLogger.format(logger.tag, "Play Store app is either not installed or not the official version",
                                    emptyArgs));
                        }
                        Locale locale = Locale.getDefault();
                        Integer errorCode = -1;
                        HashMap messages = ReviewErrorMessages.messages;
                        Integer errorKey = -1;
                        String message = String.format(locale, "Review Error(%d): %s", errorCode,
                                !messages.containsKey(errorKey) ? ""
                                : (String) messages.get(errorKey)
                                + " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#"
                                + (String) ReviewErrorMessages.anchors.get(errorKey) + ")");
                        Status status = new Status(-1, message, null, null);
                        task = TaskFactory.forException(new ReviewStatusException(status));
                    } else {
                        TaskSource taskSource = new TaskSource();
                        ReviewRequestCallback callback = new ReviewRequestCallback(manager, taskSource, taskSource);
                        ReviewRequestRunnable runnable = new ReviewRequestRunnable(serviceClient, taskSource, taskSource, callback);
                        // The request runs on the client's handler, and the returned task is
                        // completed through ReviewRequestCallback.
                        serviceClient.getHandler().post(runnable);
                        task = taskSource.task;
                    }
                    // The listener is attached to either task, whether it has already failed or is
                    // still pending.
                    task.addOnCompleteListener(new io.sentry.a7(19, holder, mainActivity));
                    InAppReviewHelperViewModelNative inAppReviewHelperViewModelNative = (InAppReviewHelperViewModelNative) mainActivity.inAppReviewViewModelLazy.getValue();
                    // The native rate-us status is reset right after the request is made, without
                    // waiting for the task to finish.
                    IInAppReviewHelperViewModelSWIGJNI.InAppReviewHelperViewModelNative_ResetShowRateUsDialogStatus(inAppReviewHelperViewModelNative.nativePointer,
                            inAppReviewHelperViewModelNative);
                }
                return unit;
            }
            default: {
                // Default: obj says whether service terms are available. It is saved to app
                // settings before either path runs.
                Boolean value = (Boolean) obj;
                boolean available = value;
                mainActivity.appSettings.store.set(value);
                if (available) {
                    File rootDirectory = mainActivity.getFilesDir();
                    // If the files dir or its path is null, nothing is loaded but unit is still
                    // returned.
                    if (rootDirectory != null) {
                        String path = rootDirectory.getAbsolutePath();
                        if (path != null) {
                            ConfigLoader loader = (ConfigLoader) mainActivity.arCoreLazy.getValue();
                            ModuleConfigManager configManager = ModuleConfigManager.instance;
                            if (configManager != null) {
                                // Settings are reloaded before the custom module config id is
                                // read. An empty id falls back to defaultConfigIdSource.
                                Settings.instance.load();
                                String configId = Settings.getString(SettingKey.P_CUSTOM_MODULE_CONFIG_ID);
                                loader.load(configId.length() == 0 ? (String) configManager.defaultConfigIdSource.get() : configId, path);
                            } else {
                                ErrorReporter2.report("instance not initialized please call init() before");
                                unit = null;
                            }
                        }
                    }
                } else {
                    // Service terms are not available, so the top stack entry is removed.
                    Platform.logError("MainActivity", "ServiceTerms not available for this config");
                    MainViewModel viewModel4 = mainActivity.viewModel;
                    if (viewModel4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    viewModel4.removeLastFromBackStack();
                }
                return unit;
            }
        }
    }
}
