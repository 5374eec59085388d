package app.core;

import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.CommonSessionWindowViewModelFactorySWIGJNI;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.IToolbarServerViewModel;

import java.util.Objects;

import core.SentryHolder;
import core.ServiceLocator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds one of the session window's view models for a session (SessionViewModelSupplier hands it
 * to SessionViewModelFactory): kind 0 the audio view model, kind 1 the toolbar's. The view-model
 * factory must be installed; the flows come from the session component's ServiceLocator.
 */
public final class WindowViewModelProducer implements Function0<Object> {
    public final int sessionId;
    public final SlotHolder factory;
    public final int kind;

    public WindowViewModelProducer(int sessionId, SlotHolder factory, int kind) {
        this.sessionId = sessionId;
        this.factory = factory;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        io.sentry.android.core.d config = SentryHolder.config;
        if (config == null) {
            Intrinsics.throwUninitializedPropertyAccessException("factory");
            throw null;
        }
        ServiceLocator locator = (ServiceLocator) config.U;
        if (this.kind == 0) {
            return new AudioVoipStateViewModel(Objects.requireNonNull(SessionWindowHelpers.getAudioVoipViewModel(this.sessionId)), locator.micMutedFlow);
        }
        long pointer = CommonSessionWindowViewModelFactorySWIGJNI.CommonSessionWindowViewModelFactory_getToolbarServerViewModel(this.sessionId);
        IToolbarServerViewModel toolbar = null;
        // A zero pointer gives no toolbar view model, and requireNonNull below throws.
        if (pointer != 0L) {
            toolbar = new IToolbarServerViewModel();
            toolbar.ownsNative = true;
            toolbar.nativePtr = pointer;
        }
        return new ToolbarViewModel(Objects.requireNonNull(toolbar), Objects.requireNonNull(SessionWindowHelpers.getChatViewModel(this.sessionId)),
                locator.toolbarState, SessionFlows.emitTo(locator.liveCaptionsFlow));
    }
}
