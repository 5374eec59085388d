package app.core;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The incoming-call screen's body inside its surface (IncomingCallContent.IncomingCallScreen, kind 7):
 * the caller header over the decline and accept buttons.
 */
public final class CallbackLambda implements Function2 {
    public final Function0 onAccept;
    public final Function0 onDecline;
    public final String callerId;
    public final String hostName;
    public final int kind;

    public CallbackLambda(Function0 onAccept, Function0 onDecline, String callerId, String hostName, int kind) {
        this.onAccept = onAccept;
        this.onDecline = onDecline;
        this.callerId = callerId;
        this.hostName = hostName;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        switch (kind) {
            case 7:
                // Bits 0-1 equal to 2 mean nothing this lambda reads has changed.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    IncomingCallCalls.CallBody(callerId, hostName, onDecline, onAccept, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("no callback lambda of kind " + kind);
        }
    }
}
