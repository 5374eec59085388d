/*
 * Tests a call that rings while the app is in the background. Setup posts a call notification
 * under id 20 and starts the pending-call service holding that same notification, and each test
 * then ends or leaves the call. A decline broadcast that carries a request id reaches the native
 * core, stops the service and clears the notification. A decline without an id changes nothing.
 * The service's timeout reports to a static callback and stops the service itself.
 */
package com.ixnevan.pilot.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import com.ixnevan.pilot.service.PendingIncomingCallService;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ServiceController;
import standin.NativeCore;

/** A call in the background: the pending-call service holds the notification; decline or timeout ends it. */
@RunWith(RobolectricTestRunner.class)
public class DeclineCallBroadcastReceiverTest {
    private Application app;
    private ServiceController<PendingIncomingCallService> service;

    @Before
    public void ringInTheBackground() throws ReflectiveOperationException {
        // Clears what earlier tests left in the native journal, so the journal checks below see
        // only this test's calls.
        NativeCore.reset();
        app = RuntimeEnvironment.getApplication();
        // What ContextComponent.initialize does at the start (PilotApplication is not in the build yet).
        java.lang.reflect.Field context = core.AppContextProvider.class.getDeclaredField("context");
        context.setAccessible(true);
        context.set(null, app);
        Notification call = new NotificationCompat.Builder(app, "calls").setSmallIcon(android.R.drawable.sym_call_incoming)
                .setContentTitle("Incoming session").build();
        // Id 20 is the notification the decline test expects to be gone afterwards.
        app.getSystemService(NotificationManager.class).notify(20, call);
        Intent start = new Intent(app, PendingIncomingCallService.class).putExtra("INCOMING_CALL_EXTRA", call);
        // The start id passed here is 1, the same id the timeout test hands to onTimeout.
        service = Robolectric.buildService(PendingIncomingCallService.class, start).create().startCommand(0, 1);
        assertTrue(PendingIncomingCallService.running);
    }

    @After
    public void tearDown() {
        // Destroys the service each test built, so the next setup starts its own.
        service.destroy();
    }

    @Test
    public void declineFromTheNotificationEndsTheCall() {
        // The receiver is called directly rather than broadcast, so the intent needs no package;
        // request id 7 is what lets the decline through (compare the next test).
        new DeclineCallBroadcastReceiver().onReceive(app, new Intent("DECLINE_CALL_BROADCAST_ACTION").putExtra("EXTRA_REQUEST_ID", 7));
        assertTrue(NativeCore.journal.contains("IIncomingCallViewModelSWIGJNI.IncomingCallViewModelNative_declineInvitation"));
        assertEquals(PendingIncomingCallService.class.getName(), Shadows.shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertNull(Shadows.shadowOf(app.getSystemService(NotificationManager.class)).getNotification(20));
    }

    @Test
    public void aDeclineWithoutRequestIdIsIgnored() {
        new DeclineCallBroadcastReceiver().onReceive(app, new Intent("DECLINE_CALL_BROADCAST_ACTION"));
        assertFalse(NativeCore.journal.stream().anyMatch(c -> c.endsWith("_declineInvitation")));
        // No stopped service means the service, and the notification it holds, stay up when the id
        // is missing.
        assertNull(Shadows.shadowOf(app).getNextStoppedService());
    }

    @Test
    public void theTimeoutTellsTheListenerAndStopsTheService() {
        List<Boolean> told = new ArrayList<>();
        // The callback is static, so it must be set before onTimeout runs; the list records each
        // value passed, and a single false means the call was reported as not accepted.
        PendingIncomingCallService.timeoutCallback = accepted -> told.add(accepted);
        service.get().onTimeout(1);
        assertEquals(List.of(false), told);
        assertTrue(Shadows.shadowOf(service.get()).isStoppedBySelf());
    }
}
