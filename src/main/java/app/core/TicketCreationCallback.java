package app.core;

import com.ixnevan.pilotoutofsessionlib.swig.callbacks.TicketCreationSignalCallbackImpl;
import com.ixnevan.pilotoutofsessionlib.swig.callbacks.TicketCreationTicketDetails;
import com.ixnevan.pilotoutofsessionlib.swig.callbacks.TicketDetailsRequestResultCode;

import app.core.oa4;

public final class TicketCreationCallback extends TicketCreationSignalCallbackImpl {

    public final TicketAttachmentViewModel viewModel;

    public TicketCreationCallback(TicketAttachmentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void OnCallback(TicketCreationTicketDetails result) {
        if (result != null && result.getResultCode() == TicketDetailsRequestResultCode.Success) {
            String machineIdentifier = result.getMachineIdentifier();
            machineIdentifier.getClass();

            TicketAttachmentViewModel viewModel = this.viewModel;

            ValueSetter nameState = viewModel.nameState;
            oa4 savedStateHandle = viewModel.savedStateHandle;
            nameState.setValue(machineIdentifier);

            String targetEmail = result.getMachineIdentifier();
            targetEmail.getClass();
            viewModel.targetState.setValue(targetEmail);

            String pictureUrl = result.getServiceDeskTargetEmail();
            pictureUrl.getClass();

            pictureUrl = result.getMachinePictureURL();
            pictureUrl.getClass();
            viewModel.pictureState.setValue(pictureUrl);

            savedStateHandle.b(result.getMachineIdentifier(), "SAVED_STATE_MACHINE_NAME_KEY");
            savedStateHandle.b(result.getServiceDeskTargetEmail(), "SAVED_STATE_MACHINE_TARGET_KEY");
            savedStateHandle.b(result.getMachinePictureURL(), "SAVED_STATE_MACHINE_PICTURE_KEY");
            savedStateHandle.b(result.getWebAPIScriptToken(), "SAVED_STATE_MACHINE_TOKEN_KEY");
            savedStateHandle.b(result.getWebAPIGroupID(), "SAVED_STATE_MACHINE_GROUP_KEY");

            viewModel.isLoading.setValue(Boolean.TRUE);

            viewModel.picker = null;
        }
    }
}
