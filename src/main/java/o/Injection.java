/*
 * Gives the older pilotcommonlib screens their view models through the one Component of the
 * INSTANCE singleton. Instant support and session state come from ComponentProvider. The session
 * request view model wraps the core's native session-request model, and the tutorial view model is
 * made by the owner's default factory. Each is kept in the asking owner's store, so the same owner
 * gets the same instance back.
 */
package o;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.ixnevan.pilotcommonlib.swig.viewmodel.mainwindow.IInstantSupportViewModel;
import com.ixnevan.pilotcommonlib.swig.viewmodel.mainwindow.MainWindowViewModelFactorySWIGJNI;
import com.ixnevan.pilotcommonlib.swig.viewmodel.mainwindow.SessionRequestPilotServerViewModelNative;
import com.ixnevan.pilotcommonlib.swig.viewmodel.sessionwindow.ISessionStateViewModel;

/** The older pilotcommonlib screens' view models: those of the old screens' ComponentProvider. */
public final class Injection {
    public static final Injection INSTANCE = new Injection();
    private final Component component = new Component();

    private Injection() {
    }

    public Component getComponent() {
        return component;
    }

    public static final class Component {
        public IInstantSupportViewModel getInstantSupportViewModel(ViewModelStoreOwner owner) {
            return ComponentProvider.Companion.getInstance().getInstantSupportViewModel(owner);
        }

        public ISessionStateViewModel getSessionStateViewModel(ViewModelStoreOwner owner) {
            return ComponentProvider.Companion.getInstance().getSessionStateViewModel(owner);
        }

        /** The session request's, on the core's session-request view model, kept in owner's store. */
        public SessionRequestViewModel getSessionRequestViewModel(ViewModelStoreOwner owner) {
            // The factory runs only when owner's store has no SessionRequestViewModel yet;
            // otherwise the stored one is returned and no native model is fetched.
            ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
                @Override
                public <T extends ViewModel> T create(Class<T> modelClass) {
                    // The native wrapper is built with its owning flag true. The cast fits because
                    // get asks only for SessionRequestViewModel.
                    return modelClass.cast(new SessionRequestViewModel(new SessionRequestPilotServerViewModelNative(
                            MainWindowViewModelFactorySWIGJNI.MainWindowViewModelFactory_getSessionRequestViewModel(), true)));
                }
            };
            return new ViewModelProvider(owner, factory).get(SessionRequestViewModel.class);
        }

        /** The interactive marking intro's steps, kept in the intro's own store. */
        public TutorialViewModel getTutorialViewModel(ViewModelStoreOwner owner) {
            return new ViewModelProvider(owner).get(TutorialViewModel.class);
        }
    }
}
