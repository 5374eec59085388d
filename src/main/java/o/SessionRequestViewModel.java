package o;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ixnevan.pilotcommon.viewmodel.mainwindow.ISessionRequestPilotServerViewModelSWIGJNI;
import com.ixnevan.pilotcommonlib.swig.viewmodel.callbacks.IPilotSessionRequestServerSignalCallback;
import com.ixnevan.pilotcommonlib.swig.viewmodel.callbacks.ResultCode;
import com.ixnevan.pilotcommonlib.swig.viewmodel.mainwindow.SessionRequestPilotServerViewModelNative;

/**
 * The older session-request screens' view model (pilotcommonlib's, and pilot/common's under its
 * names): the request, its configuration id and the tutorial go to the core's session-request view
 * model; whether a sent request waits (and can be cancelled) is kept here.
 */
public final class SessionRequestViewModel extends ViewModel {
    private final SessionRequestPilotServerViewModelNative nativeModel;
    private final MutableLiveData<Boolean> requestPending = new MutableLiveData<>(Boolean.FALSE);
    private final MutableLiveData<Boolean> tutorialButtonVisible = new MutableLiveData<>(Boolean.TRUE);
    /** The callbacks handed to the core, kept reachable while it holds them. */
    private Object serverCallback;
    private Object commonServerCallback;

    public SessionRequestViewModel(SessionRequestPilotServerViewModelNative nativeModel) {
        this.nativeModel = nativeModel;
    }

    /** The core's answer to a sent request goes to callback; any answer but success ends the waiting. */
    public final void registerServerCallback(IPilotSessionRequestServerSignalCallback callback) {
        IPilotSessionRequestServerSignalCallback own = new IPilotSessionRequestServerSignalCallback() {
            @Override
            public void OnCallback(ResultCode result) {
                requestPending.postValue(result == ResultCode.Success);
                callback.OnCallback(result);
            }
        };
        serverCallback = own;
        nativeModel.registerOnSessionRequest(own);
    }

    /** The same for pilot/common's screen, whose callback is that version's binding. */
    public final void registerServerCallback(com.ixnevan.pilotcommon.viewmodel.callbacks.IPilotSessionRequestServerSignalCallback callback) {
        com.ixnevan.pilotcommon.viewmodel.callbacks.IPilotSessionRequestServerSignalCallback own =
                new com.ixnevan.pilotcommon.viewmodel.callbacks.IPilotSessionRequestServerSignalCallback() {
            @Override
            public void OnCallback(com.ixnevan.pilotcommon.viewmodel.callbacks.ResultCode result) {
                requestPending.postValue(result == com.ixnevan.pilotcommon.viewmodel.callbacks.ResultCode.Success);
                callback.OnCallback(result);
            }
        };
        commonServerCallback = own;
        ISessionRequestPilotServerViewModelSWIGJNI.SessionRequestPilotServerViewModelNative_RegisterOnSessionRequest(nativeModel.cPtr, nativeModel,
                com.ixnevan.pilotcommon.viewmodel.callbacks.IPilotSessionRequestServerSignalCallback.getCPtr(own), own);
    }

    public final void setSessionRequestConfigId(String configId) {
        nativeModel.setConfigurationId(configId);
    }

    public final void setConfigurationId(String configId) {
        setSessionRequestConfigId(configId);
    }

    /** The request button's spoken label: its title. */
    public final String formatContentDescription(String title) {
        return title;
    }

    public final String getContentDescription(String title) {
        return formatContentDescription(title);
    }

    /** Sends the request; it waits until the core answers or it is cancelled. */
    public final void submit() {
        nativeModel.requestSession();
        requestPending.setValue(Boolean.TRUE);
    }

    public final void requestSession() {
        submit();
    }

    public final void cancel() {
        nativeModel.cancelSessionRequest();
        requestPending.setValue(Boolean.FALSE);
    }

    /** Whether the cancel button shows: while a sent request waits. */
    public final LiveData<Boolean> getButtonVisibility() {
        return requestPending;
    }

    /** Back on screen: the waiting state is kept here, so nothing is read again. */
    public final void resume() {
    }

    public final void refresh() {
        resume();
    }

    /** The tutorial is offered here as on home: always. */
    public final LiveData<Boolean> getTutorialButtonVisible() {
        return tutorialButtonVisible;
    }

    /** A tutorial started from this screen, told to the core. */
    public final void createTutorial() {
        nativeModel.reportTutorialSession();
    }

    @Override
    protected void onCleared() {
        nativeModel.release();
    }
}
