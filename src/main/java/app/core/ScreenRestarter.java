/*
 * Stores every argument of one incoming-call screen call and replays them when Compose invokes it
 * with a composer. The second invoke argument is ignored, so the saved flags decide the changed
 * mask, not the caller's value.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restarts a screen (kind 1: IncomingCallContent.IncomingCallScreen) with the arguments of its last run. */
public final class ScreenRestarter implements Function2 {
    public final String callerId;
    public final String hostName;
    public final Function0 onDecline;
    public final Function0 onAccept;
    public final Modifier modifier;
    public final int flags;
    public final int kind;

    public ScreenRestarter(String callerId, String hostName, Function0 onDecline, Function0 onAccept, Modifier modifier, int flags, int kind) {
        this.callerId = callerId;
        this.hostName = hostName;
        this.onDecline = onDecline;
        this.onAccept = onAccept;
        this.modifier = modifier;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 1:
                // Bit 0 is set on the saved flags before updateChangedFlags, which marks the
                // replay as forced so the screen runs its body instead of skipping.
                IncomingCallContent.IncomingCallScreen(callerId, hostName, onDecline, onAccept, modifier, (Composer) composer,
                        RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            // Any kind other than 1 throws, so a wrongly built restarter fails on its first
            // recomposition.
            default:
                throw new IllegalArgumentException("no restarter of kind " + kind);
        }
    }
}
