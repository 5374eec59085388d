/*
 * Handles three edits to the after-sales ticket form, chosen by variant: 0 removes an attachment
 * by URI, 1 sets the edited machine name, and any other value sets the description text. Each
 * branch reads the activity's ticketCreationViewModel at call time and throws if it has not been
 * assigned yet, so the callback must not fire before the activity sets it. Every branch returns
 * Unit.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import core.TicketAttachment;
import android.net.Uri;

import com.ixnevan.pilot.activity.AfterSalesActivity;

import java.util.ListIterator;

import kotlin.jvm.functions.Function1;

public final class AfterSalesCallback implements Function1 {
    public final int variant;
    public final AfterSalesActivity activity;

    public AfterSalesCallback(AfterSalesActivity activity, int i) {
        this.variant = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Object next = null;
        switch (this.variant) {
            case 0: {
                Uri uri = (Uri) obj;
                // getClass() here only forces a NullPointerException for a null argument before
                // any state is touched.
                uri.getClass();
                TicketAttachmentViewModel viewModel = this.activity.ticketCreationViewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ticketCreationViewModel");
                    throw null;
                }
                SnapshotStateList attachments = viewModel.attachments;
                // Linear search for the first attachment whose uri equals the argument. Only that
                // first match is removed, so other attachments with the same URI stay, and a URI
                // with no match leaves the list unchanged.
                ListIterator it = attachments.listIterator();
                while (true) {
                    ListIterator listIterator = it;
                    if (!listIterator.hasNext()) {
                        break;
                    }
                    Object candidate = listIterator.next();
                    if (Intrinsics.areEqual(((TicketAttachment) candidate).uri, uri)) {
                        next = candidate;
                        break;
                    }
                }
                TicketAttachment attachment = (TicketAttachment) next;
                if (attachment != null) {
                    attachments.remove(attachment);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                String str = (String) obj;
                str.getClass();
                TicketAttachmentViewModel ticketAttachmentViewModelL = this.activity.ticketCreationViewModel;
                if (ticketAttachmentViewModelL == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ticketCreationViewModel");
                    throw null;
                }
                ticketAttachmentViewModelL.editedMachineName.setValue(str);
                return Unit.INSTANCE;
            }
            // Any variant other than 0 or 1, for example 2 or -1, lands here and writes the
            // description.
            default: {
                String str2 = (String) obj;
                str2.getClass();
                TicketAttachmentViewModel viewModel = this.activity.ticketCreationViewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ticketCreationViewModel");
                    throw null;
                }
                viewModel.descriptionInput.setValue(str2);
                return Unit.INSTANCE;
            }
        }
    }
}
