package app.core;

import com.ixnevan.pilotpresenterlib.swig.viewmodel.LiveCaptionsConfirmLanguageViewModelNative;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.factory.PilotPresenterViewModelFactorySWIGJNI;

import kotlin.jvm.functions.Function1;

/** View-model initializer for a session (kind 4: the live captions language request of LiveCaptionsSheet). */
public final class IndexedInitializer implements Function1 {
    public final int sessionId;
    public final int kind;

    public IndexedInitializer(int sessionId, int kind) {
        this.sessionId = sessionId;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object extras) {
        if (kind != 4) {
            throw new IllegalArgumentException("kind " + kind);
        }
        long pointer = PilotPresenterViewModelFactorySWIGJNI.PilotPresenterViewModelFactoryNative_GetLiveCaptionsConfirmLanguageViewModel(sessionId);
        // A session without the native view model fails here, as the other session view models do.
        if (pointer == 0) {
            throw new NullPointerException("no live captions confirm language view model");
        }
        LiveCaptionsConfirmLanguageViewModelNative nativeViewModel = new LiveCaptionsConfirmLanguageViewModelNative();
        nativeViewModel.ownsNativeMemory = true;
        nativeViewModel.nativePointer = pointer;
        return new LanguageRequestHolder(nativeViewModel);
    }
}
