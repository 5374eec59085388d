/*
 * Tests the alert activity under Robolectric. A launch request goes either through
 * AlertMessageActivity.Companion.launch or through the core's message box, and the intent it
 * starts is read from the application's shadow. That intent is then run through a fresh activity
 * built with buildActivity(...).setup(). Each test reads the activity's dialog field and checks
 * the message, title and button, or that the activity finishes.
 */
package com.ixnevan.pilot.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import standin.Scenarios;

/** The alert window: launched through its companion (as the core's message box does), it shows the message until dismissed. */
@RunWith(RobolectricTestRunner.class)
public class AlertMessageActivityTest {
    /**
     * Launches through the companion with the application as context and returns the intent it
     * started, with the button text fixed to OK. Robolectric only records started activities, so
     * the caller has to build the activity from this intent itself.
     */
    private static Intent launchIntent(String message, String title) {
        android.app.Application app = RuntimeEnvironment.getApplication();
        AlertMessageActivity.Companion.launch(app, message, title, "OK");
        return Shadows.shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void showsTheDialogAndFinishesWhenItIsDismissed() {
        Intent intent = launchIntent("The session has ended.", "Session");
        // The recorded intent must target AlertMessageActivity, or the activity built below would
        // not be the one the companion launched.
        assertEquals(AlertMessageActivity.class.getName(), intent.getComponent().getClassName());
        try (ActivityController<AlertMessageActivity> controller = Robolectric.buildActivity(AlertMessageActivity.class, intent).setup()) {
            AlertMessageActivity activity = controller.get();
            AlertDialog dialog = activity.dialog;
            // setup has run create, start and resume, so the dialog has to be up already without
            // any further looper work.
            assertTrue(dialog.isShowing());
            assertEquals("The session has ended.", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            // Idling the main looper runs any work the click posted before isFinishing is read.
            ShadowLooper.idleMainLooper();
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void theCoresMessageBoxShowsFromTheAppsStart() {
        // Goes through the core's message-box path instead of the companion; the three strings
        // should reappear as message, title and positive button.
        Scenarios.messageBox("Your licence has changed.", "Notice", "Got it");
        Intent intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        try (ActivityController<AlertMessageActivity> controller = Robolectric.buildActivity(AlertMessageActivity.class, intent).setup()) {
            AlertDialog dialog = controller.get().dialog;
            assertTrue(dialog.isShowing());
            assertEquals("Your licence has changed.", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
            // androidx.appcompat.R.id.alertTitle is the title view of the AppCompat dialog layout,
            // not android.R.id.title.
            assertEquals("Notice", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
            assertEquals("Got it", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        }
    }

    @Test
    public void finishesAtOnceWithoutATitle() {
        // A null title makes the activity finish without ever creating its dialog, so dialog stays
        // null.
        Intent intent = launchIntent("The session has ended.", null);
        try (ActivityController<AlertMessageActivity> controller = Robolectric.buildActivity(AlertMessageActivity.class, intent).setup()) {
            assertNull(controller.get().dialog);
            assertTrue(controller.get().isFinishing());
        }
    }
}
