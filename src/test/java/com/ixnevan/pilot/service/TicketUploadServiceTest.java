/*
 * Checks that the ticket upload service reports failure in a broadcast when a ticket can't be
 * sent. The cases are a missing title, a core that hands back a zero ticket-creation view model,
 * and an empty attachment file. Each test starts the service with an intent carrying its extras.
 * It then polls for the broadcast with action TICKET_SERVICE_RESULT_RECEIVER and reads that
 * broadcast's boolean result extra. NativeCore's journal and handlers are static and shared by the
 * tests, so they are reset before each test.
 */
package com.ixnevan.pilot.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import standin.NativeCore;

/** After-sales: a ticket the service can't send (no title) fails at once (its upload: AfterSalesActivityTest). */
@RunWith(RobolectricTestRunner.class)
public class TicketUploadServiceTest {
    @Before
    public void reset() {
        // Resets the static NativeCore state that the tests read and write (journal, handlers), so
        // each test starts without another test's entries.
        NativeCore.reset();
    }

    @Test
    public void ticketWithoutTitleFailsAtOnce() throws Exception {
        // Only the config id is set and EXTRA_TICKET_TITLE is left out, which is the case under
        // test.
        Intent intent = new Intent().putExtra("EXTRA_CONFIG_ID", "config-1");
        // The result comes later rather than from startCommand itself, so the test waits for the
        // broadcast instead of checking right away.
        Robolectric.buildService(TicketUploadService.class, intent).create().startCommand(0, 1);

        Intent result = awaitResult();
        // The default is true, so this passes only if the extra is present and false.
        assertEquals(false, result.getBooleanExtra("TICKET_SERVICE_RESULT_BOOLEAN", true));
        // No journal entry ending in _SubmitTicket means the ticket never reached the core.
        assertTrue(NativeCore.journal.stream().noneMatch(c -> c.endsWith("_SubmitTicket")));
    }

    @Test
    public void withoutTheCoresTicketModelTheUploadFailsAtOnce() throws Exception {
        // The factory call returns 0L, so the service gets no ticket-creation view model from the
        // core.
        NativeCore.handlers.put("MainWindowViewModelFactory_getTicketCreationViewModel", args -> 0L);
        Intent intent = new Intent().putExtra("EXTRA_CONFIG_ID", "config-1").putExtra("EXTRA_TICKET_TITLE", "Machine config-1");
        Robolectric.buildService(TicketUploadService.class, intent).create().startCommand(0, 1);

        assertEquals(false, awaitResult().getBooleanExtra("TICKET_SERVICE_RESULT_BOOLEAN", true));
    }

    @Test
    public void anEmptyAttachmentFailsTheUploadAndStaysOffTheTicket() throws Exception {
        // createTempFile makes a zero-length file, which is the empty attachment.
        java.io.File empty = java.io.File.createTempFile("photo", ".jpg");
        Intent intent = new Intent().putExtra("EXTRA_CONFIG_ID", "config-1").putExtra("EXTRA_TICKET_TITLE", "Machine config-1")
                .putParcelableArrayListExtra("EXTRA_ATTACHMENT_DETAILS_LIST", new java.util.ArrayList<>(java.util.List.of(android.net.Uri.fromFile(empty))));
        // get() keeps the service instance, so its uploadJob and attachmentList can be read after
        // the broadcast.
        TicketUploadService service = Robolectric.buildService(TicketUploadService.class, intent).create().startCommand(0, 1).get();

        assertEquals(false, awaitResult().getBooleanExtra("TICKET_SERVICE_RESULT_BOOLEAN", true));
        // The broadcast can arrive before uploadJob completes, so this polls up to 200 × 25 ms (5
        // s) before checking the list.
        for (int i = 0; i < 200 && !service.uploadJob.isCompleted(); i++) {
            Thread.sleep(25);
        }
        assertEquals(0, service.attachmentList.size());
    }

    /**
     * Polls up to 200 rounds of 25 ms (about 5 s). Each round runs pending main-looper tasks, then
     * scans every broadcast the application sent and returns the first one with the result action.
     */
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
        // fail throws an AssertionError, so the return below only satisfies the method's return
        // type.
        fail("no ticket result was broadcast");
        return null;
    }
}
