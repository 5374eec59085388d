/*
 * Gives the older screens their view models through the owner's ViewModelProvider. The one
 * INSTANCE holds one Factory. The pending-session-request model is built from the native
 * main-window factory through a custom provider factory. The service-terms model comes from the
 * owner's default factory.
 */
package o;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.ixnevan.pilotcommonlib.swig.viewmodel.mainwindow.MainWindowViewModelFactorySWIGJNI;
import com.ixnevan.pilotcommonlib.swig.viewmodel.mainwindow.SessionRequestPilotServerViewModelNative;

/** Where the older pilotcommonlib screens get their view models: kept in the screen's view-model store. */
public final class ViewModelLocator {
    public static final ViewModelLocator INSTANCE = new ViewModelLocator();
    private final Factory factory = new Factory();

    private ViewModelLocator() {
    }

    public Factory getFactory() {
        return factory;
    }

    /** Makes each view model from the native main-window factory, once per owner. */
    public static final class Factory {
        public PendingSessionRequestViewModel getPendingSessionRequestViewModel(ViewModelStoreOwner owner) {
            // This factory ignores modelClass and always builds a PendingSessionRequestViewModel
            // around a fresh native session-request object. The unchecked cast holds only because
            // the get call below asks for exactly that class.
            ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
                @Override
                @SuppressWarnings("unchecked")
                public <T extends ViewModel> T create(Class<T> modelClass) {
                    return (T) new PendingSessionRequestViewModel(new SessionRequestPilotServerViewModelNative(
                            MainWindowViewModelFactorySWIGJNI.MainWindowViewModelFactory_getSessionRequestViewModel(), true));
                }
            };
            return new ViewModelProvider(owner, factory).get(PendingSessionRequestViewModel.class);
        }

        public ServiceTermsViewModel getServiceTermsViewModel(ViewModelStoreOwner owner) {
            // No factory is passed here, so the owner's default factory has to be able to build
            // ServiceTermsViewModel without any arguments from this code.
            return new ViewModelProvider(owner).get(ServiceTermsViewModel.class);
        }
    }
}
