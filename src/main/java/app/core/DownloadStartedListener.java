package app.core;

import com.ixnevan.pilotsessionlib.swig.viewmodel.callbacks.DeliverFileDownloadStarted;
import com.ixnevan.pilotsessionlib.swig.viewmodel.callbacks.DeliverFileDownloadStartedSignalCallbackImpl;

/**
 * The native core's "a file download started" callback for FileDownloadController: it notes who
 * sends the file (path to sender's ID), so that the received-files list can name the sender.
 */
public final class DownloadStartedListener extends DeliverFileDownloadStartedSignalCallbackImpl {
    public final FileDownloadController controller;

    public DownloadStartedListener(FileDownloadController controller, int kind) {
        this.controller = controller;
    }

    @Override
    public final void OnCallback(DeliverFileDownloadStarted started) {
        this.controller.dyngateIds.put(started.getFilePath(), started.getSenderDyngateId());
    }
}
