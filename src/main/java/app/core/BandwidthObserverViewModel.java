/*
 * Android ViewModel that wraps a native bandwidth observer. It exposes the native flag for showing
 * a local bad-connection notification as a Kotlin Flow, and it releases the native object when the
 * ViewModel is cleared.
 */
package app.core;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.ViewModel;
import com.ixnevan.nativelivedatalib.swig.NativeLiveDataBool;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.BandwidthObserverViewModelNative;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.IBandwidthObserverViewModelSWIGJNI;
import kotlinx.coroutines.flow.Flow;

public final class BandwidthObserverViewModel extends ViewModel {
    public final Flow shouldShowBadConnection;

    public final BandwidthObserverViewModelNative nativeViewModel;

    public BandwidthObserverViewModel(BandwidthObserverViewModelNative nativeViewModel) {
        this.nativeViewModel = nativeViewModel;

        // The native boolean LiveData is turned into a Flow with FlowLiveDataConversions.asFlow,
        // so it is observed only while the flow is being collected.
        this.shouldShowBadConnection = FlowLiveDataConversions.asFlow(new NativeLiveDataBool(IBandwidthObserverViewModelSWIGJNI.BandwidthObserverViewModelNative_ShouldShowLocalBadConnectionNotification(nativeViewModel.nativePointer,
                nativeViewModel), false));
    }

    @Override
    public final void onCleared() {
        this.nativeViewModel.release();
    }
}
