package com.ixnevan.fcm.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;
import com.ixnevan.fcm.swig.PushNotificationRegistration;
import com.ixnevan.pilot.ComposeTree;
import com.ixnevan.pilot.activity.IncomingCallActivity;
import com.ixnevan.pilot.application.PilotApplication;
import com.ixnevan.pilot.service.PendingIncomingCallService;

import java.time.Duration;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import common.PushRegistrationHolder;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;
import standin.NativeCore;

/** Push: a wake-up push handled by the app's handler (high priority, its type), the pending call it holds; the device token registered once. */
@RunWith(RobolectricTestRunner.class)
public class FcmListenerServiceTest {
    private final PilotApplication app = (PilotApplication) RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Only the journal is cleared here, so the count checks below see the calls of this test
        // alone.
        NativeCore.journal.clear();
        PushRegistrationHolder.INSTANCE.release();
    }

    private static RemoteMessage message(String type, String priority) {
        Bundle data = new Bundle();
        // Firebase reads the delivered priority from this key; only "high" counts as a wake-up.
        data.putString("google.delivered_priority", priority);
        // A null type leaves the key out, which gives a push with no type at all.
        if (type != null) data.putString("notificationType", type);
        data.putString("senderDyngateId", "123456789");
        return new RemoteMessage(data);
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Polls at most 500 times with 20 ms sleeps, about 10 s, idling the main looper each time
        // so callbacks posted by background Firebase work run.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        // Fails if the condition is still false when the polling ends.
        assertTrue(done.getAsBoolean());
    }

    /** A supporter's wake-up push (high priority) arrives; the started pending-call service runs as Android runs it. */
    private ServiceController<PendingIncomingCallService> wakeUp() {
        Robolectric.setupService(FcmListenerService.class).onMessageReceived(message("WakeUpCall", "high"));
        // The push does not run the pending-call service itself; it only appears as the next
        // started-service intent.
        Intent held = shadowOf(app).getNextStartedService();
        assertEquals(PendingIncomingCallService.class.getName(), held.getComponent().getClassName());
        // Flags 0 and start id 1 go to onStartCommand, as for the first start of a service.
        return Robolectric.buildService(PendingIncomingCallService.class, held).create().startCommand(0, 1);
    }

    @Test
    public void aWakeUpPushAcceptsTheCallAndHoldsItInTheForeground() {
        FcmListenerService service = Robolectric.setupService(FcmListenerService.class);
        service.onMessageReceived(message("WakeUpCall", "normal"));
        service.onMessageReceived(message("SomethingElse", "high"));
        service.onMessageReceived(message(null, "high"));
        // A normal-priority wake-up, an unknown type and a missing type all leave the accept call
        // out of the journal.
        assertFalse(NativeCore.journal.stream().anyMatch(c -> c.endsWith("_AcceptWakeUpCall")));

        ServiceController<PendingIncomingCallService> held = wakeUp();
        try {
            assertTrue(NativeCore.journal.contains("TVApplicationAndroidPilotWrapperSWIGJNI.TVApplicationAndroidPilotWrapper_AcceptWakeUpCall"));
            // The supporter's call reaches the app, which is online: the call screen opens.
            assertEquals(IncomingCallActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
            Notification call = shadowOf(held.get()).getLastForegroundNotification();
            // The service's foreground notification is expected to carry id 20.
            assertEquals(20, shadowOf(held.get()).getLastForegroundNotificationId());
            assertEquals(app.getString(com.ixnevan.pilot.R.string.incoming_call_notification_title), call.extras.getString(Notification.EXTRA_TITLE));
            // The notification's channel must exist, or the notification would not be shown.
            assertNotNull(app.getSystemService(NotificationManager.class).getNotificationChannel(call.getChannelId()));
        } finally {
            held.destroy();
        }
    }

    @Test
    public void aCallTakenAfterAWakeUpIsNoLongerPendingAndKeepsTheNetworkOn() {
        // The phone is locked (the call screen asks to dismiss the keyguard).
        shadowOf(app.getSystemService(KeyguardManager.class)).setKeyguardLocked(true);
        ServiceController<PendingIncomingCallService> held = wakeUp();
        // The call screen's intent is taken from the queue before the pending service is
        // destroyed.
        Intent call = shadowOf(app).getNextStartedActivity();
        try (ActivityController<IncomingCallActivity> screen = Robolectric.buildActivity(IncomingCallActivity.class, call).setup()) {
            ComposeTree.settle();
            ComposeTree.clickText(screen.get(), "Accept");
            // The taken call stops the pending-call service (Android then ends it): no short-service timeout comes.
            assertEquals(PendingIncomingCallService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        } finally {
            held.destroy();
        }
        // Advancing the looper clock by three minutes runs any timeout already scheduled; none may
        // turn the network off.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(3));
        assertFalse(NativeCore.journal.contains("INetworkControlSWIGJNI.INetworkControl_Offline"));
        // The session provider keeps running after an accepted call.
        assertTrue(app.sessionProvider.running.get());
    }

    @Test
    public void aPendingCallNotTakenEndsAsAShortServiceAndTurnsTheNetworkOff() throws Exception {
        ServiceController<PendingIncomingCallService> held = wakeUp();
        try {
            ServiceInfo info = app.getPackageManager().getServiceInfo(new ComponentName(app, PendingIncomingCallService.class), 0);
            // The manifest declares the service as a short service, which is why the system ends
            // it with onTimeout.
            assertEquals(ServiceInfo.FOREGROUND_SERVICE_TYPE_SHORT_SERVICE, info.getForegroundServiceType());
            // Android ends a short service with onTimeout.
            held.get().onTimeout(1);
            // On timeout the service stops itself, sends the core offline and stops the session
            // provider.
            assertTrue(shadowOf(held.get()).isStoppedBySelf());
            assertTrue(NativeCore.journal.contains("INetworkControlSWIGJNI.INetworkControl_Offline"));
            assertFalse(app.sessionProvider.running.get());
        } finally {
            held.destroy();
        }
    }

    @Test
    public void onceFirebaseRunsTheRegistrationJobRegistersTheDeviceTokenOnce() throws Exception {
        // The core reports its keep-alive online: the start brings Firebase up.
        ShadowLooper.idleMainLooper();
        // The system runs the registration job that the start queued.
        RegistrationJobIntentService job = Robolectric.setupService(RegistrationJobIntentService.class);
        // The registration job is called directly, on the test thread.
        job.onHandleWork(new Intent("com.ixnevan.fcm.services.action.REGISTRATION"));
        String registered = "PushNotificationRegistrationSWIGJNI.PushNotificationRegistration_CreatePushNotificationRegistration";
        // Token fetch and registration finish asynchronously, so the test waits for the journal
        // entry.
        await(() -> NativeCore.journal.contains(registered));
        Task<String> token = FirebaseMessaging.getInstance().getToken();
        await(token::isComplete);
        // Finds the core key whose value is the token, then swaps ":pushtoken" for ":pushlanguage"
        // to read the language stored with it; for example "X:pushtoken" becomes "X:pushlanguage".
        Object key = NativeCore.values.entrySet().stream().filter(e -> token.getResult().equals(e.getValue())).findFirst().get().getKey();
        assertEquals(Locale.getDefault().getLanguage(), NativeCore.values.get(key.toString().replace(":pushtoken", ":pushlanguage")));

        // The token is kept: the next job finds it registered already.
        job.onHandleWork(new Intent("com.ixnevan.fcm.services.action.REGISTRATION"));
        Task<String> again = FirebaseMessaging.getInstance().getToken();
        await(again::isComplete);
        ShadowLooper.idleMainLooper();
        // Firebase returns the same token again, so the second job has nothing new to register.
        assertEquals(token.getResult(), again.getResult());
        // Across both jobs the token is registered exactly once.
        assertEquals(1, NativeCore.journal.stream().filter(registered::equals).count());
    }

    @Test
    public void aNewTokenEnqueuesTheRegistrationAndIsRegisteredOnce() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Robolectric.setupService(FcmListenerService.class).onNewToken("token-1");
        JobScheduler scheduler = context.getSystemService(JobScheduler.class);
        // The enqueue may happen off the main thread, so the test polls up to 100 times, about 2
        // s.
        for (int i = 0; i < 100 && scheduler.getAllPendingJobs().isEmpty(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        // The registration work is expected under job id 1000.
        assertEquals(1000, scheduler.getAllPendingJobs().get(0).getId());

        PushNotificationRegistration registration = PushRegistrationHolder.INSTANCE.getRegistration();
        RegistrationJobIntentService.handleTokenTask(registration, Tasks.forResult("token-1"));
        // Handing the same token twice registers it once.
        RegistrationJobIntentService.handleTokenTask(registration, Tasks.forResult("token-1"));
        assertEquals(1, NativeCore.journal.stream().filter(c -> c.endsWith("_CreatePushNotificationRegistration")
                && c.startsWith("PushNotificationRegistrationSWIGJNI")).count());
        // A failed token task registers nothing and does not count as a new token.
        RegistrationJobIntentService.handleTokenTask(registration, Tasks.forException(new java.io.IOException("offline")));
        RegistrationJobIntentService.handleTokenTask(registration, Tasks.forResult("token-2"));
        // "token-2" differs from the kept token, so it is registered again, which makes two.
        assertEquals(2, NativeCore.journal.stream().filter(c -> c.equals("PushNotificationRegistrationSWIGJNI.PushNotificationRegistration_CreatePushNotificationRegistration")).count());
        // The registration object itself came from the factory.
        assertTrue(NativeCore.journal.contains("PushNotificationRegistrationFactorySWIGJNI.PushNotificationRegistrationFactory_CreatePushNotificationRegistration"));
    }

    @Test
    public void deletionDestroysTheRegistrationAndReleasesIt() {
        RegistrationJobIntentService job = Robolectric.setupService(RegistrationJobIntentService.class);
        // The deletion action destroys the held registration in the core.
        job.onHandleWork(new Intent("com.ixnevan.fcm.services.action.DELETION"));
        assertTrue(NativeCore.journal.contains("PushNotificationRegistrationSWIGJNI.PushNotificationRegistration_DestroyPushNotificationRegistration"));
        // Released: the next job gets a fresh registration from the factory.
        PushRegistrationHolder.INSTANCE.getRegistration();
        // Two factory creates: one when the deletion job obtained a registration, and one here
        // after the release.
        assertEquals(2, NativeCore.journal.stream().filter(c -> c.endsWith("Factory_CreatePushNotificationRegistration")).count());
    }
}
