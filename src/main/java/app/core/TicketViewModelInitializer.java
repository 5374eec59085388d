package app.core;

import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.viewmodel.CreationExtras;
import com.ixnevan.pilotoutofsessionlib.swig.viewmodel.ITicketCreationViewModel;
import com.ixnevan.pilotoutofsessionlib.swig.viewmodel.MainWindowViewModelFactorySWIGJNI;
import kotlin.jvm.functions.Function1;

/**
 * Creates the ticket form's view model around the native one the main window's factory hands
 * out, as ViewModelFactory's ticket kind does; a zero pointer throws.
 */
public final class TicketViewModelInitializer implements Function1<CreationExtras, TicketAttachmentViewModel> {
    @Override
    public TicketAttachmentViewModel invoke(CreationExtras extras) {
        ITicketCreationViewModel nativeViewModel = null;
        long ticketCreationPtr = MainWindowViewModelFactorySWIGJNI.MainWindowViewModelFactory_getTicketCreationViewModel();
        if (ticketCreationPtr != 0) {
            nativeViewModel = new ITicketCreationViewModel();
            nativeViewModel.ownsNative = true;
            nativeViewModel.nativePtr = ticketCreationPtr;
        }
        nativeViewModel.getClass();
        return new TicketAttachmentViewModel(nativeViewModel, SavedStateHandleSupport.createSavedStateHandle(extras));
    }
}
