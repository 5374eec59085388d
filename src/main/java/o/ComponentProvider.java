package o;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.ixnevan.pilotcommonlib.swig.viewmodel.mainwindow.IInstantSupportViewModel;
import com.ixnevan.pilotcommonlib.swig.viewmodel.mainwindow.IOutgoingConnectionViewModel;
import com.ixnevan.pilotcommonlib.swig.viewmodel.mainwindow.MainWindowViewModelFactorySWIGJNI;
import com.ixnevan.pilotcommonlib.swig.viewmodel.sessionwindow.ISessionStateViewModel;
import com.ixnevan.pilotcommonlib.swig.viewmodel.sessionwindow.ViewManagerViewModelFactorySWIGJNI;

import app.core.SessionRequestViewModel;
import app.core.ShapeCache;
import app.core.SupportBox;
import app.core.ViewModelFactoryHolder;

import kotlin.jvm.functions.Function1;

/**
 * Hands the old screens their view models, kept in the asking screen's store: the main version's,
 * made by the app's view model factory (ShapeCache), or the older native view models that the core's
 * factories hand out (owned by their wrappers).
 */
public final class ComponentProvider {
    public static final Companion Companion = new Companion();
    private static final ComponentProvider instance = new ComponentProvider();

    public static final class Companion {
        public final ComponentProvider getInstance() {
            return instance;
        }
    }

    /** The pending session request's view model (the session request, kind 0 of ShapeCache). */
    public final SessionRequestViewModel getPendingSessionViewModel(ViewModelStoreOwner owner) {
        ShapeCache initializer = new ShapeCache(ViewModelFactoryHolder.viewModelFactoryManager, 0);
        return new ViewModelProvider(owner, new SupportBox(2, initializer)).get(SessionRequestViewModel.class);
    }

    /** The own ID's (the main version's, kind 1 of ShapeCache), as the older ID screen reads it. */
    public final ClientIdViewModel getClientIdViewModel(ViewModelStoreOwner owner) {
        ShapeCache initializer = new ShapeCache(ViewModelFactoryHolder.viewModelFactoryManager, 1);
        return new ClientIdViewModel(new ViewModelProvider(owner, new SupportBox(2, initializer)).get(app.core.ClientIdViewModel.class));
    }

    /** Outgoing connections to an entered ID. */
    public final IOutgoingConnectionViewModel getConnectionController(ViewModelStoreOwner owner) {
        return get(owner, IOutgoingConnectionViewModel.class,
                extras -> new IOutgoingConnectionViewModel(MainWindowViewModelFactorySWIGJNI.MainWindowViewModelFactory_getOutgoingConnectionViewModel(), true));
    }

    /** The session code's view model (instant support). */
    public final IInstantSupportViewModel getInstantSupportViewModel(ViewModelStoreOwner owner) {
        return get(owner, IInstantSupportViewModel.class,
                extras -> new IInstantSupportViewModel(MainWindowViewModelFactorySWIGJNI.MainWindowViewModelFactory_getInstantSupportViewModel(), true));
    }

    /** The running session's state (its end). */
    public final ISessionStateViewModel getSessionStateViewModel(ViewModelStoreOwner owner) {
        return get(owner, ISessionStateViewModel.class,
                extras -> new ISessionStateViewModel(ViewManagerViewModelFactorySWIGJNI.ViewManagerViewModelFactory_GetSessionStateViewModel(), true));
    }

    private static <T extends ViewModel> T get(ViewModelStoreOwner owner, Class<T> type, Function1<Object, Object> make) {
        return new ViewModelProvider(owner, new SupportBox(2, make)).get(type);
    }
}
