/*
 * Serves as the creation function a view-model factory calls with CreationExtras, which it never
 * reads. The kind fixed at construction picks which view model invoke builds, and sessionId picks
 * the session in each native or helper call.
 */
package app.core;

import androidx.lifecycle.viewmodel.CreationExtras;

import com.ixnevan.pilotpresenterlib.swig.viewmodel.TakePictureServerViewModelNative;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.factory.PilotPresenterViewModelFactorySWIGJNI;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.CommonSessionWindowViewModelFactorySWIGJNI;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.SessionRecordingPilotServerViewModelNative;

import kotlin.jvm.functions.Function1;

/**
 * Builds one of the session window's view models for a session from the core's view models of that
 * session (kind 1: the presenter scene's take-picture view model, 5: the live-captions settings, 7: the
 * recording indicator, 8: the chat).
 */
public final class SessionIdInitializer implements Function1<CreationExtras, Object> {
    /**
     * Passed unchanged to each native factory call and SessionWindowHelpers call; it is not
     * checked here.
     */
    public final int sessionId;
    public final int kind;

    public SessionIdInitializer(int sessionId, int kind) {
        this.sessionId = sessionId;
        this.kind = kind;
    }

    @Override
    public Object invoke(CreationExtras extras) {
        switch (this.kind) {
            case 1: {
                TakePictureServerViewModelNative takePicture = new TakePictureServerViewModelNative();
                takePicture.ownsMemory = true;
                // The wrapper is marked as owner, and then takes whatever pointer the presenter
                // factory returns for this session.
                takePicture.nativePointer = PilotPresenterViewModelFactorySWIGJNI.PilotPresenterViewModelFactoryNative_GetTakePictureViewModel(this.sessionId);
                return takePicture;
            }
            case 5:
                // Kinds 5 and 8 fetch the same two helper view models for the session and differ
                // only in the class that wraps them.
                return new LiveCaptionsViewModel2(SessionWindowHelpers.getChatViewModel(this.sessionId), SessionWindowHelpers.getLiveCaptionsSettingsViewModel(this.sessionId));
            case 7:
                long pointer = CommonSessionWindowViewModelFactorySWIGJNI.CommonSessionWindowViewModelFactory_getSessionRecordingViewModel(this.sessionId);
                SessionRecordingPilotServerViewModelNative recorder = null;
                // A zero pointer leaves recorder null, so SessionRecordingViewModel is built with
                // null rather than with an empty wrapper.
                if (pointer != 0L) {
                    recorder = new SessionRecordingPilotServerViewModelNative();
                    recorder.ownsNative = true;
                    recorder.nativePtr = pointer;
                }
                return new SessionRecordingViewModel(recorder);
            case 8:
                return new ChatViewModel(SessionWindowHelpers.getChatViewModel(this.sessionId), SessionWindowHelpers.getLiveCaptionsSettingsViewModel(this.sessionId));
            default:
                // Any other kind, for example 2, fails here each time the factory invokes this.
                throw new IllegalArgumentException("no session view model of kind " + this.kind);
        }
    }
}
