/*
 * Holds two callbacks, a modifier and changed flags, and on invoke dispatches on kind to replay
 * the matching composable with the given Composer. Only kind 1 is handled; the constructor accepts
 * any kind, but any other kind throws IllegalArgumentException when invoked.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restarts a composable taking two callbacks (kind 1: IncomingCallContent.IncomingCallActions) with the arguments of its last run. */
public final class TwoCallbackRestarter implements Function2 {
    public final Function0 first;
    public final Function0 second;
    public final Modifier modifier;
    public final int flags;
    public final int kind;

    public TwoCallbackRestarter(Function0 first, Function0 second, Modifier modifier, int flags, int kind) {
        this.first = first;
        this.second = second;
        this.modifier = modifier;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The second argument of invoke is ignored; the restarted call receives the stored flags,
        // with the lowest bit set and passed through updateChangedFlags.
        switch (kind) {
            case 1:
                IncomingCallContent.IncomingCallActions(first, second, modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("no restarter of kind " + kind);
        }
    }
}
