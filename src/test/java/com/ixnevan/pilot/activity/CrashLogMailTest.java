/*
 * Checks the start after a crash. An uncaught exception on a background thread leaves the crash
 * flag in the test preferences, MainActivity consumes that flag at start, and MainActivityCallback
 * invoked with 3 starts the mail. setUp wires SettingsStore, AppPreferences and the view-model
 * factory holder to one private SharedPreferences file and clears FileProvider's cached roots.
 * That gives each test an unset flag and new export folders. The test then opens the mailed
 * content URI through the content resolver and reads the zip behind it.
 */
package com.ixnevan.pilot.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import com.ixnevan.teamviewerlib.settings.Settings;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import androidx.core.content.FileProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import app.core.AppPreferences;
import app.core.MainActivityCallback;
import app.core.PreferenceKeys;
import app.core.SettingsStore;
import app.core.ViewModelFactoryHolder;
import standin.NativeCore;
import standin.Scenarios;

/** The start after a crash: the crash flag raises the question, and sending mails crashlog.zip. */
@RunWith(RobolectricTestRunner.class)
public class CrashLogMailTest {
    /**
     * The same preferences object is handed to SettingsStore and AppPreferences, so the crash flag
     * read here is the one the app writes.
     */
    private SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        NativeCore.reset();
        Application app = RuntimeEnvironment.getApplication();
        prefs = app.getSharedPreferences("crash_test", Context.MODE_PRIVATE);
        // commit rather than apply, so the clear has finished before the stores are built over the
        // file.
        prefs.edit().clear().commit();
        SettingsStore.INSTANCE = new SettingsStore(prefs);
        // EULA accepted and intro skipped, so the start lands directly on home, where the question
        // is raised.
        SettingsStore.INSTANCE.eulaAccepted.set(true);
        SettingsStore.INSTANCE.shouldShowIntroThisTime.set(false);
        AppPreferences.sharedPreferences = prefs;
        // Filled before any activity is built, as the application does at process start.
        ViewModelFactoryHolder.viewModelFactoryManager = new Object();
        // An empty request configuration keeps home on its plain screen; MainActivityTest shows
        // that a set configuration turns it into the session request screen.
        Settings.setString(PreferenceKeys.P_SESSION_REQUEST_CONFIGURATION_ID, "");
        // Null installer: the app counts as installed by hand.
        Shadows.shadowOf(app.getPackageManager()).setInstallSourceInfo(app.getPackageName(), null, null);
        // FileProvider keeps each authority's roots for the process; every test has new folders.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        // sCache is a private static field, so get(null) below reads the class-wide map.
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    @Test
    public void sendingMailsTheCrashLogOnce() throws Exception {
        // The app crashes; its crash reporting catches it, and the core's log keeps it.
        Thread crashing = new Thread(() -> {
            throw new IllegalStateException("crash in the last run");
        });
        crashing.start();
        // join returns only after the thread has died, and the uncaught-exception handler runs on
        // that thread before it dies, so the crash is recorded before the activity starts.
        crashing.join();
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = controller.get();
            // The flag is consumed at start and raised on the main screen.
            assertTrue((Boolean) activity.viewModel.progressState.getValue());
            // The default is true, so only a stored false passes: the key has to have been written
            // back, not merely be absent.
            assertFalse(prefs.getBoolean("CRASH_OCCURED", true));

            // Invoking MainActivityCallback with 3 is what starts the mail read from the
            // activity's shadow on the next line.
            new MainActivityCallback(activity, 3).invoke();
            Intent mail = Shadows.shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_SEND, mail.getAction());
            Uri log = mail.getParcelableExtra(Intent.EXTRA_STREAM);
            // The authority is the app's FileProvider for exports, and the file lies under its
            // export folder.
            assertEquals("com.ixnevan.pilot.export", log.getAuthority());
            assertTrue(log.getPath(), log.getPath().endsWith("/export/crashlog.zip"));
            // The subject names the device's ID and the build; the log page is attached, with the crash in it.
            String id = activity.getClientIdViewModel().getClientId();
            // The client ID is shown in spaced groups; removing the spaces must give DEVICE_ID
            // back.
            assertEquals(String.valueOf(Scenarios.DEVICE_ID), id.replace(" ", ""));
            assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT).endsWith("(" + id + ") Build: 15.75.78"));
            // openInputStream resolves the content URI through the FileProvider registered for
            // that authority, which reads the zip from the export folder.
            try (ZipInputStream zip = new ZipInputStream(activity.getContentResolver().openInputStream(log))) {
                ZipEntry page = zip.getNextEntry();
                assertEquals("TVLog.html", page.getName());
                // On a ZipInputStream, readAllBytes reads only the current entry, here the log
                // page.
                assertTrue(new String(zip.readAllBytes(), StandardCharsets.UTF_8).contains("IllegalStateException: crash in the last run"));
            }
            // Progress drops again once the mail has been sent.
            assertFalse((Boolean) activity.viewModel.progressState.getValue());
        }
    }
}
