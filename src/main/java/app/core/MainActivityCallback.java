/*
 * Single Function0 type whose invoke runs one of many MainActivity actions, chosen by the kind
 * fixed at construction. Several kinds create or look up a view model through a ViewModelProvider
 * on the activity's store and return it. The other kinds change MainScreenViewModel state,
 * navigate, open system settings, mail or web screens, or call native view models, and return
 * Unit. Most branches throw through Intrinsics if activity.viewModel or
 * ViewModelFactoryHolder.viewModelFactoryManager is still unset, so these callbacks must only run
 * after the activity has initialized both. Case 15 creates kinds 10 and 11 itself as its two
 * completion callbacks.
 */
package app.core;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.ixnevan.pilot.activity.MainActivity;
import com.ixnevan.pilotoutofsessionlib.swig.viewmodel.IInstantSupportViewModel;
import com.ixnevan.pilotoutofsessionlib.swig.viewmodel.IInstantSupportViewModelSWIGJNI;
import com.ixnevan.pilotoutofsessionlib.swig.viewmodel.ISessionRequestPilotServerViewModelSWIGJNI;
import com.ixnevan.pilotoutofsessionlib.swig.viewmodel.InAppReviewHelperViewModelNative;
import com.ixnevan.pilotoutofsessionlib.swig.viewmodel.SessionRequestPilotServerViewModelNative;
import com.ixnevan.teamviewerlib.settings.Settings;

import java.util.ListIterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.Unit;

public final class MainActivityCallback implements Function0 {
    /**
     * Selects the branch in invoke: values 0 to 20 have their own cases, and any other value falls
     * to the default branch, which opens the app details settings.
     */
    public final int kind;
    public final MainActivity activity;

    public MainActivityCallback(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object result = null;

        switch (kind) {
            case 0: {
                MainActivity activity = this.activity;
                // This branch only requires the shared factory to be initialized; it does not pass
                // the factory on, and uses LameEncoding instead.
                if (ViewModelFactoryHolder.viewModelFactoryManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModelFactoryManager");
                    throw null;
                }
                // LameEncoding's number differs per case (15 here, 16 in case 1, 12 in case 19, 13
                // in case 20). SupportBox's first argument is 0 here and 2 in cases 8, 18 and 19.
                LameEncoding initializer = new LameEncoding(15);
                SupportBox factory = new SupportBox(0, initializer);
                ViewModelStore store = activity.getViewModelStore();
                CreationExtras extras = activity.getDefaultViewModelCreationExtras();
                // The provider is built on the activity's own ViewModelStore, so repeated
                // invocations for the same activity return the instance already stored under the
                // same key.
                ViewModelProvider provider = new ViewModelProvider(store, factory, extras);
                KClass modelClass = Reflection.getOrCreateKotlinClass(UsageLimitationDialogState.class);
                // The key is ViewModelProvider's default key prefix followed by the Kotlin
                // qualified class name, which matches the key that a plain provider.get(class)
                // would use.
                String qualifiedName = modelClass.getQualifiedName();
                if (qualifiedName != null) {
                    result = (UsageLimitationDialogState) provider.get(
                            "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), modelClass);
                } else {
                    // Reached only when the class has no qualified name. throwIllegalArgument
                    // throws, so this branch never returns a null result.
                    Intrinsics.throwIllegalArgument("Local and anonymous classes can not be ViewModels");
                }
                return result;
            }
            case 1: {
                MainActivity activity = this.activity;
                if (ViewModelFactoryHolder.viewModelFactoryManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModelFactoryManager");
                    throw null;
                }
                LameEncoding initializer = new LameEncoding(16);
                SupportBox factory = new SupportBox(0, initializer);
                ViewModelStore store = activity.getViewModelStore();
                CreationExtras extras = activity.getDefaultViewModelCreationExtras();
                ViewModelProvider provider = new ViewModelProvider(store, factory, extras);
                KClass modelClass = Reflection.getOrCreateKotlinClass(InAppReviewHelperViewModelNative.class);
                String qualifiedName = modelClass.getQualifiedName();
                if (qualifiedName != null) {
                    result = (InAppReviewHelperViewModelNative) provider.get(
                            "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), modelClass);
                } else {
                    Intrinsics.throwIllegalArgument("Local and anonymous classes can not be ViewModels");
                }
                return result;
            }
            case 2: {
                MainActivity activity = this.activity;
                MainScreenViewModel mainScreenViewModel = activity.viewModel;
                if (mainScreenViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // The overlay is hidden before the settings screen is started by its class name.
                // isActive is set afterwards on a fresh read of viewModel, which is checked again.
                mainScreenViewModel.overlayState.setValue(Boolean.FALSE);
                activity.startActivity(new Intent().setClassName(activity, "com.ixnevan.pilot.activity.SettingsActivity"));
                MainScreenViewModel currentViewModel = activity.viewModel;
                if (currentViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                currentViewModel.isActive = true;
                return Unit.INSTANCE;
            }
            case 3: {
                MainActivity activity = this.activity;
                MainScreenViewModel mainScreenViewModel = activity.viewModel;
                if (mainScreenViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // Stops the progress indicator, zips the log files into crashlog.zip and gets a
                // URI for it, then builds the support e-mail intent from that URI.
                mainScreenViewModel.progressState.setValue(false);
                Uri crashLogUri = CameraUtils.createAndPublishLogFilesZip(activity, "crashlog.zip");
                try {
                    Intent supportEmailIntent = activity.createSupportEmailIntent(crashLogUri);
                    activity.startActivity(supportEmailIntent);
                } catch (ActivityNotFoundException e) {
                    String message;

                    Context appContext = activity.getApplicationContext();
                    if (appContext != null) {
                        message = appContext.getString(com.ixnevan.pilot.R.string.tv_sendEmail_ActivityNotFoundException);
                        message.getClass();
                        String toastText = message;
                        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(appContext, toastText, Toast.LENGTH_LONG).show());
                    } else {
                        Platform.logError("TVNotificationManager", "message: could not show toast. No context available");
                    }
                }
                return Unit.INSTANCE;
            }
            case 4: {
                MainScreenViewModel mainScreenViewModel = this.activity.viewModel;
                if (mainScreenViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                mainScreenViewModel.progressState.setValue(false);
                return Unit.INSTANCE;
            }
            case 5: {
                MainActivity activity = this.activity;
                // Reading deviceLazy yields the usage limitation dialog state; setting
                // dialogVisible to false hides the dialog.
                UsageLimitationDialogState dialogState = (UsageLimitationDialogState) activity.deviceLazy.getValue();
                dialogState.dialogVisible.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 6: {
                MainActivity context = this.activity;

                MainScreenViewModel mainScreenViewModel = context.viewModel;
                if (mainScreenViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // Hides the overlay, then opens the system notification settings for this app,
                // identified by the package name in the APP_PACKAGE extra.
                mainScreenViewModel.overlayState.setValue(Boolean.FALSE);
                Intent appNotificationSettingsIntent = new Intent();
                appNotificationSettingsIntent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                appNotificationSettingsIntent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
                context.startActivity(appNotificationSettingsIntent);
                return Unit.INSTANCE;
            }
            case 7: {
                Context context = this.activity;
                // The web page is opened only when a package manager exists and some activity
                // resolves the VIEW intent, so startActivity is never called with an intent that
                // nothing can handle.
                PackageManager packageManager = context.getPackageManager();
                if (packageManager != null) {
                    Uri uri = Uri.parse("https://developers.google.com/ar/discover/supported-devices");
                    Intent intent = new Intent("android.intent.action.VIEW", uri);
                    if (intent.resolveActivity(packageManager) != null) {
                        context.startActivity(intent);
                    }
                }
                return Unit.INSTANCE;
            }
            case 8: {
                MainActivity activity = this.activity;
                Object factoryInstance = ViewModelFactoryHolder.viewModelFactoryManager;
                if (factoryInstance == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("factory");
                    throw null;
                }
                // ShapeCache wraps the factory instance with index 0; case 18 builds the same kind
                // of initializer with index 1 for ClientIdViewModel.
                ShapeCache initializer = new ShapeCache(factoryInstance, 0);
                SupportBox factory = new SupportBox(2, initializer);
                ViewModelStore store = activity.getViewModelStore();
                CreationExtras extras = activity.getDefaultViewModelCreationExtras();
                ViewModelProvider provider = new ViewModelProvider(store, factory, extras);
                KClass modelClass = Reflection.getOrCreateKotlinClass(SessionRequestViewModel.class);
                String qualifiedName = modelClass.getQualifiedName();
                if (qualifiedName != null) {
                    result = (SessionRequestViewModel) provider.get(
                            "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), modelClass);
                } else {
                    Intrinsics.throwIllegalArgument("Local and anonymous classes can not be ViewModels");
                }
                return result;
            }
            case 9: {
                MainActivity mainActivity = this.activity;

                MainScreenViewModel mainScreenViewModel = mainActivity.viewModel;
                if (mainScreenViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }

                // The ARCore build number from the lazily held ArCoreState becomes the suffix of
                // the stored terms revision below.
                int buildNumber = ((ArCoreState) mainActivity.arCoreLazy.getValue()).buildNumber;
                Platform platformLogger = Platform.EMPTY;

                BooleanPreference booleanPreference = mainScreenViewModel.app.serviceTermsRevision;
                SettingsStore container = SettingsStore.INSTANCE;
                if (container == null) {
                    // SettingsStore has not been initialized, so throwIllegalState throws and the
                    // return after it is not reached.
                    Intrinsics.throwIllegalState("instance not initialized please call init() before");
                    return result;
                }

                Settings.Companion.getInstance();
                // A custom module config id from Settings takes priority, and an empty one falls
                // back to the stored service terms config id. For example, id "abc" with build 7
                // stores "abc_7".
                String s = Settings.getString(PreferenceKeys.P_CUSTOM_MODULE_CONFIG_ID);
                if (s.length() == 0) {
                    s = (String) container.serviceTermsConfigId.get();
                }

                StringBuilder configId = new StringBuilder();
                configId.append(s);
                configId.append("_");
                configId.append(buildNumber);
                booleanPreference.set(configId.toString());
                // Marks the main screen as initialized after the terms revision is stored and
                // before the session code step is removed from navigation.
                mainScreenViewModel.initialized = true;

                Navigator navigator = mainScreenViewModel.navigator;
                KClass targetClass = Reflection.getOrCreateKotlinClass(TodoSessionCode.class);

                ListIterator iterator = navigator.stack.listIterator();

                while (true) {
                    ListIterator elements = iterator;
                    if (!elements.hasNext()) {
                        break;
                    }
                    Object element = elements.next();
                    if (Reflection.getOrCreateKotlinClass(element.getClass()).equals(targetClass)) {
                        result = element;
                        break;
                    }
                }

                // The match is removed only if it is not the sole entry, so this path never
                // empties the backstack. Both the "last element" case and the "not found" case are
                // only logged verbosely.
                if (result != null) {
                    if (navigator.stack.size() > 1) {
                        navigator.remove(result);
                    } else {
                        platformLogger.logVerbose("MainScreenNavigation",
                                "Unable to remove last element from backstack with class " + targetClass);
                    }
                } else {
                    platformLogger.logVerbose("MainScreenNavigation",
                            "Unable to find element with class " + targetClass + " in backstack to remove");
                }

                return Unit.INSTANCE;
            }
            case 10:
                // Passed as the first callback to the ARCore install check in case 15; it only
                // sets pendingArCoreCheck on the activity.
                this.activity.pendingArCoreCheck = true;
                return Unit.INSTANCE;
            case 11: {
                MainScreenViewModel mainScreenViewModel = this.activity.viewModel;
                if (mainScreenViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // Passed as the second callback in case 15; it shows the ARCore installation error
                // dialog through dialogState.
                DialogType installationError = DialogType.ARCORE_INSTALLATION_ERROR;
                mainScreenViewModel.dialogState.setValue(installationError);
                return Unit.INSTANCE;
            }
            case 12: {
                MainActivity activity = this.activity;

                SessionRequestViewModel sessionRequestViewModel = activity.getSessionRequestViewModel();

                // The cancelled flag is cleared and the native model is told the request started
                // before navigating. This is the reverse order of case 16.
                sessionRequestViewModel.cancelled.setValue(false);
                SessionRequestPilotServerViewModelNative sessionRequestPilotServerViewModelNative = sessionRequestViewModel.nativeModel;
                // Native calls take the object's raw pointer together with the Java wrapper.
                ISessionRequestPilotServerViewModelSWIGJNI.SessionRequestPilotServerViewModelNative_ReportSessionRequestInitiated(sessionRequestPilotServerViewModelNative.nativePtr, sessionRequestPilotServerViewModelNative);

                MainScreenViewModel mainScreenViewModel = activity.viewModel;
                if (mainScreenViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }

                Navigator navigator = mainScreenViewModel.navigator;

                Settings.Companion.getInstance();
                // The pending request event carries the session request configuration id read from
                // Settings.
                String sessionCode = Settings.getString(PreferenceKeys.P_SESSION_REQUEST_CONFIGURATION_ID);
                PendingSessionRequestEvent event = new PendingSessionRequestEvent(sessionCode);
                navigator.navigate(event);
                return Unit.INSTANCE;
            }
            case 13: {
                MainActivity mainActivity = this.activity;

                IInstantSupportViewModel instantSupportViewModel = mainActivity.getInstantSupportViewModel();
                // The native instant-support service session is stopped first, and only then does
                // the main screen navigate back.
                IInstantSupportViewModelSWIGJNI.IInstantSupportViewModel_StopServiceSession(instantSupportViewModel.nativePtr, instantSupportViewModel);

                MainScreenViewModel mainScreenViewModel = mainActivity.viewModel;
                if (mainScreenViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }

                mainScreenViewModel.navigateBack();
                return Unit.INSTANCE;
            }
            case 14:
                this.activity.finish();
                return Unit.INSTANCE;
            case 15: {
                MainActivity activity2 = this.activity;

                // Starts the ARCore install check with callbacks of kinds 10 and 11. Once the call
                // returns, the intro is switched off for this launch and IntroStep is removed from
                // navigation, whichever callback fires later.
                ArCoreInstallHelper helper = activity2.arCoreHelper;
                MainActivityCallback markReturned = new MainActivityCallback(activity2, 10);
                MainActivityCallback reportInstallError = new MainActivityCallback(activity2, 11);

                // Null check on the helper only, because ensureArCoreInstalled is called
                // statically.
                helper.getClass();
                ArCoreInstallHelper.ensureArCoreInstalled(activity2, markReturned, reportInstallError);

                MainScreenViewModel mainScreenViewModel = activity2.viewModel;
                if (mainScreenViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }

                mainScreenViewModel.app.shouldShowIntroThisTime.set(Boolean.FALSE);
                mainScreenViewModel.navigator.remove(IntroStep.INSTANCE);
                return Unit.INSTANCE;
            }
            case 16: {
                MainActivity activity = this.activity;
                SessionRequestViewModel model = activity.getSessionRequestViewModel();

                SessionRequestPilotServerViewModelNative nativeViewModel = model.nativeModel;
                // The native request is cancelled first, and cancelled is set to true only
                // afterwards.
                ISessionRequestPilotServerViewModelSWIGJNI.SessionRequestPilotServerViewModelNative_CancelSessionRequest(nativeViewModel.nativePtr, nativeViewModel);
                model.cancelled.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 17: {
                MainActivity activity = this.activity;
                // Requires the shared factory to be initialized, then returns a new ArCoreState
                // directly instead of going through a ViewModelProvider.
                if (ViewModelFactoryHolder.viewModelFactoryManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("factory");
                    throw null;
                }
                return new ArCoreState();
            }
            case 18: {
                MainActivity activity = this.activity;
                Object factoryInstance = ViewModelFactoryHolder.viewModelFactoryManager;
                if (factoryInstance == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("factory");
                    throw null;
                }
                // Same construction as case 8, but with ShapeCache index 1, resolving
                // ClientIdViewModel under its own default key.
                ShapeCache initializer = new ShapeCache(factoryInstance, 1);
                SupportBox factory = new SupportBox(2, initializer);
                ViewModelStore store = activity.getViewModelStore();
                CreationExtras extras = activity.getDefaultViewModelCreationExtras();
                ViewModelProvider provider = new ViewModelProvider(store, factory, extras);
                KClass modelClass = Reflection.getOrCreateKotlinClass(ClientIdViewModel.class);
                String qualifiedName = modelClass.getQualifiedName();
                if (qualifiedName != null) {
                    result = (ClientIdViewModel) provider.get(
                            "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), modelClass);
                } else {
                    Intrinsics.throwIllegalArgument("Local and anonymous classes can not be ViewModels");
                }
                return result;
            }
            case 19: {
                MainActivity activity = this.activity;
                if (ViewModelFactoryHolder.viewModelFactoryManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("factory");
                    throw null;
                }
                // Builds IInstantSupportViewModel through the provider, using SupportBox kind 2
                // and LameEncoding(12).
                LameEncoding initializer = new LameEncoding(12);
                SupportBox factory = new SupportBox(2, initializer);
                ViewModelStore store = activity.getViewModelStore();
                CreationExtras extras = activity.getDefaultViewModelCreationExtras();
                ViewModelProvider provider = new ViewModelProvider(store, factory, extras);
                KClass modelClass = Reflection.getOrCreateKotlinClass(IInstantSupportViewModel.class);
                String qualifiedName = modelClass.getQualifiedName();
                if (qualifiedName != null) {
                    result = (IInstantSupportViewModel) provider.get(
                            "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), modelClass);
                } else {
                    Intrinsics.throwIllegalArgument("Local and anonymous classes can not be ViewModels");
                }
                return result;
            }
            case 20: {
                MainActivity activity = this.activity;
                if (ViewModelFactoryHolder.viewModelFactoryManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("factory");
                    throw null;
                }
                // Builds PilotServerHolder through the provider, using SupportBox kind 0 and
                // LameEncoding(13).
                LameEncoding initializer = new LameEncoding(13);
                SupportBox factory = new SupportBox(0, initializer);
                ViewModelStore store = activity.getViewModelStore();
                CreationExtras extras = activity.getDefaultViewModelCreationExtras();
                ViewModelProvider provider = new ViewModelProvider(store, factory, extras);
                KClass modelClass = Reflection.getOrCreateKotlinClass(PilotServerHolder.class);
                String qualifiedName = modelClass.getQualifiedName();
                if (qualifiedName != null) {
                    result = (PilotServerHolder) provider.get(
                            "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), modelClass);
                } else {
                    Intrinsics.throwIllegalArgument("Local and anonymous classes can not be ViewModels");
                }
                return result;
            }
            default: {
                MainActivity mainActivity = this.activity;

                // Any kind outside 0 to 20 ends up here. permissionHelper is only null-checked,
                // and the app details settings screen is opened with a "package:" URI built from
                // this app's package name.
                mainActivity.permissionHelper.getClass();
                Intent appSettingsIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + mainActivity.getPackageName()));

                mainActivity.startActivity(appSettingsIntent);
                return Unit.INSTANCE;
            }
        }
    }
}
