/*
 * A view model factory calls this object as its creation function. invoke ignores its extras and
 * builds a new native-backed view model on each call. Kind 0 yields the session request model and
 * every other kind yields the client ID model.
 */
package app.core;

import com.ixnevan.pilotoutofsessionlib.swig.viewmodel.ClientIdViewModelNative;
import com.ixnevan.pilotoutofsessionlib.swig.viewmodel.MainWindowViewModelFactorySWIGJNI;
import com.ixnevan.pilotoutofsessionlib.swig.viewmodel.SessionRequestPilotServerViewModelNative;

import kotlin.jvm.functions.Function1;

/**
 * The initializers of MainActivity's view models made through the app's view model factory:
 * kind 0 the session request, kind 1 the own ID (client ID).
 */
public final class ShapeCache implements Function1 {
    public final Object factory;
    public final int kind;

    public ShapeCache(Object factory, int kind) {
        this.factory = factory;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object extras) {
        // Only 0 selects the session request. Kind 1, or any other value, falls through to the
        // client ID model.
        if (kind == 0) {
            SessionRequestPilotServerViewModelNative model = new SessionRequestPilotServerViewModelNative();
            // Each wrapper is marked as the owner of the native pointer that the factory hands out
            // for it.
            model.ownsNative = true;
            model.nativePtr = MainWindowViewModelFactorySWIGJNI.MainWindowViewModelFactory_getSessionRequestViewModel();
            return new SessionRequestViewModel(model);
        }
        ClientIdViewModelNative model = new ClientIdViewModelNative();
        model.ownsNative = true;
        model.nativePtr = MainWindowViewModelFactorySWIGJNI.MainWindowViewModelFactory_getClientIdViewModel();
        return new ClientIdViewModel(model);
    }
}
