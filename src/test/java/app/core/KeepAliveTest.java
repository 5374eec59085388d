/*
 * Exercises the keep-alive path against a native network control backed by NativeCore. The first
 * test lets the main looper run the queued start-up and checks four things: keep-alive reaches
 * Online, Firebase logs its start, Remote Config fetches with its defaults, and a
 * push-registration job gets scheduled. The second test registers the connectivity watchdog's
 * receiver itself and sends connectivity broadcasts, then reads NativeCore.journal to see whether
 * StopKeepAlive or Online reached the control. setUp installs a fresh INetworkControl on
 * NativeNetwork first, and tearDown clears it so later tests find none.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.job.JobScheduler;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.firebase.FirebaseApp;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.ixnevan.teamviewerlib.network.NativeNetwork;
import com.ixnevan.teamviewerlib.settings.Settings;
import com.ixnevan.teamviewerlib.swig.tvnetwork.INetworkControl;

import core.KeepAliveState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;

import standin.NativeCore;

/** Keep-alive: the core's state change starts Firebase once online; the connectivity watchdog stops and restarts it. */
@RunWith(RobolectricTestRunner.class)
public class KeepAliveTest {
    private Context context;

    @Before
    public void setUp() {
        NativeCore.reset();
        context = RuntimeEnvironment.getApplication();
        // Installed before each test body, so any code reaching NativeNetwork.networkControl gets
        // a control whose calls NativeCore journals.
        NativeNetwork.networkControl = new INetworkControl(NativeCore.freshPointer(), false);
    }

    @After
    public void tearDown() {
        NativeNetwork.networkControl = null;
    }

    /**
     * Matches by the suffix "." plus the method name, so the class prefix before the dot doesn't
     * matter. For example, "X.INetworkControl_Online" counts as a call to INetworkControl_Online.
     */
    private static boolean called(String method) {
        return NativeCore.journal.stream().anyMatch(call -> call.endsWith("." + method));
    }

    @Test
    public void firebaseStartsOnceKeepAliveIsOnline() throws InterruptedException {
        // The start (PilotApplication) goes online and waits for the core's keep-alive to be online before it starts Firebase.
        assertTrue(FirebaseApp.getApps(context).isEmpty());
        // The core's keep-alive connects and reports it through the event hub.
        ShadowLooper.idleMainLooper();
        // Idling the main looper runs the queued start-up work, after which the tracker must hold
        // Online.
        assertEquals(KeepAliveState.Online, KeepAliveManager.getTracker().state);
        assertTrue(ShadowLog.getLogsForTag("FirebaseInitManager").stream().anyMatch(log -> log.msg.equals("Firebase started")));
        // Remote Config, set up as the app sets it: the installation registers and the fetch succeeds; the project's
        // published template is empty, so the defaults stand (a list with no device blocked).
        FirebaseRemoteConfig config = RemoteConfigManager.instance.remoteConfig;
        // The fetch finishes off the test thread. The loop polls up to 500 times with a 20 ms
        // sleep, about 10 seconds, and idles the main looper each round so callbacks posted there
        // can run. It stops as soon as the status leaves NO_FETCH_YET.
        for (int i = 0; i < 500 && config.getInfo().getLastFetchStatus() == FirebaseRemoteConfig.LAST_FETCH_STATUS_NO_FETCH_YET; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(FirebaseRemoteConfig.LAST_FETCH_STATUS_SUCCESS, config.getInfo().getLastFetchStatus());
        assertFalse(FirebaseInstallations.getInstance().getId().getResult().isEmpty());
        // 43200 seconds is 12 hours, the minimum fetch interval the app sets.
        assertEquals(43200L, config.getInfo().getConfigSettings().getMinimumFetchIntervalInSeconds());
        // The default value is a lone comma, with nothing between separators, so no device is
        // listed as blocked.
        assertEquals(",", config.getString("ARCore_blocked_devices"));
        // Push registration is queued (RegistrationJobIntentService's job).
        JobScheduler scheduler = context.getSystemService(JobScheduler.class);
        // The registration job is queued asynchronously, so this uses the same 500 × 20 ms
        // polling, ending once any job is pending.
        for (int i = 0; i < 500 && scheduler.getAllPendingJobs().isEmpty(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        // Only the first pending job is checked, and its id must be 1000.
        assertEquals(1000, scheduler.getAllPendingJobs().get(0).getId());
    }

    @Test
    public void lostNetworkStopsKeepAliveAndReturningNetworkStartsIt() {
        // As NetworkController2 sets up and starts its watchdog.
        KeepAliveController controller = (KeepAliveController) KeepAliveManager.stateListener.getValue();
        io.sentry.l7 watchdog = new io.sentry.l7(controller, context);
        // The watchdog's receiver is registered for connectivity-change broadcasts, so the
        // sendBroadcast calls below reach it.
        context.registerReceiver((BroadcastReceiver) watchdog.state, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
        // Marked logged in first, so the drop below can be seen clearing the flag.
        Settings.setBoolean(PreferenceKeys.P_IS_LOGGED_IN, true);
        ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);

        // With no active network and noConnectivity set to true, the watchdog must stop keep-alive
        // and clear the logged-in flag. It must not call Online.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        context.sendBroadcast(new Intent("android.net.conn.CONNECTIVITY_CHANGE").putExtra("noConnectivity", true));
        ShadowLooper.idleMainLooper();
        assertTrue(called("INetworkControl_StopKeepAlive"));
        assertFalse(Settings.Companion.getBoolean("Is_Logged_In"));
        assertFalse(called("INetworkControl_Online"));

        // A connected Wi-Fi network plus noConnectivity set to false must make the watchdog bring
        // the control Online again.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        context.sendBroadcast(new Intent("android.net.conn.CONNECTIVITY_CHANGE").putExtra("noConnectivity", false));
        ShadowLooper.idleMainLooper();
        assertTrue(called("INetworkControl_Online"));
    }
}
