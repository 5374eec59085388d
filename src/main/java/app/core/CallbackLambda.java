package app.core;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The incoming-call screen's body inside its surface (IncomingCallContent.IncomingCallScreen, kind 7):
 * the caller header over the decline and accept buttons. Kinds 9 and 10 are the clicks of the settings'
 * about rows (SessionContent variant 3): the app introduction and give feedback, handed to the screen's
 * link action.
 */
public final class CallbackLambda implements Function2, Function0 {
    public final Function0 onAccept;
    public final Function0 onDecline;
    public final String callerId;
    public final String hostName;
    public final Function1 action;
    public final int kind;

    public CallbackLambda(Function0 onAccept, Function0 onDecline, String callerId, String hostName, int kind) {
        this.onAccept = onAccept;
        this.onDecline = onDecline;
        this.callerId = callerId;
        this.hostName = hostName;
        this.action = null;
        this.kind = kind;
    }

    public CallbackLambda(Function1 action, int kind) {
        this.onAccept = null;
        this.onDecline = null;
        this.callerId = null;
        this.hostName = null;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 9:
                action.invoke(SettingsLink.INTRO);
                return Unit.INSTANCE;
            case 10:
                action.invoke(SettingsLink.FEEDBACK);
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("no click of kind " + kind);
        }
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
