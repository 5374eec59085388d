/*
 * Keeps a composable's modifier and changed flags from its last run so Compose can run it again.
 * The invoke method picks the target from the spacer flag first, then from the kind.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restarts a composable that takes only a modifier: kind 2 is IntroDot and kind 3 IntroSeparator;
 * the constructor with a defaults mask restarts ComposableWidgetsKt.showSpacer.
 */
final class ModifierRestartLambda implements Function2<Composer, Integer, Unit> {
    private final Modifier modifier;
    private final int changed;
    private final int kind;
    private final int defaults;
    /**
     * Only the four-argument constructor sets this, and it wins over kind, so that constructor
     * restarts showSpacer whatever kind it gets.
     */
    private final boolean spacer;

    ModifierRestartLambda(Modifier modifier, int changed, int kind) {
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
        this.defaults = 0;
        this.spacer = false;
    }

    ModifierRestartLambda(Modifier modifier, int changed, int defaults, int kind) {
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
        this.defaults = defaults;
        this.spacer = true;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The lowest bit is forced on before the saved flags pass through updateChangedFlags.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        if (spacer) {
            ComposableWidgetsKt.showSpacer(modifier, composer, flags, defaults);
        } else if (kind == 2) {
            IntroScreenKt.IntroDot(modifier, composer, flags);
        } else {
            IntroScreenKt.IntroSeparator(modifier, composer, flags);
        }
        return Unit.INSTANCE;
    }
}
