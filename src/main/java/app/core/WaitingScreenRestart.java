/*
 * Compose stores this as the restart lambda of the waiting screen: invoke calls showWaitingScreen
 * again with the captured cancel action, enabled state, modifier and text, the composer it is
 * given and the original masks.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restarts WaitingScreenUtils.showWaitingScreen with the arguments of its last run. */
final class WaitingScreenRestart implements Function2<Composer, Integer, Unit> {
    private final Function0 onCancel;
    private final boolean enabled;
    private final Modifier modifier;
    private final String text;
    private final int changed;
    private final int defaults;

    WaitingScreenRestart(Function0 onCancel, boolean enabled, Modifier modifier, String text, int changed, int defaults) {
        this.onCancel = onCancel;
        this.enabled = enabled;
        this.modifier = modifier;
        this.text = text;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // changed | 1 forces the rerun to execute; defaults goes back as captured, so an omitted
        // text stays defaulted.
        WaitingScreenUtils.showWaitingScreen(onCancel, enabled, modifier, text, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
