/*
 * Drives the settings screen: opening it from the home screen, its sections, back navigation, and
 * rows that start other activities or flip stored settings. The setUp step points SettingsStore
 * and AppPreferences at one cleared preferences file, resets NativeCore, and empties both config
 * ids, so each test starts from the same state. The Compose UI is found and clicked by visible
 * text through ComposeTree. ComposeTree.settle is called after setup, recreation and resume so
 * that recomposition has finished before texts are read. Navigation is checked through the view
 * model's lastSettingsFlag and through the intents the shadow activity records.
 */
package com.ixnevan.pilot.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.ixnevan.pilot.ComposeTree;
import com.ixnevan.pilot.R;
import com.ixnevan.teamviewerlib.settings.Settings;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import app.core.AppPreferences;
import app.core.ConfigWriter;
import app.core.ExitTarget;
import app.core.GeneralItem;
import app.core.IntroItem;
import app.core.PreferenceKeys;
import app.core.SettingsStore;
import app.core.ViewModelFactoryHolder;
import standin.NativeCore;

/** Settings, opened from the home screen's Settings button. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    @Before
    public void setUp() {
        // Resetting NativeCore keeps reports from one test out of the next test's checks, such as
        // the intro report asserted below.
        NativeCore.reset();
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = app.getSharedPreferences("settings_test", Context.MODE_PRIVATE);
        // The preferences are cleared with commit, which writes synchronously. Values saved by an
        // earlier test are gone before the new SettingsStore reads them.
        prefs.edit().clear().commit();
        SettingsStore.INSTANCE = new SettingsStore(prefs);
        // With the EULA accepted and no intro due, the app starts without those steps.
        SettingsStore.INSTANCE.eulaAccepted.set(true);
        SettingsStore.INSTANCE.shouldShowIntroThisTime.set(false);
        AppPreferences.sharedPreferences = prefs;
        ViewModelFactoryHolder.viewModelFactoryManager = new Object();
        // Both config ids start empty, so the config-file test sees the service-terms id until it
        // sets a custom one.
        Settings.setString(PreferenceKeys.P_SESSION_REQUEST_CONFIGURATION_ID, "");
        Settings.setString(PreferenceKeys.P_CUSTOM_MODULE_CONFIG_ID, "");
        // No installer package is recorded by default. Only the store-page test sets one.
        Shadows.shadowOf(app.getPackageManager()).setInstallSourceInfo(app.getPackageName(), null, null);
    }

    @Test
    public void opensFromHomeAndShowsItsSections() {
        Intent settings;
        // The started intent is taken while the main activity is still open. It is then reused to
        // build the settings activity exactly as home launched it.
        try (ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup()) {
            ComposeTree.settle();
            ComposeTree.clickText(main.get(), main.get().getString(R.string.launcher_home_settings));
            settings = Shadows.shadowOf(main.get()).getNextStartedActivity();
        }
        assertEquals(SettingsActivity.class.getName(), settings.getComponent().getClassName());
        try (ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class, settings).setup()) {
            ComposeTree.settle();
            SettingsActivity activity = controller.get();
            List<String> texts = ComposeTree.texts(activity);
            // Checks seven section titles. The whole text list is the failure message, so a
            // missing one shows what was on screen.
            for (int section : new int[]{R.string.settings_general, R.string.settings_network, R.string.tv_options_EULA,
                    R.string.settings_security, R.string.settings_appearance, R.string.settings_privacy, R.string.settings_about}) {
                assertTrue(texts.toString(), texts.contains(activity.getString(section)));
            }
            // Advanced settings stay hidden until they are turned on.
            assertFalse(texts.contains(activity.getString(R.string.settings_advanced)));

            ComposeTree.clickText(activity, activity.getString(R.string.settings_general));
            // Opening a section is seen in the view model's lastSettingsFlag, not only on screen.
            assertEquals(GeneralItem.INSTANCE, activity.getSettingsViewModel().lastSettingsFlag.getValue());
            // The page is kept over a new window (a rotation) and shows its setting.
            activity = controller.recreate().get();
            ComposeTree.settle();
            texts = ComposeTree.texts(activity);
            assertTrue(texts.toString(), texts.contains(activity.getString(R.string.settings_microphone_default_state)));

            // Back leaves a section for the main page, and only there closes the screen.
            activity.navigateBack();
            assertEquals(ExitTarget.INSTANCE, activity.getSettingsViewModel().lastSettingsFlag.getValue());
            assertFalse(activity.isFinishing());
            activity.navigateBack();
            assertTrue(activity.isFinishing());
        }
    }

    /** Without the notification permission the main page says so and leads to the app's notification settings; granted, the notice goes. */
    @Test
    public void missingNotificationPermissionLeadsToItsSettings() {
        // No notification permission is granted here, so the main page shows the
        // missing-permission title.
        try (ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class).setup()) {
            SettingsActivity activity = controller.get();
            ComposeTree.settle();
            String title = activity.getString(R.string.settings_notification_permission_missing_title);
            assertTrue(ComposeTree.texts(activity).contains(title));
            ComposeTree.clickText(activity, activity.getString(R.string.settings_notification_permission_missing_settings));
            Intent intent = Shadows.shadowOf(activity).getNextStartedActivity();
            // The button opens the platform's per-app notification settings, with this package
            // name under the standard app-package extra.
            assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", intent.getAction());
            assertEquals(activity.getPackageName(), intent.getStringExtra("android.provider.extra.APP_PACKAGE"));

            Shadows.shadowOf(activity.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
            // Pause then resume makes the screen check the permission again after it is granted,
            // and the notice disappears.
            controller.pause().resume();
            ComposeTree.settle();
            assertFalse(ComposeTree.texts(activity).contains(title));
        }
    }

    /** The about page's log-files row opens the app's log, which the core keeps, in the app's web view. */
    @Test
    public void logFilesRowOpensTheLog() {
        try (ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class).setup()) {
            SettingsActivity activity = controller.get();
            ComposeTree.settle();
            ComposeTree.clickText(activity, activity.getString(R.string.settings_about));
            ComposeTree.clickText(activity, activity.getString(R.string.settings_logfiles));
            Intent intent = Shadows.shadowOf(activity).getNextStartedActivity();
            assertEquals(KnowledgeBaseActivity.class.getName(), intent.getComponent().getClassName());
            String url = intent.getStringExtra("url");
            // The url must end in TVLog.html, and its path must name a non-empty file on disk, so
            // the log was written before the page opened.
            assertTrue(url, url.endsWith("/TVLog.html"));
            assertTrue(new File(android.net.Uri.parse(url).getPath()).length() > 0);
        }
    }

    /** The about page's copyrights row opens the licences page: the libraries the app ships, from its raw list. */
    @Test
    public void copyrightsRowListsTheLibraries() throws Exception {
        try (ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class).setup()) {
            SettingsActivity activity = controller.get();
            ComposeTree.settle();
            ComposeTree.clickText(activity, activity.getString(R.string.settings_about));
            ComposeTree.clickText(activity, activity.getString(R.string.settings_copyrights));
            // The list is read off the main thread; wait for it to show.
            for (int i = 0; i < 50 && !ComposeTree.texts(activity).contains("AboutLibraries Core Library"); i++) {
                Thread.sleep(100);
                ComposeTree.settle();
            }
            assertTrue(ComposeTree.texts(activity).toString(), ComposeTree.texts(activity).contains("AboutLibraries Core Library"));
        }
    }

    /** The about page's first-commit rows: the app introduction as opened from the settings, and the store page for store installs. */
    @Test
    public void aboutRowsOpenTheIntroAndTheStorePage() {
        Application app = RuntimeEnvironment.getApplication();
        // Records the store installer as this package's install source, which the rate-us row
        // needs to open a market details uri.
        Shadows.shadowOf(app.getPackageManager()).setInstallSourceInfo(app.getPackageName(), null, "com.android.vending");
        try (ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class).setup()) {
            SettingsActivity activity = controller.get();
            ComposeTree.settle();
            ComposeTree.clickText(activity, activity.getString(R.string.settings_about));
            ComposeTree.clickText(activity, activity.getString(R.string.tv_pref_app_intro));
            assertEquals(IntroItem.INSTANCE, activity.getSettingsViewModel().lastSettingsFlag.getValue());
            // Opening the intro from settings both sets IntroItem and reports to the core. The
            // report list is the failure message.
            assertTrue(NativeCore.reports.toString(), NativeCore.reports.contains("IntroViewModelNative_ReportIntroOpenedFromSettings"));

            // Back from the intro returns to the main page, so About has to be clicked again
            // before the rate-us row.
            activity.navigateBack();
            ComposeTree.settle();
            ComposeTree.clickText(activity, activity.getString(R.string.settings_about));
            ComposeTree.clickText(activity, activity.getString(R.string.settings_rate_us));
            assertEquals("market://details?id=" + app.getPackageName(), Shadows.shadowOf(activity).getNextStartedActivity().getDataString());
        }
    }

    /** Every third tap on the about page's ID row shows the advanced section, with the in-session stats switch. */
    @Test
    public void thirdTapOnTheIdRowShowsTheAdvancedSection() {
        try (ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class).setup()) {
            SettingsActivity activity = controller.get();
            ComposeTree.settle();
            ComposeTree.clickText(activity, activity.getString(R.string.settings_about));
            // The ID row is clicked by the activity's versionName text. Three taps turn on
            // showAdvancedSettings, which makes the advanced section visible on the main page.
            for (int tap = 0; tap < 3; tap++) {
                ComposeTree.clickText(activity, activity.versionName);
            }
            activity.navigateBack();
            ComposeTree.settle();
            ComposeTree.clickText(activity, activity.getString(R.string.settings_advanced));
            assertTrue(ComposeTree.texts(activity).contains(activity.getString(R.string.settings_in_session_stats)));
            assertTrue((Boolean) SettingsStore.INSTANCE.showAdvancedSettings.get());
        }
    }

    /** The privacy page's crash-report row switches crash reporting off, and on again. */
    @Test
    public void crashReportRowSwitchesTheSetting() {
        // The setting starts on, so the first click must turn it off and the second must turn it
        // back on.
        SettingsStore.INSTANCE.crashReportEnabled.set(true);
        try (ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class).setup()) {
            SettingsActivity activity = controller.get();
            ComposeTree.settle();
            ComposeTree.clickText(activity, activity.getString(R.string.settings_privacy));
            ComposeTree.clickText(activity, activity.getString(R.string.settings_title_crash_report));
            assertFalse((Boolean) SettingsStore.INSTANCE.crashReportEnabled.get());
            ComposeTree.clickText(activity, activity.getString(R.string.settings_title_crash_report));
            assertTrue((Boolean) SettingsStore.INSTANCE.crashReportEnabled.get());
        }
    }

    @Test
    public void writesTheCustomConfigIdBeforeTheServiceTermsOne() throws Exception {
        // Only the service-terms id is set here. The custom id is still the empty string from
        // setUp, so the written file holds the terms id.
        SettingsStore.INSTANCE.serviceTermsConfigId.set("terms-config");
        try (ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class).setup()) {
            assertEquals("terms-config", read(controller.get()));
        }
        // Once a custom id is set, a newly built activity writes it instead of the terms id, and
        // the view model marks the custom module as configured.
        Settings.setString(PreferenceKeys.P_CUSTOM_MODULE_CONFIG_ID, "custom-config");
        try (ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class).setup()) {
            assertEquals("custom-config", read(controller.get()));
            assertTrue((Boolean) controller.get().getSettingsViewModel().customModuleConfigured.getValue());
        }
    }

    /**
     * Reads the whole config file from the files directory as UTF-8, so the assertions compare its
     * exact contents.
     */
    private static String read(Context context) throws Exception {
        return new String(Files.readAllBytes(new File(context.getFilesDir(), ConfigWriter.FILE_NAME).toPath()), StandardCharsets.UTF_8);
    }
}
