package app.core;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.ixnevan.pilotpresenterlib.swig.viewmodel.BandwidthObserverViewModelNative;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.LiveCaptionsSnackbarViewModelNative;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.factory.PilotPresenterViewModelFactorySWIGJNI;

import kotlin.jvm.functions.Function1;

/**
 * Builds one of the session window's snackbar view models for a session from the core's presenter
 * view models of that session (kind 2: the bandwidth warning, 3: the live-captions snackbars).
 */
public final class IdInitializer implements Function1<CreationExtras, ViewModel> {
    public final int sessionId;
    public final int kind;

    public IdInitializer(int sessionId, int kind) {
        this.sessionId = sessionId;
        this.kind = kind;
    }

    @Override
    public ViewModel invoke(CreationExtras extras) {
        switch (this.kind) {
            case 2: {
                long pointer = PilotPresenterViewModelFactorySWIGJNI.PilotPresenterViewModelFactoryNative_GetBandwidthObserverViewModel(this.sessionId);
                BandwidthObserverViewModelNative observer = null;
                // A zero pointer leaves the model null, so getClass throws before a view model is built.
                if (pointer != 0L) {
                    observer = new BandwidthObserverViewModelNative();
                    observer.ownsNativeMemory = true;
                    observer.nativePointer = pointer;
                }
                observer.getClass();
                return new BandwidthObserverViewModel(observer);
            }
            case 3: {
                long pointer = PilotPresenterViewModelFactorySWIGJNI.PilotPresenterViewModelFactoryNative_GetLiveCaptionsSnackbarViewModel(this.sessionId);
                LiveCaptionsSnackbarViewModelNative snackbars = null;
                if (pointer != 0L) {
                    snackbars = new LiveCaptionsSnackbarViewModelNative();
                    snackbars.ownsMemory = true;
                    snackbars.nativePointer = pointer;
                }
                snackbars.getClass();
                return new PrimaryViewModel(snackbars);
            }
            default:
                throw new IllegalArgumentException("no snackbar view model of kind " + this.kind);
        }
    }
}
