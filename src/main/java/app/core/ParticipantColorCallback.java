package app.core;

import com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks.ParticipantWithColor;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks.ParticipantWithColorSignalCallbackImpl;

/**
 * Forwards each native participant signal to the handler. The method name OnCallback is fixed by
 * the native base class.
 */
public final class ParticipantColorCallback extends ParticipantWithColorSignalCallbackImpl {
    public final ParticipantHandler callback;

    public ParticipantColorCallback(ParticipantHandler handler) {
        this.callback = handler;
    }

    @Override
    public final void OnCallback(ParticipantWithColor participant) {
        this.callback.invoke(participant);
    }
}
