/*
 * Opens AfterSalesActivity with a config id and the in-app flag, the way the launcher's deep link
 * does. It then creates a ticket through the form's button and runs the TicketUploadService that
 * this starts. The upload's result must finish the form with RESULT_OK and a success extra. A
 * second test shows that an empty config id finishes the form at once with success false.
 */
package com.ixnevan.pilot.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.ixnevan.pilot.ComposeTree;
import com.ixnevan.pilot.R;
import com.ixnevan.pilot.service.TicketUploadService;
import com.ixnevan.pilotoutofsessionlib.swig.viewmodel.MainWindowViewModelFactorySWIGJNI;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import app.core.ViewModelFactoryHolder;
import standin.NativeCore;

/** The after-sales ticket form: opened with a config id as the launcher's deep link does, sent, uploaded, and closed by the upload's result. */
@RunWith(RobolectricTestRunner.class)
public class AfterSalesActivityTest {
    @Before
    public void setUp() {
        NativeCore.reset();
        // Gives the holder a non-null factory manager before any activity is built.
        ViewModelFactoryHolder.viewModelFactoryManager = new Object();
    }

    private static Intent openIntent(String configId) {
        Application app = RuntimeEnvironment.getApplication();
        // The activity is named by its class name, and both extras go on the same intent.
        return new Intent().setClassName(app, "com.ixnevan.pilot.activity.AfterSalesActivity")
                .putExtra("configId", configId).putExtra("initiatedWithInApp", true);
    }

    @Test
    public void createTicketStartsTheUploadAndItsResultClosesTheForm() throws Exception {
        try (ActivityController<AfterSalesActivity> controller = Robolectric.buildActivity(AfterSalesActivity.class, openIntent("abc1234")).setup()) {
            AfterSalesActivity activity = controller.get();
            ComposeTree.settle();
            // The title shown on the form is built from the config id.
            assertTrue(ComposeTree.texts(activity).contains("Machine abc1234"));
            ComposeTree.clickText(activity, activity.getString(R.string.after_sales_ticket_create));
            ComposeTree.settle();

            // Creating the ticket starts the upload service, which carries the config id and the
            // title as extras.
            Intent upload = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            assertEquals("com.ixnevan.pilot.service.TicketUploadService", upload.getComponent().getClassName());
            assertEquals("abc1234", upload.getStringExtra("EXTRA_CONFIG_ID"));
            assertEquals("Machine abc1234", upload.getStringExtra("EXTRA_TICKET_TITLE"));

            // The upload runs: the ticket server gives the ticket an id and keeps it; its result closes the form.
            Robolectric.buildService(TicketUploadService.class, upload).create().startCommand(0, 1);
            // The upload finishes off the main thread, so the test polls up to 200 times with 25
            // ms sleeps, about 5 s, idling the looper so the result is delivered.
            for (int i = 0; i < 200 && !activity.isFinishing(); i++) {
                Thread.sleep(25);
                Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            }
            assertTrue(activity.isFinishing());
            // The core keeps the ticket under the creation view model's pointer plus ":ticket", as
            // a list of id and title.
            List<?> ticket = (List<?>) NativeCore.values.get(MainWindowViewModelFactorySWIGJNI.MainWindowViewModelFactory_getTicketCreationViewModel() + ":ticket");
            assertTrue(ticket.toString(), ((String) ticket.get(0)).startsWith("ticket-"));
            assertEquals("Machine abc1234", ticket.get(1));
            assertTrue(NativeCore.reports.contains("ITicketCreationViewModel_TicketCreated"));
            ShadowActivity shadow = Shadows.shadowOf(activity);
            assertEquals(Activity.RESULT_OK, shadow.getResultCode());
            // The default here is false, so the test passes only if the extra is present and true.
            assertTrue(shadow.getResultIntent().getBooleanExtra("isTicketCreationSuccess", false));
        }
    }

    @Test
    public void withoutAConfigIdTheFormClosesUnsent() {
        try (ActivityController<AfterSalesActivity> controller = Robolectric.buildActivity(AfterSalesActivity.class, openIntent("")).setup()) {
            AfterSalesActivity activity = controller.get();
            // With an empty config id, the activity finishes during setup.
            assertTrue(activity.isFinishing());
            Intent result = Shadows.shadowOf(activity).getResultIntent();
            // The default here is true, so the test passes only if the extra is present and false.
            assertFalse(result.getBooleanExtra("isTicketCreationSuccess", true));
        }
    }
}
