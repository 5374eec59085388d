/*
 * Supplies the content lambdas for the snackbar layout's slots, each drawing one part in its
 * colour from SnackbarColors. Kind 5 reads value as a SnackbarAction, kind 6 as a dismiss
 * callback, and any other kind as a ContinuationState2 whose message is shown as text. A value of
 * the wrong type for its kind fails with ClassCastException.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Slots of the app snackbar's layout (SnackbarKt.SnackbarLayout): kind 5 the action button, 6 the
 * dismiss button, 7 the message, each in its colour from SnackbarColors.
 */
final class SnackbarSlotContent implements Function2<Composer, Integer, Unit> {
    private final int kind;
    private final Object value;
    private final SnackbarColors colors;

    SnackbarSlotContent(int kind, Object value, SnackbarColors colors) {
        this.kind = kind;
        this.value = value;
        this.colors = colors;
    }

    /**
     * Takes the kind last so a dismiss slot can be built from its callback. It is otherwise the
     * same as the first constructor.
     */
    SnackbarSlotContent(Function0 onDismiss, SnackbarColors colors, int kind) {
        this(kind, onDismiss, colors);
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // When the flags report unchanged inputs ((changed & 3) == 2) and the composer allows
        // skipping, skipToGroupEnd keeps the content that was drawn before.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (kind == 5) {
                SnackbarKt.ActionButton((SnackbarAction) value, colors.actionColor, Modifier.Companion, composer, 0);
            } else if (kind == 6) {
                SnackbarKt.DismissButton((Function0) value, colors.dismissColor, Modifier.Companion, composer, 0);
            } else {
                ComposeCalls.Text(((ContinuationState2) value).message, Modifier.Companion, colors.contentColor, 0, null, composer, 0);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
