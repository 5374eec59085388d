/*
 * Fills the scaffold's snackbar slot with the session window's snackbar host for the held
 * SnackbarHostState, following the Compose calling convention for a composable lambda.
 */
package app.core;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Kind 3: the session window's snackbar host for its SnackbarHostState (the scaffold's snackbar slot). */
public final class ScopeContentLambda implements Function2 {
    public final SnackbarHostState state;
    public final int kind;

    public ScopeContentLambda(SnackbarHostState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Only kind 3 is accepted; any other kind throws when the slot is first composed.
        if (this.kind != 3) {
            throw new IllegalArgumentException("kind " + this.kind);
        }
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The host is composed again when the low two bits of changed are not 2, the value for
        // unchanged arguments, or when the composer is not skipping; otherwise skipToGroupEnd
        // keeps the last output.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            SessionWindowCalls.SessionSnackbarHost(this.state, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
