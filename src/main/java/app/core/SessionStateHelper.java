/*
 * Turns a session id into a presenter view-model wrapper. Each static method asks the presenter
 * factory for one native pointer, returns null when it is zero, and otherwise wraps it in a new
 * wrapper marked as owner. The methods share no state and need no call order.
 */
package app.core;

import com.ixnevan.pilotpresenterlib.swig.viewmodel.MarkingViewModelNative;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.TextRecognitionStateViewModelNative;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.VideoStreamViewModelNative;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.factory.PilotPresenterViewModelFactorySWIGJNI;

/**
 * The presenter's native view models of a session, from the presenter factory; each wrapper owns
 * its native object. A zero pointer (no such view model) gives null.
 */
public final class SessionStateHelper {
    /**
     * No instances: the class only groups static methods.
     */
    private SessionStateHelper() {
    }

    public static VideoStreamViewModelNative createPresenterViewModel(int sessionId) {
        long pointer = PilotPresenterViewModelFactorySWIGJNI.PilotPresenterViewModelFactoryNative_GetVideoStreamViewModel(sessionId);
        // Callers must handle null. For example, a factory result of 0 for session 3 gives null,
        // not a wrapper.
        if (pointer == 0L) {
            return null;
        }
        VideoStreamViewModelNative viewModel = new VideoStreamViewModelNative();
        viewModel.ownsMemory = true;
        viewModel.nativePointer = pointer;
        return viewModel;
    }

    /**
     * Same steps as createPresenterViewModel, but asks for the marking view model.
     */
    public static MarkingViewModelNative createSessionControlsViewModel(int sessionId) {
        long pointer = PilotPresenterViewModelFactorySWIGJNI.PilotPresenterViewModelFactoryNative_GetMarkingViewModel(sessionId);
        if (pointer == 0L) {
            return null;
        }
        MarkingViewModelNative viewModel = new MarkingViewModelNative();
        viewModel.ownsMemory = true;
        viewModel.nativePointer = pointer;
        return viewModel;
    }

    /**
     * Same steps again, for the text-recognition state view model.
     */
    public static TextRecognitionStateViewModelNative createTextRecognitionStateViewModel(int sessionId) {
        long pointer = PilotPresenterViewModelFactorySWIGJNI.PilotPresenterViewModelFactoryNative_GetTextRecognitionStateViewModel(sessionId);
        if (pointer == 0L) {
            return null;
        }
        TextRecognitionStateViewModelNative viewModel = new TextRecognitionStateViewModelNative();
        viewModel.ownsMemory = true;
        viewModel.nativePointer = pointer;
        return viewModel;
    }
}
