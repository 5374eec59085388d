/*
 * Adapts a native participant-with-color signal callback to a Kotlin function. Each OnCallback
 * passes the ParticipantWithColor straight to the stored function and ignores its result.
 */
package app.core;

import com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks.ParticipantWithColor;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks.ParticipantWithColorSignalCallbackImpl;
import kotlin.jvm.functions.Function1;

public final class ParticipantColorCallback extends ParticipantWithColorSignalCallbackImpl {
    public final Function1 callback;

    public ParticipantColorCallback(Function1 handler) {
        this.callback = handler;
    }

    @Override
    public final void OnCallback(ParticipantWithColor participant) {
        this.callback.invoke(participant);
    }
}
