package shared;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.ixnevan.pilotcommonlib.swig.viewmodel.mainwindow.IHowToConnectViewModel;
import com.ixnevan.pilotcommonlib.swig.viewmodel.mainwindow.MainWindowViewModelFactorySWIGJNI;

/**
 * Hands out the how-to-connect dialog's view model: the native one the main window's factory
 * gives, kept in the owner's view-model store so that it is released with it.
 */
public final class HowToConnectComponent {
    public static final Companion Companion = new Companion();
    private static final HowToConnectComponent INSTANCE = new HowToConnectComponent();

    public IHowToConnectViewModel createViewModel(ViewModelStoreOwner owner) {
        ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return modelClass.cast(new IHowToConnectViewModel(MainWindowViewModelFactorySWIGJNI.MainWindowViewModelFactory_getHowToConnectViewModel(), true));
            }
        };
        return new ViewModelProvider(owner, factory).get(IHowToConnectViewModel.class);
    }

    public static final class Companion {
        private Companion() {
        }

        public HowToConnectComponent get() {
            return INSTANCE;
        }
    }
}
