/*
 * Hands out the session-window view models for a session id, each keyed by the class it passes to
 * the statically imported get together with the owner. Each lambda captures the session id and
 * makes the native call only when get invokes it. The lambda wraps the native pointer the core
 * returns in its SWIG interface class with the own-memory flag set. Some methods wrap that
 * interface again in a Kotlin-side view model, and others return the SWIG interface itself.
 */
package o;

import androidx.lifecycle.ViewModelStoreOwner;

import com.ixnevan.pilotcommonlib.swig.viewmodel.sessionwindow.CommonSessionWindowViewModelFactorySWIGJNI;
import com.ixnevan.pilotcommonlib.swig.viewmodel.sessionwindow.IAudioVoipViewModel;
import com.ixnevan.pilotcommonlib.swig.viewmodel.sessionwindow.ILeaveSessionViewModel;
import com.ixnevan.pilotcommonlib.swig.viewmodel.sessionwindow.IScreenSharingAnnotationsViewModel;
import com.ixnevan.pilotcommonlib.swig.viewmodel.sessionwindow.IScreenSharingViewModel;
import com.ixnevan.pilotcommonlib.swig.viewmodel.sessionwindow.IToolbarServerViewModel;

import static common.ViewModelFactoryProvider.Factory.get;

/**
 * Where the older pilotcommonlib session screens get their view models: the core's session-window
 * view models of the session (owned by their wrappers), made once per screen and kept in its store.
 */
public final class ViewModelFactoryProvider {
    /**
     * Factory keeps no state of its own, so one static instance serves every caller through
     * getFactory.
     */
    private static final Factory factory = new Factory();

    private ViewModelFactoryProvider() {
    }

    public static Factory getFactory() {
        return factory;
    }

    public static final class Factory {
        /**
         * The class handed to get is the outer LeaveSessionViewModel, not ILeaveSessionViewModel.
         * The outer type therefore decides which stored instance is found, and it has to be a
         * ViewModel that the store can hold.
         */
        public LeaveSessionViewModel getLeaveSessionViewModel(ViewModelStoreOwner owner, int sessionId) {
            return get(owner, LeaveSessionViewModel.class, () -> new LeaveSessionViewModel(new ILeaveSessionViewModel(
                    CommonSessionWindowViewModelFactorySWIGJNI.CommonSessionWindowViewModelFactory_getLeaveSessionViewModel(sessionId), true)));
        }

        public IScreenSharingViewModel getScreenSharingViewModel(ViewModelStoreOwner owner, int sessionId) {
            // Unlike the leave-session and toolbar methods, this method and the annotations method
            // store and return the bare SWIG interface, keyed by that interface's own class.
            return get(owner, IScreenSharingViewModel.class, () -> new IScreenSharingViewModel(
                    CommonSessionWindowViewModelFactorySWIGJNI.CommonSessionWindowViewModelFactory_getScreenSharingViewModel(sessionId), true));
        }

        public IScreenSharingAnnotationsViewModel getScreenSharingAnnotationsViewModel(ViewModelStoreOwner owner, int sessionId) {
            return get(owner, IScreenSharingAnnotationsViewModel.class, () -> new IScreenSharingAnnotationsViewModel(
                    CommonSessionWindowViewModelFactorySWIGJNI.CommonSessionWindowViewModelFactory_getScreenSharingAnnotationsViewModel(sessionId), true));
        }

        public ToolbarScreenSharingViewModel getToolbarScreenSharingViewModel(ViewModelStoreOwner owner, int sessionId) {
            return get(owner, ToolbarScreenSharingViewModel.class, () -> new ToolbarScreenSharingViewModel(new IToolbarServerViewModel(
                    CommonSessionWindowViewModelFactorySWIGJNI.CommonSessionWindowViewModelFactory_getToolbarServerViewModel(sessionId), true)));
        }

        public AudioVoIpViewModel getAudioVoIpViewModel(ViewModelStoreOwner owner, int sessionId) {
            return get(owner, AudioVoIpViewModel.class, () -> new AudioVoIpViewModel(new IAudioVoipViewModel(
                    CommonSessionWindowViewModelFactorySWIGJNI.CommonSessionWindowViewModelFactory_getAudioVoipViewModel(sessionId), true)));
        }
    }
}
