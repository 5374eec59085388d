/*
 * Shows the Compose settings screen and keeps two Compose states in step with the system
 * notification settings. onCreate needs SettingsStore.INSTANCE. With it, onCreate checks AR
 * support, writes the active config id into the files directory, tests whether the installer was
 * com.android.vending, sets the content and reports the opening to the native settings view model.
 * onResume recomputes both notification states each time the screen returns. navigateBack uses the
 * view model's lastSettingsFlag to decide between resetting and finishing.
 */
package com.ixnevan.pilot.activity;

import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import com.ixnevan.pilotoutofsessionlib.swig.viewmodel.ISettingsViewModelSWIGJNI;
import com.ixnevan.pilotoutofsessionlib.swig.viewmodel.SettingsViewModelNative;
import com.ixnevan.teamviewerlib.settings.Settings;

import java.io.File;

import app.core.AppInfo;
import app.core.ArCoreInstallHelper;
import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.core.content.ContextCompat;
import androidx.compose.runtime.SnapshotStateKt;
import app.core.ConfigWriter;
import app.core.ErrorReporter2;
import androidx.core.app.NotificationChannelCompat;
import app.core.LazyHolder3;
import androidx.compose.runtime.MutableState;
import androidx.core.app.NotificationManagerCompat;
import kotlin.jvm.internal.Intrinsics;
import app.core.PreferenceKeys;
import app.core.SettingsContent;
import app.core.SettingsInitializer;
import app.core.SettingsItem;
import app.core.SettingsOnlineViewModel;
import app.core.SettingsStore;
import androidx.activity.EdgeToEdge;
import app.core.ExitTarget;

public final class SettingsActivity extends ComponentActivity {
    /**
     * Both holders build their value through SettingsInitializer (indexes 2 and 4) on the first
     * getValue.
     */
    public final LazyHolder3 settingsViewModel;
    public final LazyHolder3 configStore;
    public final String versionName;
    public final MutableState notificationPermissionMissing;
    public final MutableState notificationsBlocked;
    public final ArCoreInstallHelper settingsHelper;

    public SettingsActivity() {
        SettingsInitializer viewModelInit = new SettingsInitializer(this, 2);
        this.settingsViewModel = new LazyHolder3(viewModelInit);
        SettingsInitializer configInit = new SettingsInitializer(this, 4);
        this.configStore = new LazyHolder3(configInit);
        // The first true AppInfo flag in the order QS, HM, CL, AR, PL picks the suffix, and CL is
        // also the fallback when none is set. For example, with only isAr and isPl true the suffix
        // is AR.
        String variant;
        if (AppInfo.isQs) {
            variant = "QS";
        } else if (AppInfo.isHm) {
            variant = "HM";
        } else if (AppInfo.isCl) {
            variant = "CL";
        } else if (AppInfo.isAr) {
            variant = "AR";
        } else if (AppInfo.isPl) {
            variant = "PL";
        } else {
            variant = "CL";
        }
        this.versionName = "15.75.78 ".concat(variant);
        Boolean initial = Boolean.FALSE;
        // Both states start false and are only changed in onResume.
        this.notificationPermissionMissing = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
        this.notificationsBlocked = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
        this.settingsHelper = new ArCoreInstallHelper();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        try {
            EdgeToEdge.enable(this);
            super.onCreate(bundle);
            SettingsStore store = SettingsStore.INSTANCE;
            if (store != null) {
                // The stored force-compatibility flag is passed to the AR support check, so that
                // setting can change the result on the same device.
                boolean booleanValue = ((Boolean) store.advancedForceCompatibilityMode.get()).booleanValue();
                this.settingsHelper.getClass();
                boolean arCoreSupported = ArCoreInstallHelper.isArCoreSupported(this, booleanValue);
                File filesDir = getFilesDir();
                if (filesDir != null) {
                    String absolutePath = filesDir.getAbsolutePath();
                    if (absolutePath != null) {
                        ConfigWriter configWriter = (ConfigWriter) this.configStore.getValue();
                        SettingsStore store1 = SettingsStore.INSTANCE;
                        // The store is looked up again here. If it is missing, the method returns
                        // with a warning, and no content is set and no report is sent.
                        if (store1 == null) {
                            ErrorReporter2.reportWarning("instance not initialized please call init() before");
                            return;
                        }
                        Settings.Companion.getInstance();
                        String customConfigId = Settings.getString(PreferenceKeys.P_CUSTOM_MODULE_CONFIG_ID);
                        // A custom module config id with length above zero wins; otherwise the
                        // store's serviceTermsConfigId is written along with the files path.
                        configWriter.write(customConfigId.length() == 0 ? (String) store1.serviceTermsConfigId.get() : customConfigId, absolutePath);
                    }
                }
                PackageManager packageManager = getPackageManager();
                packageManager.getClass();
                String packageName = getPackageName();
                packageName.getClass();
                // API 30 and later read the installer from InstallSourceInfo, while older releases
                // use getInstallerPackageName. A null installer name compares unequal and gives
                // false. getInstallSourceInfo can throw NameNotFoundException, which leaves
                // through the catch below.
                boolean installedFromPlayStore = Intrinsics.areEqual(Build.VERSION.SDK_INT >= 30 ? packageManager.getInstallSourceInfo(packageName).getInstallingPackageName() : packageManager.getInstallerPackageName(packageName), "com.android.vending");
                SettingsContent content = new SettingsContent(this, arCoreSupported, installedFromPlayStore);
                ComponentActivityKt.setContent(this, null, (kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(-1922563027, true, content));
                SettingsViewModelNative nativeViewModel = getSettingsViewModel().viewModel;
                // Only the success path reaches this report; a missing store skips it.
                ISettingsViewModelSWIGJNI.SettingsViewModelNative_ReportSettingsOpened(nativeViewModel.nativePtr, nativeViewModel);
                return;
            }
            ErrorReporter2.reportWarning("instance not initialized please call init() before");
        } catch (Throwable error) {
            // Any Throwable, checked or not, leaves onCreate unchanged through rethrowUnchecked.
            throw rethrowUnchecked(error);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        boolean channelEnabled = false;
        boolean permissionMissing;
        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU), so below that it
        // never counts as missing. On API 33 and later a missing store returns early and leaves
        // both states unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (SettingsStore.INSTANCE == null) {
                ErrorReporter2.reportWarning("instance not initialized please call init() before");
                return;
            }
            if (ContextCompat.checkSelfPermission(this, (new String[]{"android.permission.POST_NOTIFICATIONS"})[0]) != PackageManager.PERMISSION_GRANTED) {
                permissionMissing = true;
            } else {
                permissionMissing = false;
            }
        } else {
            permissionMissing = false;
        }
        this.notificationPermissionMissing.setValue(permissionMissing);
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this);
        // notificationsBlocked becomes true when notifications are off for the whole app or when
        // the TV_INCOMING_SESSION_NOTIFICATION channel is turned off.
        if (notificationManager.areNotificationsEnabled()) {
            NotificationChannelCompat channelInfo = notificationManager.getNotificationChannelCompat("TV_INCOMING_SESSION_NOTIFICATION");
            // A missing channel counts as enabled; importance 0 means the user turned it off.
            if (channelInfo == null || channelInfo.getImportance() != 0) {
                channelEnabled = true;
            }
        }
        boolean blocked = !channelEnabled;
        this.notificationsBlocked.setValue(blocked);
    }

    public final SettingsOnlineViewModel getSettingsViewModel() {
        return (SettingsOnlineViewModel) this.settingsViewModel.getValue();
    }

    /**
     * Acts as a two-step back. From any other item it sets ExitTarget.INSTANCE, and a press while
     * that value is already set finishes the activity.
     */
    public final void navigateBack() {
        SettingsItem current = (SettingsItem) getSettingsViewModel().lastSettingsFlag.getValue();
        ExitTarget mainScreen = ExitTarget.INSTANCE;
        if (Intrinsics.areEqual(current, mainScreen)) {
            finish();
            return;
        }
        SettingsOnlineViewModel viewModel = getSettingsViewModel();
        viewModel.getClass();
        mainScreen.getClass();
        viewModel.lastSettingsFlag.setValue(mainScreen);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased at run time,
        // so the original throwable propagates as is. The return type only lets callers write
        // throw, because the method never returns.
        throw (T) throwable;
    }
}
