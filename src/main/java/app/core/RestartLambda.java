/*
 * Holds the arguments of one ItemsList call and, when Compose runs that call's recompose scope
 * again, calls ItemsList anew with them; the Integer that Compose passes in is not read.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart of ComposeUtils.ItemsList (kind 1): the list recomposed with the arguments of its last run. */
public final class RestartLambda implements Function2<Composer, Integer, Unit> {
    private final List items;
    private final Modifier modifier;
    private final int changed;
    private final int defaults;
    private final int kind;

    public RestartLambda(List items, Modifier modifier, int changed, int defaults, int kind) {
        this.items = items;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Any kind other than 1 is rejected at the first restart rather than when the object is
        // built.
        if (kind != 1) {
            throw new IllegalArgumentException("kind " + kind);
        }
        // Setting bit 0 of changed marks the re-run as forced so it is not skipped. The arguments
        // go in ItemsList's own order: defaults comes before items, and the modifier comes last.
        ComposeUtils.ItemsList(RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults, items, composer, modifier);
        return Unit.INSTANCE;
    }
}
