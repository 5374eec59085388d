package app.core;

import androidx.lifecycle.ViewModel;
import com.ixnevan.nativelivedatalib.swig.NativeLiveDataBool;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.BandwidthObserverViewModelNative;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.IBandwidthObserverViewModelSWIGJNI;

public final class BandwidthObserverViewModel extends ViewModel {
    public final CoroutineFlow shouldShowBadConnection;

    public final BandwidthObserverViewModelNative nativeViewModel;

    public BandwidthObserverViewModel(BandwidthObserverViewModelNative nativeViewModel) {
        this.nativeViewModel = nativeViewModel;

        // Exposes the native local bad-connection notification flag as a flow for the UI.
        this.shouldShowBadConnection = NativeLiveDataFlows.asFlow(new NativeLiveDataBool(IBandwidthObserverViewModelSWIGJNI.BandwidthObserverViewModelNative_ShouldShowLocalBadConnectionNotification(nativeViewModel.swigCPtr,
                nativeViewModel), false));
    }

    @Override
    public final void onCleared() {
        // The native view model is released here, when this view model is cleared.
        this.nativeViewModel.release();
    }
}
