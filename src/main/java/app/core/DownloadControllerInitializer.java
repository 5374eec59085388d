package app.core;

import androidx.lifecycle.viewmodel.CreationExtras;

import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.ClassicalFileTransferViewModelNative;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.CommonSessionWindowViewModelFactorySWIGJNI;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.PilotParticipantListViewModelNative;

import java.io.File;
import java.util.Objects;

import kotlin.jvm.functions.Function1;

/**
 * Builds the session window's file transfer (FileDownloadController) for a session, over its storage
 * folder, with the core's file transfer and participant list view models (both required); the
 * window's store owner is its listener.
 */
public final class DownloadControllerInitializer implements Function1<CreationExtras, FileDownloadController> {
    public final int sessionId;
    public final File storageDir;
    public final SlotHolder storeOwner;

    public DownloadControllerInitializer(int sessionId, File storageDir, SlotHolder storeOwner) {
        this.sessionId = sessionId;
        this.storageDir = storageDir;
        this.storeOwner = storeOwner;
    }

    @Override
    public FileDownloadController invoke(CreationExtras extras) {
        long transferPointer = CommonSessionWindowViewModelFactorySWIGJNI.CommonSessionWindowViewModelFactory_getClassicalFileTransferViewModel(this.sessionId);
        ClassicalFileTransferViewModelNative transfer = null;
        if (transferPointer != 0L) {
            transfer = new ClassicalFileTransferViewModelNative();
            transfer.swigCMemOwn = true;
            transfer.swigCPtr = transferPointer;
        }
        long participantsPointer = CommonSessionWindowViewModelFactorySWIGJNI.CommonSessionWindowViewModelFactory_getParticipantListViewModel(this.sessionId);
        PilotParticipantListViewModelNative participants = null;
        if (participantsPointer != 0L) {
            participants = new PilotParticipantListViewModelNative();
            participants.ownsNative = true;
            participants.nativePtr = participantsPointer;
        }
        FileDownloadController controller = new FileDownloadController(this.storageDir, Objects.requireNonNull(transfer), Objects.requireNonNull(participants));
        // The window (its store owner's slot): a received folder opened in the list is shown through it.
        controller.listener = this.storeOwner;
        return controller;
    }
}
