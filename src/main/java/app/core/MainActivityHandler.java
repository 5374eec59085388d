/*
 * Routes MainActivity callback values into view-model and navigation changes. A loading flag
 * turning off drops a pending session-request entry from the back stack. A session-code error
 * shows a dialog and goes back. Scanned text that matches the QR pattern while the scan screen is
 * on top is opened as a deep link. A review flag starts the Play review and resets the native
 * rate-us status. A service-terms flag either loads the module config or goes back.
 */
package app.core;

import android.content.Context;
import android.util.Log;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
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
                Boolean value = (Boolean) obj;
                MainScreenViewModel viewModel = mainActivity.viewModel;
                // viewModel is a late-initialised property. Reading it before it is set throws
                // UninitializedPropertyAccessException, so the throw null after it is never
                // reached.
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                boolean loading = value;
                Platform platform = Platform.EMPTY;
                // Acts only on the true-to-false edge, when loading was on and now is off. A
                // repeated false, or a switch to true, only stores the new flag below.
                if (viewModel.isLoading && !loading) {
                    Navigator navigator = viewModel.navigator;
                    KClass className = Reflection.getOrCreateKotlinClass(PendingSessionRequestEvent.class);
                    // Scans the back stack from the bottom for the first entry whose Kotlin class
                    // equals PendingSessionRequestEvent exactly. Subclasses do not match, because
                    // the classes are compared for equality.
                    ListIterator iterator = navigator.stack.listIterator();
                    while (true) {
                        ListIterator stackIterator = iterator;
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
                        // The last remaining stack entry is never removed; with a single entry,
                        // only a verbose log is written.
                        if (navigator.stack.size() > 1) {
                            navigator.remove(found);
                        } else {
                            platform.logVerbose("MainScreenNavigation", "Unable to remove last element from backstack with class " + className);
                        }
                    } else {
                        platform.logVerbose("MainScreenNavigation", "Unable to find element with class " + className + " in backstack to remove");
                    }
                }
                // Stored after the edge check, so the comparison above still sees the previous
                // value.
                viewModel.isLoading = loading;
                return unit;
            }
            case 1: {
                InstantSupportErrorCode code = (InstantSupportErrorCode) obj;
                int index = MainActivity.STABILITY;
                DialogType error;
                // Only error ordinals 1 to 3 map to dialogs. Ordinal 0 or any higher ordinal
                // returns at once, with no log and no view-model change.
                switch (code.ordinal()) {
                    case 1:
                        error = DialogType.SESSION_CODE_CLOSED;
                        break;
                    case 2:
                        error = DialogType.SESSION_CODE_EXPIRED;
                        break;
                    case 3:
                        error = DialogType.SESSION_CODE_INVALID;
                        break;
                    default:
                        return unit;
                }
                Platform.logError("MainActivity", "Session code error " + error);
                MainScreenViewModel viewModel = mainActivity.viewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                viewModel.dialogState.setValue(error);
                MainScreenViewModel viewModel2 = mainActivity.viewModel;
                if (viewModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                viewModel2.navigateBack();
                return unit;
            }
            case 2: {
                String sessionCode = (String) obj;
                int index = MainActivity.STABILITY;
                MainScreenViewModel viewModel3 = mainActivity.viewModel;
                if (viewModel3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                Navigator navigator = viewModel3.navigator;
                // Acts only when QrScanned is on top of the back stack. lastOrNull gives null for
                // an empty stack, and null never equals QrScanned.
                Object top = CollectionsKt.lastOrNull(navigator.stack);
                QrScanned qrScanned = QrScanned.INSTANCE;
                if (Intrinsics.areEqual(top, qrScanned)) {
                    // The pattern is compiled on every call, and matches() requires the whole
                    // session code to fit it, not just a part.
                    Pattern pattern = Pattern.compile(QrPatterns.pattern());
                    if (pattern.matcher(sessionCode).matches()) {
                        matches = true;
                    }
                }
                // QrScanned is removed and the deep link handled only when both checks passed;
                // otherwise the call has no effect.
                if (matches) {
                    navigator.remove(qrScanned);
                }
                if (matches) {
                    mainActivity.handleDeepLink(true, Uri.parse(sessionCode));
                }
                return unit;
            }
            case 3: {
                Boolean show = (Boolean) obj;
                int index = MainActivity.STABILITY;
                if (show) {
                    Context context = mainActivity.getApplicationContext();
                    // Falls back to the activity itself when getApplicationContext returns null.
                    Context appCtx = context == null ? mainActivity : context;
                    // Play's in-app review: ask for a review flow, then launch it; under no store it answers with an error and nothing shows.
                    ReviewManager manager = ReviewManagerFactory.create(appCtx);
                    Task task = manager.requestReviewFlow();
                    // The review flow launches only if the request succeeded; a failed request is
                    // dropped without a log.
                    task.addOnCompleteListener(done -> {
                        if (done.isSuccessful()) {
                            manager.launchReviewFlow(mainActivity, (ReviewInfo) done.getResult());
                        }
                    });
                    // The rate-us status is reset as soon as the request is issued, without
                    // waiting for the review task to complete.
                    InAppReviewHelperViewModelNative inAppReviewHelperViewModelNative = (InAppReviewHelperViewModelNative) mainActivity.inAppReviewViewModelLazy.getValue();
                    IInAppReviewHelperViewModelSWIGJNI.InAppReviewHelperViewModelNative_ResetShowRateUsDialogStatus(inAppReviewHelperViewModelNative.nativePtr,
                            inAppReviewHelperViewModelNative);
                }
                return unit;
            }
            default: {
                Boolean value = (Boolean) obj;
                boolean available = value;
                // The availability flag is stored first, for both true and false, before either
                // path runs.
                mainActivity.appSettings.serviceTermsAvailable.set(value);
                if (available) {
                    File rootDirectory = mainActivity.getFilesDir();
                    // Config loading is skipped with no log when the files directory or its
                    // absolute path is null.
                    if (rootDirectory != null) {
                        String path = rootDirectory.getAbsolutePath();
                        if (path != null) {
                            ArCoreState loader = (ArCoreState) mainActivity.arCoreLazy.getValue();
                            SettingsStore configManager = SettingsStore.INSTANCE;
                            if (configManager != null) {
                                Settings.Companion.getInstance();
                                // A non-empty custom config id from Settings takes priority. An
                                // empty one falls back to the store's serviceTermsConfigId. The
                                // files path is passed along with the chosen id.
                                String configId = Settings.getString(PreferenceKeys.P_CUSTOM_MODULE_CONFIG_ID);
                                loader.load(configId.length() == 0 ? (String) configManager.serviceTermsConfigId.get() : configId, path);
                            } else {
                                Intrinsics.throwIllegalState("instance not initialized please call init() before");
                                unit = null;
                            }
                        }
                    }
                } else {
                    // When terms are unavailable, the error is logged and the screen navigates
                    // back.
                    Platform.logError("MainActivity", "ServiceTerms not available for this config");
                    MainScreenViewModel viewModel4 = mainActivity.viewModel;
                    if (viewModel4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    viewModel4.navigateBack();
                }
                return unit;
            }
        }
    }
}
