/*
 * Captures CompatibilityModeDialog's four arguments and its change flags once, then replays that
 * call each time invoke runs. invoke takes the Composer as its first argument, ignores the second,
 * and returns Unit.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The compatibility dialog's restart block: composes it again with the values of its last pass. */
public final class DialogUpdate implements Function2 {
    private final Function0 onDismissRequest;
    private final Function0 navigateToPlayStore;
    private final Modifier modifier;
    private final CompatibilityViewModel viewModel;
    private final int changed;

    public DialogUpdate(Function0 onDismissRequest, Function0 navigateToPlayStore, Modifier modifier, CompatibilityViewModel viewModel, int changed) {
        this.onDismissRequest = onDismissRequest;
        this.navigateToPlayStore = navigateToPlayStore;
        this.modifier = modifier;
        this.viewModel = viewModel;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object a1, Object a2) {
        // Or-ing 1 sets the force bit, so the replayed call runs the dialog body instead of
        // skipping; updateChangedFlags then adjusts the stored flags for the new pass.
        ArComposables.CompatibilityModeDialog(onDismissRequest, navigateToPlayStore, modifier, viewModel, (Composer) a1, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
