package app.core;

import androidx.lifecycle.ViewModel;

import com.ixnevan.pilotpresenterlib.swig.viewmodel.ICameraControlViewModel;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableSharedFlow;

/**
 * The presenter scene's camera controls (ViewModelFactory2 kind 2): the core's camera control view
 * model of the session and the app's camera flows it is made with.
 */
public final class CameraControlViewModel extends ViewModel {
    public final ICameraControlViewModel nativeViewModel;
    public final MutableSharedFlow cameraEvents;
    public final MutableSharedFlow cameraRequests;
    public final Function2 emit;

    public CameraControlViewModel(ICameraControlViewModel nativeViewModel, MutableSharedFlow cameraEvents, MutableSharedFlow cameraRequests, Function2 emit) {
        this.nativeViewModel = nativeViewModel;
        this.cameraEvents = cameraEvents;
        this.cameraRequests = cameraRequests;
        this.emit = emit;
    }

    @Override
    public final void onCleared() {
        this.nativeViewModel.release();
    }
}
