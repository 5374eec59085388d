/*
 * Keeps the text, click handler, modifier and both bit masks of one SecondaryButton call so
 * Compose can run that call again with a new composer. The Integer argument Compose passes is
 * ignored.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restarts IntroScreenKt.SecondaryButton. */
final class SecondaryButtonRestartLambda implements Function2<Composer, Integer, Unit> {
    private final String text;
    private final Function0 onClick;
    private final Modifier modifier;
    private final int changed;
    private final int defaults;

    SecondaryButtonRestartLambda(String text, Function0 onClick, Modifier modifier, int changed, int defaults) {
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Only the changed mask gets bit 0 set to force the rerun. Defaults goes back untouched,
        // so the same parameters keep their default values.
        IntroScreenKt.SecondaryButton(text, onClick, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
