/*
 * Holds the arguments of one TvListItem call and repeats that call with a given Composer.
 */
package app.core;

import androidx.compose.material3.ListItemColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart of ComposeScreens2.TvListItem with the arguments of its last run. */
final class ListItemRestartLambda implements Function2<Composer, Integer, Unit> {
    private final ListItemData item;
    private final Modifier modifier;
    private final ListItemColors colors;
    private final Function0 onClick;
    private final String tag;
    private final int changed;
    /**
     * defaults is passed back untouched, so arguments that used their default values keep them on
     * the rerun.
     */
    private final int defaults;

    ListItemRestartLambda(ListItemData item, Modifier modifier, ListItemColors colors, Function0 onClick, String tag, int changed, int defaults) {
        this.item = item;
        this.modifier = modifier;
        this.colors = colors;
        this.onClick = onClick;
        this.tag = tag;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The Integer argument is ignored. changed | 1 sets the force bit so TvListItem runs its
        // body, and updateChangedFlags turns it into the flags for this pass.
        ComposeScreens2.TvListItem(item, modifier, colors, onClick, tag, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
