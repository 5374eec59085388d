package app.core;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.ixnevan.pilotpresenterlib.swig.viewmodel.LiveCaptionsBottomSheetViewModelNative;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.factory.PilotPresenterViewModelFactorySWIGJNI;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.ILiveCaptionsSettingsViewModel;

import core.ServiceLocator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Builds the session's live-captions view model for the window's snackbars: the core's bottom-sheet
 * and settings view models of the session, the provider of the language it starts with, and the
 * live-captions requests of the factory holder's hub.
 */
public final class ProviderInitializer implements Function1<CreationExtras, ViewModel> {
    public final int sessionId;
    /** Passed false by the window; the live-captions view model takes no such option. */
    public final boolean flag;
    public final Function0 provider;
    public final io.sentry.android.core.d holder;

    public ProviderInitializer(int sessionId, boolean flag, Function0 provider, io.sentry.android.core.d holder) {
        this.sessionId = sessionId;
        this.flag = flag;
        this.provider = provider;
        this.holder = holder;
    }

    @Override
    public ViewModel invoke(CreationExtras extras) {
        long pointer = PilotPresenterViewModelFactorySWIGJNI.PilotPresenterViewModelFactoryNative_GetLiveCaptionsBottomSheetViewModel(sessionId);
        LiveCaptionsBottomSheetViewModelNative sheet = null;
        if (pointer != 0L) {
            sheet = new LiveCaptionsBottomSheetViewModelNative();
            sheet.ownsNativeMemory = true;
            sheet.nativePointer = pointer;
        }
        sheet.getClass();
        ILiveCaptionsSettingsViewModel settings = SessionWindowHelpers.getLiveCaptionsSettingsViewModel(sessionId);
        settings.getClass();
        return new LiveCaptionsViewModel(sheet, settings, (ProviderFactory) provider, ((ServiceLocator) holder.U).liveCaptionsFlow);
    }
}
