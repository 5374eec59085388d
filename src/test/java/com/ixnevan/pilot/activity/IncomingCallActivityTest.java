/*
 * Tests the incoming-call screen against NativeCore, whose journal records native calls by name.
 * ringing() builds the activity with request ID 7, runs it through setup and lets the Compose tree
 * settle. The tests then accept, leave, or cancel through the core, and check callState,
 * isFinishing and the journal entries. Two tests enter another way: one has the application hand
 * its incoming-call callback to the core, which then raises a call; the other starts the screen
 * with the notification's accept extra.
 */
package com.ixnevan.pilot.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.KeyguardManager;
import android.content.Intent;

import com.ixnevan.pilot.ComposeTree;
import com.ixnevan.pilot.application.PilotApplication;

import app.core.CallState;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import standin.NativeCore;
import standin.Scenarios;

/** The call screen: the caller from the native view model; accept, decline and a cancel from the core. */
@RunWith(RobolectricTestRunner.class)
public class IncomingCallActivityTest {
    @Before
    public void reset() {
        // Clears NativeCore before each test, so journal checks only see calls this test caused.
        NativeCore.reset();
        // The phone is locked: the call screen asks to dismiss the keyguard.
        KeyguardManager keyguard = RuntimeEnvironment.getApplication().getSystemService(KeyguardManager.class);
        Shadows.shadowOf(keyguard).setKeyguardLocked(true);
    }

    private static ActivityController<IncomingCallActivity> ringing() {
        // 7 is an arbitrary request ID; the accept test reads it back from requestId.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IncomingCallActivity.class).putExtra("EXTRA_REQUEST_ID", 7);
        ActivityController<IncomingCallActivity> controller = Robolectric.buildActivity(IncomingCallActivity.class, intent).setup();
        // Lets Compose build and lay out the screen, so the Accept text exists before a test
        // clicks it.
        ComposeTree.settle();
        return controller;
    }

    @Test
    public void acceptTellsTheCoreOnceAndFinishes() {
        try (ActivityController<IncomingCallActivity> controller = ringing()) {
            IncomingCallActivity activity = controller.get();
            assertEquals(7, activity.requestId);
            // Clicks through the Compose semantics tree rather than a view, since the screen is
            // drawn by Compose.
            ComposeTree.clickText(activity, "Accept");
            assertEquals(CallState.ACCEPTED, activity.callState);
            assertTrue(activity.isFinishing());
            // Leaving a ringing screen declines (see leavingTheRingingScreenDeclines), so the stop
            // is driven here to prove that an accepted call is only accepted: the journal must
            // hold the accept and no decline.
            controller.pause().stop();
            assertTrue(NativeCore.journal.stream().anyMatch(c -> c.endsWith("_acceptInvitation")));
            assertFalse(NativeCore.journal.stream().anyMatch(c -> c.endsWith("_declineInvitation")));
        }
    }

    @Test
    public void aCallFromTheCoreWhileTheAppIsInFrontOpensTheScreen() {
        PilotApplication app = (PilotApplication) RuntimeEnvironment.getApplication();
        // The start hands the core the app's incoming-call callback; the core then raises a call.
        app.initNativeApplication();
        // Scenarios raises the call through the callback registered at start; the application then
        // starts IncomingCallActivity, which is recorded on its shadow.
        Scenarios.incomingCall("Dana Expert");
        Intent started = Shadows.shadowOf(app).getNextStartedActivity();
        try (ActivityController<IncomingCallActivity> controller = Robolectric.buildActivity(IncomingCallActivity.class, started).setup()) {
            ComposeTree.settle();
            // The request ID comes from the core's session ID, not from an extra set by the test.
            assertEquals(Scenarios.SESSION_ID, controller.get().requestId);
            // The caller's name shown on screen comes from the native view model.
            assertTrue(ComposeTree.texts(controller.get()).contains("Dana Expert"));
        }
    }

    @Test
    public void acceptFromTheNotificationAcceptsAtOnce() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IncomingCallActivity.class)
                .putExtra("EXTRA_REQUEST_ID", 7).putExtra("EXTRA_NOTIFICATION_CALL_ACCEPTED", true);
        // Only create() is run: with the accept extra, the activity accepts and finishes inside
        // onCreate, before start or resume.
        try (ActivityController<IncomingCallActivity> controller = Robolectric.buildActivity(IncomingCallActivity.class, intent).create()) {
            assertEquals(CallState.ACCEPTED, controller.get().callState);
            assertTrue(controller.get().isFinishing());
            assertTrue(NativeCore.journal.stream().anyMatch(c -> c.endsWith("_acceptInvitation")));
        }
    }

    @Test
    public void leavingTheRingingScreenDeclines() {
        try (ActivityController<IncomingCallActivity> controller = ringing()) {
            // No button is touched; pausing and stopping while ringing is enough to decline.
            controller.pause().stop();
            assertEquals(CallState.DECLINED, controller.get().callState);
            assertTrue(NativeCore.journal.stream().anyMatch(c -> c.endsWith("_declineInvitation")));
        }
    }

    @Test
    public void aCallCanceledByTheCoreClosesTheScreen() {
        try (ActivityController<IncomingCallActivity> controller = ringing()) {
            // Fires the cancel-or-timeout signal the screen registered for; fire must report 1
            // here, and the screen finishes in response.
            assertEquals(1, NativeCore.fire("IncomingCallViewModelNative_registerForCanceledOrTimedOut"));
            assertTrue(controller.get().isFinishing());
        }
    }
}
