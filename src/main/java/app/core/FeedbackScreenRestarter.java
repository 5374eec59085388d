package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Recomposes FeedbackComposables.FeedbackScreen with the arguments it was called with. */
public final class FeedbackScreenRestarter implements Function2<Composer, Integer, Unit> {
    private final boolean enabled;
    private final String primaryText;
    private final String secondaryText;
    private final Function1 onResult;
    private final Function0 onAction;
    private final Function0 onDismiss;
    private final Modifier modifier;
    private final boolean active;
    private final ActivityHelper viewModel;
    private final int changed;

    public FeedbackScreenRestarter(boolean enabled, String primaryText, String secondaryText, Function1 onResult, Function0 onAction,
            Function0 onDismiss, Modifier modifier, boolean active, ActivityHelper viewModel, int changed) {
        this.enabled = enabled;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.onResult = onResult;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.active = active;
        this.viewModel = viewModel;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        FeedbackComposables.FeedbackScreen(enabled, primaryText, secondaryText, onResult, onAction, onDismiss, modifier, active, viewModel,
                composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
