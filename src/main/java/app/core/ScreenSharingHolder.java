package app.core;

import androidx.lifecycle.ViewModel;

import com.ixnevan.nativelivedatalib.swig.NativeLiveDataBool;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.IScreenSharingViewModelSWIGJNI;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.ScreenSharingViewModelNative;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.factory.PilotPresenterViewModelFactorySWIGJNI;
import com.ixnevan.swigcallbacklib.VoidSignalCallback;
import com.ixnevan.swigcallbacklib.VoidSignalCallbackImpl;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * The session window's shared-screen view model (made by SharingInitializer for
 * ComposeTouchHelper.handleTouch): the session's native screen-sharing view model, which draws the
 * expert's screen into the GL view (ScreenSharingRenderer) and takes the user's pans, zooms and
 * annotation strokes (GestureListenerAdapter, ScaleListenerAdapter, TouchGestureListener); the
 * core's render requests (a new frame is ready) as a flow that the view turns into requestRender.
 */
public final class ScreenSharingHolder extends ViewModel {
    public final ScreenSharingViewModelNative viewModel;
    /** Whether the core takes annotations on the shared screen. */
    public final NativeLiveDataBool annotationEnabled;
    /** Whether this window lets the user draw at all. */
    public final boolean canDraw;
    /** The screen density in percent, handed to the core with each viewport size. */
    public final Lazy displayDensity;
    /** One element per render request of the core. */
    public final MutableSharedFlow<Unit> sharingFlow = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);
    /** The GL view's renderer delegate (ScreenSharingView.openGLViewRenderer). */
    public final DelegateHolder sharingState = new DelegateHolder(0, this);
    /** An annotation stroke is being drawn (started by a one-finger scroll, ended on lift or a second finger). */
    public boolean annotationStarted;
    /** One-finger input paused (read by the scroll listener; cleared when the last finger lifts). */
    public boolean inactive;
    private final VoidSignalCallback renderCallback;

    public ScreenSharingHolder(int sessionId, boolean canDraw, Function0 densityPercent) {
        this.canDraw = canDraw;
        this.displayDensity = LazyKt.lazy(densityPercent);
        long pointer = PilotPresenterViewModelFactorySWIGJNI.PilotPresenterViewModelFactoryNative_GetScreenSharingViewModel(sessionId);
        viewModel = new ScreenSharingViewModelNative();
        viewModel.ownsMemory = true;
        viewModel.nativePointer = pointer;
        annotationEnabled = new NativeLiveDataBool(
                IScreenSharingViewModelSWIGJNI.ScreenSharingViewModelNative_IsAnnotatingSupported(pointer, viewModel), false);
        Function0 onRenderRequest = new DeferredActionTask(16, this);
        renderCallback = new VoidSignalCallbackImpl() {
            @Override
            public void OnCallback() {
                onRenderRequest.invoke();
            }
        };
        IScreenSharingViewModelSWIGJNI.ScreenSharingViewModelNative_RegisterForRenderRequests(pointer, viewModel,
                VoidSignalCallback.getCPtr(renderCallback), renderCallback);
    }

    @Override
    public void onCleared() {
        annotationEnabled.delete();
        viewModel.deleteNative();
    }
}
