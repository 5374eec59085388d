/*
 * Compose content for the dialog's confirm button, emitted only when the composer says the group
 * must run and skipped otherwise.
 */
package app.core;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The compatibility dialog's confirm button: runs the branch's action, then the dialog hides. */
public final class ConfirmButtonContent implements Function2 {
    private final Function0 confirmAction;
    private final CompatibilityViewModel viewModel;
    private final String label;

    public ConfirmButtonContent(Function0 confirmAction, CompatibilityViewModel viewModel, String label) {
        this.confirmAction = confirmAction;
        this.viewModel = viewModel;
        this.label = label;
    }

    @Override
    public Object invoke(Object a1, Object a2) {
        Composer composer = (Composer) a1;
        int changed = (Integer) a2;
        // The group runs unless the low two bits of changed equal 2; bit 0 is handed on so the
        // composer can force a run.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // hideDialog runs only after the action returns, so if the action throws, the dialog
            // is not hidden.
            Function0 onClick = () -> {
                confirmAction.invoke();
                viewModel.hideDialog();
                return Unit.INSTANCE;
            };
            ArDialogCalls.textButton(onClick, label, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
