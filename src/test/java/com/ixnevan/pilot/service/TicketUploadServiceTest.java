package com.ixnevan.pilot.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import standin.NativeCore;

/** After-sales: the service gets a token for the ticket, submits it and broadcasts the outcome. */
@RunWith(RobolectricTestRunner.class)
public class TicketUploadServiceTest {
    private final List<Object[]> submitted = new ArrayList<>();

    @Before
    public void reset() {
        NativeCore.reset();
        // What the server side does: a ticket id for the config, then the submit's result.
        NativeCore.handlers.put("ITicketCreationViewModel_RequestAuthToken", args -> {
            NativeCore.perform(args[4], "ticket-7");
            return null;
        });
        NativeCore.handlers.put("ITicketCreationViewModel_SubmitTicket", args -> {
            submitted.add(args);
            NativeCore.perform(args[8], true);
            return null;
        });
        NativeCore.handlers.put("ITicketCreationViewModel_TicketCreated", args -> null);
    }

    @Test
    public void ticketWithoutAttachmentsIsSubmittedAndReported() throws Exception {
        Intent intent = new Intent()
                .putExtra("EXTRA_CONFIG_ID", "config-1")
                .putExtra("EXTRA_TICKET_TITLE", "Printer jams")
                .putExtra("EXTRA_TICKET_DESCRIPTION", "Every second page");
        Robolectric.buildService(TicketUploadService.class, intent).create().startCommand(0, 1);

        Intent result = awaitResult();
        assertTrue(result.getBooleanExtra("TICKET_SERVICE_RESULT_BOOLEAN", false));
        assertEquals(1, submitted.size());
        assertEquals("ticket-7", submitted.get(0)[2]);
        assertEquals("Printer jams", submitted.get(0)[3]);
        assertEquals("Every second page", submitted.get(0)[4]);
        assertTrue(NativeCore.journal.contains("ITicketCreationViewModelSWIGJNI.ITicketCreationViewModel_TicketCreated"));
    }

    @Test
    public void ticketWithoutTitleFailsAtOnce() throws Exception {
        Intent intent = new Intent().putExtra("EXTRA_CONFIG_ID", "config-1");
        Robolectric.buildService(TicketUploadService.class, intent).create().startCommand(0, 1);

        Intent result = awaitResult();
        assertEquals(false, result.getBooleanExtra("TICKET_SERVICE_RESULT_BOOLEAN", true));
        assertTrue(submitted.isEmpty());
    }

    private static Intent awaitResult() throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            ShadowLooper.idleMainLooper();
            for (Intent sent : org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
                if ("TICKET_SERVICE_RESULT_RECEIVER".equals(sent.getAction())) {
                    return sent;
                }
            }
            Thread.sleep(25);
        }
        fail("no ticket result was broadcast");
        return null;
    }
}
