package com.ixnevan.fcm.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.RemoteMessage;
import com.ixnevan.fcm.swig.PushNotificationRegistration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.core.NotificationHandler;
import app.core.NotificationHandlerRegistry;
import common.PushRegistrationHolder;
import kotlin.Unit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import standin.NativeCore;

/** Push: messages matched against the registered handlers by type and priority; a new token registered once. */
@RunWith(RobolectricTestRunner.class)
public class FcmListenerServiceTest {
    private final List<String> handled = Collections.synchronizedList(new ArrayList<>());

    @Before
    public void setUp() throws ReflectiveOperationException {
        NativeCore.reset();
        PushRegistrationHolder.INSTANCE.release();
        // What ContextComponent.initialize does at the start (PilotApplication is not in the build yet).
        java.lang.reflect.Field context = core.AppContextProvider.class.getDeclaredField("context");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
        NotificationHandlerRegistry.handlers.add(new NotificationHandler("WakeUpCall", (sender, code) -> {
            handled.add(sender + "/" + code);
            return Unit.INSTANCE;
        }));
    }

    @After
    public void tearDown() {
        NotificationHandlerRegistry.handlers.clear();
    }

    private static RemoteMessage message(String type, String priority) {
        Bundle data = new Bundle();
        data.putString("google.delivered_priority", priority);
        if (type != null) data.putString("notificationType", type);
        data.putString("senderDyngateId", "123456789");
        data.putString("sessionCode", "s123456789");
        return new RemoteMessage(data);
    }

    @Test
    public void onlyAHighPriorityMessageOfAKnownTypeIsHandled() {
        FcmListenerService service = Robolectric.setupService(FcmListenerService.class);
        service.onMessageReceived(message("WakeUpCall", "high"));
        assertEquals(Collections.singletonList("123456789/s123456789"), handled);

        service.onMessageReceived(message("SomethingElse", "high"));
        service.onMessageReceived(message(null, "high"));
        service.onMessageReceived(message("WakeUpCall", "normal"));
        assertEquals(1, handled.size());
    }

    @Test
    public void aNewTokenEnqueuesTheRegistrationAndIsRegisteredOnce() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Robolectric.setupService(FcmListenerService.class).onNewToken("token-1");
        JobScheduler scheduler = context.getSystemService(JobScheduler.class);
        for (int i = 0; i < 100 && scheduler.getAllPendingJobs().isEmpty(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(1000, scheduler.getAllPendingJobs().get(0).getId());

        PushNotificationRegistration registration = PushRegistrationHolder.INSTANCE.getRegistration();
        RegistrationJobIntentService.handleTokenTask(registration, Tasks.forResult("token-1"));
        RegistrationJobIntentService.handleTokenTask(registration, Tasks.forResult("token-1"));
        assertEquals(1, NativeCore.journal.stream().filter(c -> c.endsWith("_CreatePushNotificationRegistration")
                && c.startsWith("PushNotificationRegistrationSWIGJNI")).count());
        RegistrationJobIntentService.handleTokenTask(registration, Tasks.forException(new java.io.IOException("offline")));
        RegistrationJobIntentService.handleTokenTask(registration, Tasks.forResult("token-2"));
        assertEquals(2, NativeCore.journal.stream().filter(c -> c.equals("PushNotificationRegistrationSWIGJNI.PushNotificationRegistration_CreatePushNotificationRegistration")).count());
        assertTrue(NativeCore.journal.contains("PushNotificationRegistrationFactorySWIGJNI.PushNotificationRegistrationFactory_CreatePushNotificationRegistration"));
    }

    @Test
    public void deletionDestroysTheRegistrationAndReleasesIt() {
        RegistrationJobIntentService job = Robolectric.setupService(RegistrationJobIntentService.class);
        job.onHandleWork(new Intent("com.ixnevan.fcm.services.action.DELETION"));
        assertTrue(NativeCore.journal.contains("PushNotificationRegistrationSWIGJNI.PushNotificationRegistration_DestroyPushNotificationRegistration"));
        // Released: the next job gets a fresh registration from the factory.
        PushRegistrationHolder.INSTANCE.getRegistration();
        assertEquals(2, NativeCore.journal.stream().filter(c -> c.endsWith("Factory_CreatePushNotificationRegistration")).count());
    }
}
