package o;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.ixnevan.pilotcommonlib.swig.viewmodel.mainwindow.IInstantSupportViewModel;
import com.ixnevan.pilotcommonlib.swig.viewmodel.mainwindow.MainWindowViewModelFactorySWIGJNI;
import com.ixnevan.pilotcommonlib.swig.viewmodel.sessionwindow.ISessionStateViewModel;
import com.ixnevan.pilotcommonlib.swig.viewmodel.sessionwindow.ViewManagerViewModelFactorySWIGJNI;

/** The older pilotcommonlib screens' native view models, kept in the screen's view-model store. */
public final class Injection {
    public static final Injection INSTANCE = new Injection();
    private final Component component = new Component();

    private Injection() {
    }

    public Component getComponent() {
        return component;
    }

    /** Makes each view model from the core's view-model factories, once per owner. */
    public static final class Component {
        public IInstantSupportViewModel getInstantSupportViewModel(ViewModelStoreOwner owner) {
            return get(owner, IInstantSupportViewModel.class);
        }

        public ISessionStateViewModel getSessionStateViewModel(ViewModelStoreOwner owner) {
            return get(owner, ISessionStateViewModel.class);
        }

        private static <T extends ViewModel> T get(ViewModelStoreOwner owner, Class<T> type) {
            ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
                @Override
                @SuppressWarnings("unchecked")
                public <V extends ViewModel> V create(Class<V> modelClass) {
                    if (modelClass == IInstantSupportViewModel.class) {
                        return (V) new IInstantSupportViewModel(MainWindowViewModelFactorySWIGJNI.MainWindowViewModelFactory_getInstantSupportViewModel(), true);
                    }
                    return (V) new ISessionStateViewModel(ViewManagerViewModelFactorySWIGJNI.ViewManagerViewModelFactory_GetSessionStateViewModel(), true);
                }
            };
            return new ViewModelProvider(owner, factory).get(type);
        }
    }
}
