/*
 * Compose keeps this as the restart lambda of a call: each invoke calls ViewUtils.ViewModelScreen
 * again with the captured arguments and the composer handed in, and ignores the Integer argument.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart of ViewUtils.ViewModelScreen: the overlay recomposed with the arguments of its last run. */
public final class ViewModelScreenRecompose implements Function2<Composer, Integer, Unit> {
    private final boolean floatingButton;
    private final int sessionId;
    private final Modifier modifier;
    private final ScreenViewModel viewModel;
    private final int changed;

    public ViewModelScreenRecompose(boolean floatingButton, int sessionId, Modifier modifier, ScreenViewModel viewModel, int changed) {
        this.floatingButton = floatingButton;
        this.sessionId = sessionId;
        this.modifier = modifier;
        this.viewModel = viewModel;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Or-ing 1 sets the low, forcing bit of the changed mask, so the rerun executes its body
        // instead of skipping on arguments that compare as unchanged.
        ViewUtils.ViewModelScreen(floatingButton, sessionId, modifier, viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
