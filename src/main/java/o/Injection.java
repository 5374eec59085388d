package o;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.ixnevan.pilotcommonlib.swig.viewmodel.mainwindow.IInstantSupportViewModel;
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

        /** The interactive marking intro's steps, kept in the intro's own store. */
        public TutorialViewModel getTutorialViewModel(ViewModelStoreOwner owner) {
            return new ViewModelProvider(owner).get(TutorialViewModel.class);
        }
    }
}
