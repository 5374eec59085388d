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
        NativeCore.handlers.put("TicketCreationTicketDetails_machineIdentifier_get", args -> "Press 4");
        NativeCore.handlers.put("TicketCreationTicketDetails_serviceDeskTargetEmail_get", args -> "desk@example.com");
        NativeCore.handlers.put("TicketCreationTicketDetails_machinePictureURL_get", args -> "https://example.com/press.png");
        NativeCore.handlers.put("TicketCreationTicketDetails_webAPIScriptToken_get", args -> "token");
        NativeCore.handlers.put("TicketCreationTicketDetails_webAPIGroupID_get", args -> 42L);
        ITicketCreationViewModel ticket = new ITicketCreationViewModel();
        ticket.ownsNative = true;
        ticket.nativePtr = MainWindowViewModelFactorySWIGJNI.MainWindowViewModelFactory_getTicketCreationViewModel();
        form = new TicketAttachmentViewModel(ticket, new SavedStateHandle());
    }

    @Test
    public void successfulDetailsFillTheForm() {
        new TicketCreationCallback(form).OnCallback(new TicketCreationTicketDetails());

        assertEquals("Press 4", form.machineName.getValue());
        assertEquals("Press 4", form.editedMachineName.getValue());
        assertEquals("https://example.com/press.png", form.machinePicture.getValue());
        assertEquals(Boolean.TRUE, form.hasMachineTarget.getValue());
        assertEquals("desk@example.com", form.savedStateHandle.get("SAVED_STATE_MACHINE_TARGET_KEY"));
        assertEquals(42L, (long) (Long) form.savedStateHandle.get("SAVED_STATE_MACHINE_GROUP_KEY"));
    }

    @Test
    public void failedRequestLeavesTheFormEmpty() {
        NativeCore.handlers.put("TicketCreationTicketDetails_resultCode_get", args -> 2);
        new TicketCreationCallback(form).OnCallback(new TicketCreationTicketDetails());

        assertEquals("", form.machineName.getValue());
        assertEquals(Boolean.FALSE, form.hasMachineTarget.getValue());
        assertNull(form.savedStateHandle.get("SAVED_STATE_MACHINE_NAME_KEY"));
    }
}
