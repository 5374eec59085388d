/*
 * Hands screens their view models through one shared Provider. Each method wraps a native
 * view-model pointer, or a file browser, in a ViewModelProvider factory and asks the owner's store
 * for it. The factory therefore runs only when that owner has no instance of the class yet, and
 * later calls get the stored one. The incoming-call model is the one exception: it is built fresh
 * on every call.
 */
package o;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.ixnevan.pilotcommonlib.swig.viewmodel.mainwindow.IIncomingCallViewModel;
import com.ixnevan.pilotcommonlib.swig.viewmodel.mainwindow.IIntroViewModel;
import com.ixnevan.pilotcommonlib.swig.viewmodel.mainwindow.IKnowledgeBaseViewModel;
import com.ixnevan.pilotcommonlib.swig.viewmodel.mainwindow.MainWindowViewModelFactorySWIGJNI;
import com.ixnevan.pilotoutofsessionlib.swig.viewmodel.NetworkStatusViewModelNative;

import java.io.File;

import shared.FileBrowserViewModel;

/** Where screens get their native view models: kept in the screen's view-model store. */
public final class ServiceLocator {
    /**
     * A single instance, and with it a single Provider, serves every caller.
     */
    public static final ServiceLocator INSTANCE = new ServiceLocator();
    private final Provider provider = new Provider();

    private ServiceLocator() {
    }

    public Provider getProvider() {
        return provider;
    }

    /** Makes each view model from the native main-window factory, once per owner. */
    public static final class Provider {
        /**
         * The factory's create is called only on the first request for this class from a given
         * owner. Later calls for that owner return the same wrapper without fetching a new native
         * pointer.
         */
        public IKnowledgeBaseViewModel createKnowledgeBaseViewModel(ViewModelStoreOwner owner) {
            ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
                @Override
                @SuppressWarnings("unchecked")
                public <T extends ViewModel> T create(Class<T> modelClass) {
                    return (T) new IKnowledgeBaseViewModel(MainWindowViewModelFactorySWIGJNI.MainWindowViewModelFactory_getKnowledgeBaseViewModel(), true);
                }
            };
            return new ViewModelProvider(owner, factory).get(IKnowledgeBaseViewModel.class);
        }

        public IIntroViewModel createIntroViewModel(ViewModelStoreOwner owner) {
            ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
                @Override
                @SuppressWarnings("unchecked")
                public <T extends ViewModel> T create(Class<T> modelClass) {
                    return (T) new IIntroViewModel(MainWindowViewModelFactorySWIGJNI.MainWindowViewModelFactory_getIntroViewModel(), true);
                }
            };
            return new ViewModelProvider(owner, factory).get(IIntroViewModel.class);
        }

        public NetworkStatusViewModel createNetworkStatusViewModel(ViewModelStoreOwner owner) {
            ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
                @Override
                @SuppressWarnings("unchecked")
                public <T extends ViewModel> T create(Class<T> modelClass) {
                    NetworkStatusViewModelNative nativeViewModel = new NetworkStatusViewModelNative();
                    nativeViewModel.ownsNative = true;
                    // The class is written out in full because another class with the same simple
                    // name is imported from a different package. This pointer comes from the other
                    // package's factory. ownsNative is set to true before the pointer is stored.
                    nativeViewModel.nativePtr = com.ixnevan.pilotoutofsessionlib.swig.viewmodel.MainWindowViewModelFactorySWIGJNI.MainWindowViewModelFactory_getNetworkStatusViewModel();
                    return (T) new NetworkStatusViewModel(nativeViewModel);
                }
            };
            return new ViewModelProvider(owner, factory).get(NetworkStatusViewModel.class);
        }

        /** The native view model of one incoming call (a plain wrapper, not kept in the owner's store). */
        public IIncomingCallViewModel createIncomingCallViewModel(ViewModelStoreOwner owner, int requestId) {
            // The owner argument is not used. Each call fetches a new native model for requestId
            // and returns a new wrapper that no store keeps, so the caller holds the only
            // reference.
            return new IIncomingCallViewModel(MainWindowViewModelFactorySWIGJNI.MainWindowViewModelFactory_getIncomingCallViewModel(requestId), true);
        }

        public FileBrowserViewModel createFileBrowserViewModel(ViewModelStoreOwner owner, File root, FileBrowserViewModel.Listener listener) {
            ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
                @Override
                @SuppressWarnings("unchecked")
                public <T extends ViewModel> T create(Class<T> modelClass) {
                    // root and listener are captured here but used only when no browser exists yet
                    // for this owner. On later calls a different root is ignored.
                    return (T) new FileBrowserViewModel(root, listener);
                }
            };
            FileBrowserViewModel browser = new ViewModelProvider(owner, factory).get(FileBrowserViewModel.class);
            // The listener is set again on every call, including when the stored browser is
            // reused, so callbacks reach the latest caller and not the one that first created it.
            browser.setListener(listener);
            return browser;
        }
    }
}
