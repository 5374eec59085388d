/*
 * Keeps the arguments of one SnackbarKt button call so the button can be drawn again later with
 * the same values. kind picks the call: 3 treats target as a SnackbarAction for ActionButton, and
 * any other value treats it as a dismiss callback for DismissButton. A target of the wrong type
 * fails with ClassCastException.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** SnackbarKt's button restart lambdas: each reruns its composable with the arguments of its last run. */
final class SnackbarRestartLambda implements Function2<Composer, Integer, Unit> {
    static final int DISMISS_BUTTON = 2;
    static final int ACTION_BUTTON = 3;

    private final int kind;
    private final Object target;
    private final long color;
    private final Modifier modifier;
    private final int changed;

    /** ActionButton (kind 3) or DismissButton (kind 2). */
    SnackbarRestartLambda(Object target, long color, Modifier modifier, int changed, int kind) {
        this.kind = kind;
        this.target = target;
        this.color = color;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // On each run the flags are rebuilt from the stored ones with the low bit set, then passed
        // through updateChangedFlags.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        if (kind == ACTION_BUTTON) {
            SnackbarKt.ActionButton((SnackbarAction) target, color, modifier, composer, flags);
        } else {
            // Every kind other than 3, not only 2, ends up here.
            SnackbarKt.DismissButton((Function0) target, color, modifier, composer, flags);
        }
        return Unit.INSTANCE;
    }
}
