/*
 * View model for creating a ticket with attachments. It seeds Compose state for machine name,
 * picture and description from the SavedStateHandle and keeps attachments in a snapshot list. It
 * also writes a session code into saved state whenever the native string signal fires.
 * getAttachmentUris projects the attachments to their URIs, and getTotalSizeMb sums their sizes
 * through a ContentResolver. onCleared closes the event channel, disconnects the signal callback
 * and releases the native ticket view model.
 */
package app.core;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import core.TicketAttachment;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import com.ixnevan.pilotoutofsessionlib.swig.viewmodel.ITicketCreationViewModel;
import com.ixnevan.swigcallbacklib.SignalCallbackFactory;
import com.ixnevan.swigcallbacklib.StringSignalCallback;

import java.util.ArrayList;
import java.util.ListIterator;

public final class TicketAttachmentViewModel extends ViewModel {
    /**
     * Rendezvous channel: capacity 0 with SUSPEND makes a sender wait until a receiver takes the
     * element; onCleared closes it.
     */
    public final Channel events;
    public final SavedStateHandle savedStateHandle;
    public final MutableState machineName;
    public final MutableState machinePicture;
    public final MutableState editedMachineName;
    public final MutableState descriptionInput;
    public final MutableState hasMachineTarget;
    public final ITicketCreationViewModel ticketCreationViewModel;
    public final SnapshotStateList attachments;
    public final StringSignalCallback signalCallback;
    public Uri selectedUri;
    public String statusText;
    public TicketCreationCallback creationCallback;

    public TicketAttachmentViewModel(ITicketCreationViewModel ticketCreationViewModel, SavedStateHandle savedStateHandle) {
        this.ticketCreationViewModel = ticketCreationViewModel;
        this.savedStateHandle = savedStateHandle;
        this.events = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        this.attachments = new SnapshotStateList();
        // Each signal stores its string under SAVED_STATE_SESSION_CODE_KEY, so the session code is
        // kept in the SavedStateHandle across process recreation.
        this.signalCallback = SignalCallbackFactory.Companion.getInstance().stringSignalCallback(sessionCode -> {
            savedStateHandle.set("SAVED_STATE_SESSION_CODE_KEY", sessionCode);
            return Unit.INSTANCE;
        });
        String str = (String) savedStateHandle.get("SAVED_STATE_MACHINE_NAME_KEY");
        // Missing saved values fall back to the empty string, so machineName and machinePicture
        // never start as null.
        this.machineName = SnapshotStateKt.mutableStateOf(str == null ? "" : str, SnapshotStateKt.structuralEqualityPolicy());
        String str2 = (String) savedStateHandle.get("SAVED_STATE_MACHINE_PICTURE_KEY");
        this.machinePicture = SnapshotStateKt.mutableStateOf(str2 == null ? "" : str2, SnapshotStateKt.structuralEqualityPolicy());
        // Starts as a copy of machineName's initial value and is then a separate state, so editing
        // it leaves machineName unchanged.
        this.editedMachineName = SnapshotStateKt.mutableStateOf((String) this.machineName.getValue(), SnapshotStateKt.structuralEqualityPolicy());
        this.descriptionInput = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
        String str3 = (String) savedStateHandle.get("SAVED_STATE_MACHINE_TARGET_KEY");
        this.hasMachineTarget = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        this.statusText = "";
    }

    /**
     * Builds a new list in the snapshot list's order, so callers can change it without touching
     * attachments.
     */
    public final ArrayList<Uri> getAttachmentUris() {
        SnapshotStateList attachments = this.attachments;
        ArrayList<Uri> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(attachments, 10));
        ListIterator iterator = attachments.listIterator();
        while (true) {
            ListIterator typedIterator = iterator;
            if (!typedIterator.hasNext()) {
                return arrayList;
            }
            // Each element is cast to TicketAttachment; an element of another type throws
            // ClassCastException here.
            arrayList.add(((TicketAttachment) typedIterator.next()).uri);
        }
    }

    @Override
    public final void onCleared() {
        // The channel is closed here, so a sender waiting on it no longer waits for a receiver.
        this.events.close(null);
        this.signalCallback.Disconnect();
        this.ticketCreationViewModel.releaseNative();
    }

    // Sum of the attachment sizes in MiB.
    public final float getTotalSizeMb(ContentResolver contentResolver) {
        try {
            float total = 0.0F;
            for (Uri uri : getAttachmentUris()) {
                Float sizeMb = null;
                AssetFileDescriptor descriptor = contentResolver.openTypedAssetFileDescriptor(uri, "*/*", null);
                if (descriptor != null) {
                    // Bytes divided by 1,048,576 (1024 × 1024) give MiB; for example, 3,145,728
                    // bytes yield 3.0. A null descriptor adds 0.
                    sizeMb = descriptor.getLength() / 1.048576E06F;
                    descriptor.close();
                }
                total += sizeMb != null ? sizeMb.floatValue() : 0.0F;
            }
            return total;
        } catch (Throwable thrown) {
            // Any failure, such as a missing file from openTypedAssetFileDescriptor, leaves
            // through sneakyThrow as the same throwable, not wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is. The RuntimeException
        // return type only lets callers write throw sneakyThrow(...); no value is ever returned.
        throw (T) thrown;
    }
}
