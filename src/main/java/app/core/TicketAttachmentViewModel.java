package app.core;
import androidx.compose.runtime.MutableState;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import com.ixnevan.pilotoutofsessionlib.swig.viewmodel.ITicketCreationViewModel;
import com.ixnevan.swigcallbacklib.SignalCallbackFactory;
import com.ixnevan.swigcallbacklib.StringSignalCallback;

import java.util.ArrayList;
import java.util.ListIterator;

public final class TicketAttachmentViewModel extends xq5 {
    public final z10 events;
    public final oa4 savedStateHandle;
    public final MutableState machineName;
    public final MutableState machinePicture;
    public final MutableState editedMachineName;
    public final MutableState descriptionInput;
    public final MutableState hasMachineTarget;
    public final ITicketCreationViewModel ticketCreationViewModel;
    public final us4 attachments;
    public final StringSignalCallback signalCallback;
    public Uri selectedUri;
    public String statusText;
    public TicketCreationCallback creationCallback;

    public TicketAttachmentViewModel(ITicketCreationViewModel ticketCreationViewModel, oa4 savedStateHandle) {
        this.ticketCreationViewModel = ticketCreationViewModel;
        this.savedStateHandle = savedStateHandle;
        this.events = k97.a(0, 7, null);
        this.attachments = new us4();
        this.signalCallback = SignalCallbackFactory.Companion.getInstance().stringSignalCallback(new CallbackAdapter(18, this));
        String str = (String) savedStateHandle.a("SAVED_STATE_MACHINE_NAME_KEY");
        this.machineName = yn6.g(str == null ? "" : str);
        String str2 = (String) savedStateHandle.a("SAVED_STATE_MACHINE_PICTURE_KEY");
        this.machinePicture = yn6.g(str2 == null ? "" : str2);
        this.editedMachineName = yn6.g((String) this.machineName.getValue());
        this.descriptionInput = yn6.g("");
        String str3 = (String) savedStateHandle.a("SAVED_STATE_MACHINE_TARGET_KEY");
        this.hasMachineTarget = yn6.g(Boolean.FALSE);
        this.statusText = "";
    }

    public final ArrayList<Uri> getAttachmentUris() {
        us4 attachments = this.attachments;
        ArrayList<Uri> arrayList = new ArrayList<>(mg0.h(attachments, 10));
        ListIterator iterator = attachments.listIterator();
        while (true) {
            ty1 typedIterator = (ty1) iterator;
            if (!typedIterator.hasNext()) {
                return arrayList;
            }
            arrayList.add(((TicketAttachment) typedIterator.next()).uri);
        }
    }

    @Override
    public final void l() {
        this.events.g(null);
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
                    sizeMb = descriptor.getLength() / 1.048576E06F;
                    descriptor.close();
                }
                total += sizeMb != null ? sizeMb.floatValue() : 0.0F;
            }
            return total;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
