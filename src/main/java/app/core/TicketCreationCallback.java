/*
 * On a successful ticket-details result, copies the machine details into the
 * TicketAttachmentViewModel's states and its SavedStateHandle. A null or non-success result leaves
 * the view model untouched.
 */
package app.core;

import com.ixnevan.pilotoutofsessionlib.swig.callbacks.TicketCreationSignalCallbackImpl;
import com.ixnevan.pilotoutofsessionlib.swig.callbacks.TicketCreationTicketDetails;
import com.ixnevan.pilotoutofsessionlib.swig.callbacks.TicketDetailsRequestResultCode;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.SavedStateHandle;

public final class TicketCreationCallback extends TicketCreationSignalCallbackImpl {

    public final TicketAttachmentViewModel viewModel;

    public TicketCreationCallback(TicketAttachmentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void OnCallback(TicketCreationTicketDetails result) {
        if (result != null && result.getResultCode() == TicketDetailsRequestResultCode.Success) {
            String machineIdentifier = result.getMachineIdentifier();
            // Each getClass throws a NullPointerException on a null string, stopping the method
            // partway. For example, a null service-desk email leaves machineName and
            // editedMachineName already set but machinePicture and the saved state unwritten.
            machineIdentifier.getClass();

            TicketAttachmentViewModel viewModel = this.viewModel;

            MutableState nameState = viewModel.machineName;
            SavedStateHandle savedStateHandle = viewModel.savedStateHandle;
            nameState.setValue(machineIdentifier);

            // editedMachineName starts out as the same identifier that machineName received.
            String targetEmail = result.getMachineIdentifier();
            targetEmail.getClass();
            viewModel.editedMachineName.setValue(targetEmail);

            String pictureUrl = result.getServiceDeskTargetEmail();
            pictureUrl.getClass();

            pictureUrl = result.getMachinePictureURL();
            pictureUrl.getClass();
            viewModel.machinePicture.setValue(pictureUrl);

            // Five values are saved, including the web API token and group id, which go into no
            // state here. The getters are called again instead of reusing the checked strings, so
            // these writes are not null-checked.
            savedStateHandle.set("SAVED_STATE_MACHINE_NAME_KEY", result.getMachineIdentifier());
            savedStateHandle.set("SAVED_STATE_MACHINE_TARGET_KEY", result.getServiceDeskTargetEmail());
            savedStateHandle.set("SAVED_STATE_MACHINE_PICTURE_KEY", result.getMachinePictureURL());
            savedStateHandle.set("SAVED_STATE_MACHINE_TOKEN_KEY", result.getWebAPIScriptToken());
            savedStateHandle.set("SAVED_STATE_MACHINE_GROUP_KEY", result.getWebAPIGroupID());

            // hasMachineTarget is set only after the saved-state writes, and selectedUri is
            // cleared last.
            viewModel.hasMachineTarget.setValue(Boolean.TRUE);

            viewModel.selectedUri = null;
        }
    }
}
