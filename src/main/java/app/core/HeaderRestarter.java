/*
 * Keeps the flags and both strings of one CallerHeader call so Compose can run it again with the
 * composer it passes in; the changed argument is not used.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts IncomingCallContent.CallerHeader with the arguments of its last run. */
public final class HeaderRestarter implements Function2 {
    public final int flags;
    public final String callerId;
    public final String hostName;

    public HeaderRestarter(int flags, String callerId, String hostName) {
        this.flags = flags;
        this.callerId = callerId;
        this.hostName = hostName;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Bit 1 is ORed into the saved flags before they pass through updateChangedFlags.
        IncomingCallContent.CallerHeader(callerId, hostName, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
