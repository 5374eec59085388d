/*
 * Callback for a file delivery error signal: each call wraps the reported ErrorReason in a new
 * ErrorState and sets it as the value of the view model's errorState.
 */
package app.core;

import com.ixnevan.pilotsessionlib.swig.viewmodel.callbacks.ErrorReason;
import com.ixnevan.pilotsessionlib.swig.viewmodel.callbacks.IDeliverFileErrorSignalCallback;

public final class FileErrorCallback extends IDeliverFileErrorSignalCallback {
    public final MessagesViewModel viewModel;

    public FileErrorCallback(MessagesViewModel messagesViewModel) {
        this.viewModel = messagesViewModel;
    }

    @Override
    public final void OnCallback(ErrorReason reason) {
        this.viewModel.errorState.setValue(new ErrorState(reason));
    }
}
