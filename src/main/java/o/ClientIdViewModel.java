package o;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ixnevan.pilotcommonlib.swig.viewmodel.mainwindow.MainWindowViewModelFactorySWIGJNI;
import com.ixnevan.pilotoutofsessionlib.swig.viewmodel.ClientIdViewModelNative;
import com.ixnevan.pilotoutofsessionlib.swig.viewmodel.IClientIdViewModelSWIGJNI;

/**
 * The older ID screen's view model, on the main version's (app.core.ClientIdViewModel, kept in the
 * screen's store): the core's ID and share state, and the screen's reports to the core.
 */
public final class ClientIdViewModel {
    private final app.core.ClientIdViewModel model;
    private final MutableLiveData<Boolean> tutorialVisible = new MutableLiveData<>(Boolean.TRUE);

    public ClientIdViewModel(app.core.ClientIdViewModel model) {
        this.model = model;
    }

    /** The ID and share state are the core's live data, bound at once: nothing to start. */
    public final void onCreated() {
    }

    /** The screen shows again: told to the core, as home's showing is. */
    public final void onResumed() {
        ClientIdViewModelNative nativeModel = model.nativeModel;
        IClientIdViewModelSWIGJNI.ClientIdViewModelNative_ReportScreenView(nativeModel.nativePtr, nativeModel);
    }

    public final LiveData<String> getClientIdLiveData() {
        return model.clientIdLiveData;
    }

    public final LiveData<Boolean> getShareEnabled() {
        return model.shareButtonEnabled;
    }

    /** The tutorial is offered here as on home: always. */
    public final LiveData<Boolean> getTutorialVisible() {
        return tutorialVisible;
    }

    /** The share button's spoken label: its title. */
    public final String formatShareLabel(String label) {
        return label;
    }

    /** Connecting to an entered ID is offered where the core hands out an outgoing-connection view model. */
    public final boolean isConnectEnabled() {
        return MainWindowViewModelFactorySWIGJNI.MainWindowViewModelFactory_getOutgoingConnectionViewModel() != 0;
    }

    public final void onShareRequested() {
        ClientIdViewModelNative nativeModel = model.nativeModel;
        IClientIdViewModelSWIGJNI.ClientIdViewModelNative_ReportShareDialog(nativeModel.nativePtr, nativeModel);
    }

    /** A tutorial started from this screen, told to the core as home's is. */
    public final void onTutorialCreated() {
        ClientIdViewModelNative nativeModel = model.nativeModel;
        IClientIdViewModelSWIGJNI.ClientIdViewModelNative_ReportTutorialSession(nativeModel.nativePtr, nativeModel);
    }
}
