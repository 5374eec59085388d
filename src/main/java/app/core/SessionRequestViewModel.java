package app.core;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.ixnevan.nativelivedatalib.swig.NativeLiveDataBool;
import com.ixnevan.pilotoutofsessionlib.swig.viewmodel.ISessionRequestPilotServerViewModelSWIGJNI;
import com.ixnevan.pilotoutofsessionlib.swig.viewmodel.SessionRequestPilotServerViewModelNative;

/**
 * A session request to an expert: the native request view model, whether a request is pending
 * (from the core), and whether the user cancelled the last one.
 */
public final class SessionRequestViewModel extends ViewModel {
    public final SessionRequestPilotServerViewModelNative nativeModel;
    public final MutableState cancelled = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    private LiveData pendingRequests;

    public SessionRequestViewModel(SessionRequestPilotServerViewModelNative nativeModel) {
        this.nativeModel = nativeModel;
    }

    /** True while a sent request waits for an expert. */
    public final LiveData getPendingRequests() {
        if (pendingRequests == null) {
            pendingRequests = new NativeLiveDataBool(
                    ISessionRequestPilotServerViewModelSWIGJNI.SessionRequestPilotServerViewModelNative_GetHasPendingSessionRequest(nativeModel.nativePtr, nativeModel), true);
        }
        return pendingRequests;
    }

    /** Cancels the sent request in the core and marks it cancelled (as the launcher's Cancel, ViewModelAction kind 11). */
    public final void cancelSessionRequest() {
        ISessionRequestPilotServerViewModelSWIGJNI.SessionRequestPilotServerViewModelNative_CancelSessionRequest(nativeModel.nativePtr, nativeModel);
        cancelled.setValue(Boolean.TRUE);
    }

    @Override
    public final void onCleared() {
        nativeModel.release();
    }
}
