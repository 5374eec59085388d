/*
 * Checks what the application's start left in place and how the application handles a session's
 * end and an incoming call. Startup fills the process-wide holders, registers the session-end
 * callback with the native core, creates the storage folder and passes its path to the native
 * application. A later initNativeApplication call hands that application the storage directories,
 * ids and locale. The session provider is online from the start, and after both session-end
 * callbacks run it goes offline only once ten minutes of looper time have passed. An incoming call
 * opens the call screen while online; while offline it only posts a high-importance call
 * notification.
 */
package com.ixnevan.pilot.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import com.ixnevan.pilot.activity.IncomingCallActivity;
import com.ixnevan.pilotoutofsessionlib.swig.application.TVApplicationAndroidPilotWrapper;

import java.io.File;
import java.lang.ref.WeakReference;
import java.time.Duration;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import app.core.KeepAliveManager;
import app.core.LogUtils;
import app.core.SettingsStore;
import app.core.ViewModelFactoryHolder;
import core.ServiceHolder;
import standin.NativeCore;
import standin.Scenarios;

/** The program's start: Robolectric creates the manifest's application before each test, so its onCreate has run. */
@RunWith(RobolectricTestRunner.class)
public class PilotApplicationTest {
    private final PilotApplication app = (PilotApplication) RuntimeEnvironment.getApplication();

    @Test
    public void startUpCreatesTheNativeApplicationAndTheProcessWideHolders() {
        // This is an identity comparison: the static instance must be this very object.
        assertTrue(PilotApplication.instance == app);
        assertNotNull(SettingsStore.INSTANCE);
        assertNotNull(ServiceHolder.stateHolder);
        assertNotNull(LogUtils.logger);
        assertNotNull(ViewModelFactoryHolder.viewModelFactoryManager);
        // The list stored under the registration name must hold the same callback object the app
        // keeps, so performing it later reaches what the core registered.
        assertTrue(NativeCore.callbacks.get("ISessionStatusViewModel_RegisterForSessionEnd").contains(app.onSessionEndCallback));
        // Crash reporting is on by default, on the real client with no DSN: nothing is sent.
        assertTrue(ShadowLog.getLogsForTag("CrashReportStarter").stream().anyMatch(l -> l.msg.contains("enabled: false")));
        // No ARCore service here: the app's own "not supported" path.
        assertFalse(app.arCoreSupportedProvider.isSupported());
        // The native side must have received exactly this absolute path, stored under the
        // wrapper's native pointer followed by ":filetransferrootpath".
        File root = new File(app.getExternalFilesDir(null), app.getString(com.ixnevan.pilot.R.string.storage_folder_name));
        assertTrue(root.isDirectory());
        assertEquals(root.getAbsolutePath(),
                NativeCore.values.get(TVApplicationAndroidPilotWrapper.getCPtr(app.nativeApplication) + ":filetransferrootpath"));

        // The native application gets the app's storage, ids and locale.
        NativeCore.reset();
        app.initNativeApplication();
        assertEquals(1, NativeCore.journal.stream().filter(c -> c.endsWith(".TVApplicationAndroidPilotWrapper_onCreate")).count());
        // The checks below test only membership, so the order of the arguments is not tested.
        List<?> args = (List<?>) NativeCore.values.get(TVApplicationAndroidPilotWrapper.getCPtr(app.nativeApplication) + ":oncreate");
        assertTrue(args.contains(app.getFilesDir().getAbsolutePath()));
        assertTrue(args.contains(app.getCacheDir().getAbsolutePath()));
        assertTrue(args.contains("000000000000"));
        assertTrue(args.contains(Locale.getDefault().getLanguage()));
    }

    @Test
    public void networkOnlineAtStartAndOfflineTenMinutesAfterTheSession() {
        // The provider is already running, and the watchdog's state receiver is registered with
        // the application.
        assertTrue(app.sessionProvider.running.get());
        assertTrue(shadowOf(app).getRegisteredReceivers().stream()
                .anyMatch(r -> r.getBroadcastReceiver() == KeepAliveManager.watchdog.state));
        // With the journal emptied, a second start while already running must not call Online
        // again.
        NativeCore.journal.clear();
        app.sessionProvider.startService();
        assertFalse("already online", NativeCore.journal.contains("INetworkControlSWIGJNI.INetworkControl_Online"));

        // The core reports the session's end to the application and to the network controller.
        NativeCore.perform(app.onSessionEndCallback);
        NativeCore.perform(app.sessionProvider.sessionEndCallback);
        // Once the session has ended, the application's weak state reference returns null.
        assertNull(((WeakReference<?>) app.appStateHolder.stateRef).get());
        // After 9 minutes there is still no Offline, and one more minute brings it, so the delay
        // is longer than 9 minutes and at most 10.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(9));
        assertFalse(NativeCore.journal.contains("INetworkControlSWIGJNI.INetworkControl_Offline"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        assertTrue(NativeCore.journal.contains("INetworkControlSWIGJNI.INetworkControl_Offline"));
        assertFalse(app.sessionProvider.running.get());
    }

    @Test
    public void anIncomingCallWhileOnlineOpensTheCallScreen() {
        // The provider is still online as startup left it, so the call with request id 7 starts
        // the call screen carrying that same id; the default of 0 would reveal a missing extra.
        app.incomingSessionCallback.OnCallback(7);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(IncomingCallActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(7, started.getIntExtra("EXTRA_REQUEST_ID", 0));
    }

    @Test
    public void anIncomingCallWhileOfflineRingsInTheNotification() {
        // Stopping the provider puts the app offline, which sends the same kind of call down the
        // notification path instead.
        app.sessionProvider.stopService();
        Scenarios.incomingCall("Dana Expert");
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        // Id 20 is the same call-notification id the background-call service test uses.
        Notification ringing = shadowOf(notifications).getNotification(20);
        assertNotNull(ringing);
        assertNotNull(ringing.fullScreenIntent);
        assertEquals("Dana Expert", ((android.app.Person) ringing.extras.getParcelable(Notification.EXTRA_CALL_PERSON)).getName());
        // It rings on the channel the start created for calls (a notification on a missing channel is dropped).
        assertEquals(NotificationManager.IMPORTANCE_HIGH, notifications.getNotificationChannel(ringing.getChannelId()).getImportance());
        // While offline, no activity is started directly; the ringing is left to the notification.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
