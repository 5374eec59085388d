/*
 * Checks how TicketCreationCallback fills a TicketAttachmentViewModel from the ticket details the
 * core returns. Setup wraps the main-window factory's ticket-creation pointer and a fresh
 * SavedStateHandle, and details() stores each field in NativeCore under the details object's
 * pointer. A result code of 0 must fill the LiveData fields and the saved state, while 2 must
 * leave them empty.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.lifecycle.SavedStateHandle;

import com.ixnevan.pilotoutofsessionlib.swig.callbacks.TicketCreationTicketDetails;
import com.ixnevan.pilotoutofsessionlib.swig.viewmodel.ITicketCreationViewModel;
import com.ixnevan.pilotoutofsessionlib.swig.viewmodel.MainWindowViewModelFactorySWIGJNI;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.NativeCore;

/** After-sales ticket form: the machine details the core sends fill the form and its saved state. */
@RunWith(RobolectricTestRunner.class)
public class TicketFormTest {
    private TicketAttachmentViewModel form;

    @Before
    public void setUp() {
        NativeCore.reset();
        ITicketCreationViewModel ticket = new ITicketCreationViewModel();
        ticket.ownsNative = true;
        ticket.nativePtr = MainWindowViewModelFactorySWIGJNI.MainWindowViewModelFactory_getTicketCreationViewModel();
        // Each test gets a fresh SavedStateHandle, so every saved key starts out absent.
        form = new TicketAttachmentViewModel(ticket, new SavedStateHandle());
    }

    @Test
    public void successfulDetailsFillTheForm() {
        // With result code 0, the machine identifier becomes both the shown and the edited name,
        // and the target email and group id go into saved state.
        new TicketCreationCallback(form).OnCallback(details(0));

        assertEquals("Press 4", form.machineName.getValue());
        assertEquals("Press 4", form.editedMachineName.getValue());
        assertEquals("https://example.com/press.png", form.machinePicture.getValue());
        assertEquals(Boolean.TRUE, form.hasMachineTarget.getValue());
        // The service-desk email is stored as the machine target, and the group id is kept as a
        // Long, 42.
        assertEquals("desk@example.com", form.savedStateHandle.get("SAVED_STATE_MACHINE_TARGET_KEY"));
        assertEquals(42L, (long) (Long) form.savedStateHandle.get("SAVED_STATE_MACHINE_GROUP_KEY"));
    }

    @Test
    public void failedRequestLeavesTheFormEmpty() {
        // Result code 2 must leave the name empty, the target flag false, and nothing saved under
        // the name key.
        new TicketCreationCallback(form).OnCallback(details(2));

        assertEquals("", form.machineName.getValue());
        assertEquals(Boolean.FALSE, form.hasMachineTarget.getValue());
        assertNull(form.savedStateHandle.get("SAVED_STATE_MACHINE_NAME_KEY"));
    }

    /** The details the core hands the form (its fields kept by the core), with the request's result code. */
    private static TicketCreationTicketDetails details(int resultCode) {
        TicketCreationTicketDetails details = new TicketCreationTicketDetails();
        // Fields are read through the pointer of this new details object, so each value is keyed
        // as the pointer plus ":" and the field name.
        long pointer = TicketCreationTicketDetails.getCPtr(details);
        NativeCore.values.put(pointer + ":resultcode", resultCode);
        NativeCore.values.put(pointer + ":machineidentifier", "Press 4");
        NativeCore.values.put(pointer + ":servicedesktargetemail", "desk@example.com");
        NativeCore.values.put(pointer + ":machinepictureurl", "https://example.com/press.png");
        NativeCore.values.put(pointer + ":webapiscripttoken", "token");
        NativeCore.values.put(pointer + ":webapigroupid", 42L);
        return details;
    }
}
