/*
 * Holds the column scope, modifier and change flags of one HomeScreenImage call, so that Compose
 * can call it again when its recompose scope is invalidated.
 */
package app.core;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart of ComposeScreens2.HomeScreenImage with the arguments of its last run. */
final class ScopedRestartLambda implements Function2<Composer, Integer, Unit> {
    private final ColumnScope scope;
    private final Modifier modifier;
    private final int changed;

    ScopedRestartLambda(ColumnScope scope, Modifier modifier, int changed, int kind) {
        this.scope = scope;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // changed | 1 marks the restart as forced so the image is not skipped; because the stored
        // ColumnScope is reused, the image lays out in the same column it first ran in.
        ComposeScreens2.HomeScreenImage(scope, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
