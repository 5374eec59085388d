package o;

import androidx.lifecycle.ViewModel;

import com.ixnevan.pilotcommonlib.swig.viewmodel.mainwindow.SessionRequestPilotServerViewModelNative;

/** The waiting screen of a sent session request: cancelling it tells the core. */
public final class PendingSessionRequestViewModel extends ViewModel {
    private final SessionRequestPilotServerViewModelNative nativeModel;

    public PendingSessionRequestViewModel(SessionRequestPilotServerViewModelNative nativeModel) {
        this.nativeModel = nativeModel;
    }

    public final void cancel() {
        nativeModel.cancelSessionRequest();
    }

    @Override
    protected void onCleared() {
        nativeModel.release();
    }
}
