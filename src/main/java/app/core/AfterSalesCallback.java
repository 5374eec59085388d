package app.core;

import kotlin.Unit;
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
                int i = AfterSalesActivity.defaultCode;
                uri.getClass();
                TicketAttachmentViewModel viewModel = this.activity.ticketCreationViewModel;
                if (viewModel == null) {
                    Checks.throwUninitialized("ticketCreationViewModel");
                    throw null;
                }
                ObservableList attachments = viewModel.attachments;
                ListIterator it = attachments.listIterator();
                while (true) {
                    ObservableListIterator listIterator = (ObservableListIterator) it;
                    if (!listIterator.hasNext()) {
                        break;
                    }
                    Object candidate = listIterator.next();
                    if (Checks.areEqual(((TicketAttachment) candidate).uri, uri)) {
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
                int i2 = AfterSalesActivity.defaultCode;
                str.getClass();
                TicketAttachmentViewModel ticketAttachmentViewModelL = this.activity.ticketCreationViewModel;
                if (ticketAttachmentViewModelL == null) {
                    Checks.throwUninitialized("ticketCreationViewModel");
                    throw null;
                }
                ticketAttachmentViewModelL.targetState.setValue(str);
                return Unit.INSTANCE;
            }
            default: {
                String str2 = (String) obj;
                int i3 = AfterSalesActivity.defaultCode;
                str2.getClass();
                TicketAttachmentViewModel viewModel = this.activity.ticketCreationViewModel;
                if (viewModel == null) {
                    Checks.throwUninitialized("ticketCreationViewModel");
                    throw null;
                }
                viewModel.emptyState.setValue(str2);
                return Unit.INSTANCE;
            }
        }
    }
}
