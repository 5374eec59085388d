/*
 * Tests adding a managed device to a group. An AddToGroupListener is registered on the current
 * Settings, the settings are initialised and a configuration id is written. The test then waits on
 * a latch until the fake PartnerListWebService in PartnerListWebService.current records a
 * finishing call. The fake logs each add and update call into a list so their order can be
 * compared, and the service is cleared after every test.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixnevan.teamviewerlib.settings.Settings;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.NativeCore;

/** Managed configuration: once the settings are valid, the device is added to the partner-list group. */
@RunWith(RobolectricTestRunner.class)
public class AddToGroupTest {
    private final List<String> calls = new CopyOnWriteArrayList<>();
    private final CountDownLatch finished = new CountDownLatch(1);

    @Before
    public void setUp() {
        NativeCore.reset();
    }

    @After
    public void tearDown() {
        PartnerListWebService.current = null;
    }

    private void serve(String addAnswer) {
        PartnerListWebService.current = new PartnerListWebService() {
            @Override
            public HolderRef addDevice(String groupId, String apiToken, String deviceName, String alias, String description) {
                calls.add("add " + groupId + " " + apiToken + " " + deviceName + " " + alias);
                // Only an answer without "already" opens the latch here; otherwise the latch opens
                // only on the update call that follows.
                if (!addAnswer.contains("already")) {
                    finished.countDown();
                }
                // The service refuses a device it already has, saying so in its answer.
                return new HolderRef(!addAnswer.contains("already"), addAnswer, null);
            }

            @Override
            public HolderRef updateDevice(String groupId, String apiToken, String deviceName, String alias, String description) {
                calls.add("update " + groupId + " " + deviceName);
                finished.countDown();
                return new HolderRef(true, "", null);
            }
        };
    }

    private void assignWhenValid() throws InterruptedException {
        io.sentry.android.core.d assignment = new io.sentry.android.core.d();
        assignment.R = "g42";
        assignment.S = "token";
        assignment.W = "Phone (Pilot)";
        Settings.getCurrent().addListener(new AddToGroupListener(assignment));
        Settings.getCurrent().initialize();
        // A fresh id on every run, so the value written differs from any value stored before.
        Settings.setString(PreferenceKeys.P_SESSION_REQUEST_CONFIGURATION_ID, "id" + System.nanoTime());
        // Fails the test if no finishing call arrives within ten seconds.
        assertTrue(finished.await(10, TimeUnit.SECONDS));
    }

    /** The device's name in the group: "r" and the device's ID, which the core assigned at the app's start. */
    private static String deviceName() {
        return "r" + standin.Scenarios.DEVICE_ID;
    }

    @Test
    public void deviceKnownToTheServiceIsMovedIntoTheGroup() throws InterruptedException {
        serve("Device already exists");
        assignWhenValid();
        assertEquals(Arrays.asList("add g42 token " + deviceName() + " Phone (Pilot)", "update g42 " + deviceName()), calls);
    }

    @Test
    public void newDeviceIsOnlyAdded() throws InterruptedException {
        serve("{}");
        assignWhenValid();
        // The latch already opened on the add, so this pause gives any wrongly issued update call
        // time to arrive before the list is checked.
        Thread.sleep(200);
        assertEquals(Arrays.asList("add g42 token " + deviceName() + " Phone (Pilot)"), calls);
    }
}
