package o;

import androidx.lifecycle.ViewModel;

import com.ixnevan.pilotcommonlib.swig.viewmodel.sessionwindow.ILeaveSessionViewModel;

/** Leaving the session from the older pilotcommonlib screens, through the core's leave-session view model. */
public final class LeaveSessionViewModel extends ViewModel {
    private final ILeaveSessionViewModel nativeViewModel;

    public LeaveSessionViewModel(ILeaveSessionViewModel nativeViewModel) {
        this.nativeViewModel = nativeViewModel;
    }

    public void leaveSession() {
        nativeViewModel.leaveSession();
    }

    @Override
    protected void onCleared() {
        nativeViewModel.release();
    }
}
