/*
 * Draws the snackbar action's label as a Compose Text in the given colour, or skips the group when
 * Compose can reuse the last result.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Content of the app snackbar's action button: the action's label in the action colour. */
final class ActionLabelContent implements Function3<Object, Composer, Integer, Unit> {
    private final SnackbarAction action;
    private final long color;

    ActionLabelContent(SnackbarAction action, long color) {
        this.action = action;
        this.color = color;
    }

    @Override
    public Unit invoke(Object rowScope, Composer composer, Integer changed) {
        // The body runs unless the changed flags have bit 16 set and bit 0 clear. For example, 16
        // may skip, while 17 or 0 runs the body.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            ComposeCalls.Text(action.label, Modifier.Companion, color, 0, null, composer, 0);
        } else {
            // Skipping keeps the composer's group structure intact without redrawing the label.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
