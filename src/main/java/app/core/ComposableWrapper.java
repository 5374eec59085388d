/*
 * Captures every argument of an ItemStateRow.Content call so the call can be replayed later as a
 * two-argument function that takes a composer and an int. Each invoke re-issues the call with the
 * same captured state, modifier, flags, callback and content, plus the composer it is handed, and
 * then returns Unit.
 */
package app.core;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableWrapper implements Function2 {
    public final ItemState $state;
    public final Modifier $modifier;
    public final boolean $enabled;
    public final boolean $checked;
    public final boolean $selected;
    public final Function1 $callback;
    public final ComposableContent $content;
    public final int $$changed;

    public ComposableWrapper(ItemState state, Modifier modifier, boolean enabled, boolean checked, boolean selected, Function1 callback, ComposableContent content, int changed) {
        this.$state = state;
        this.$modifier = modifier;
        this.$enabled = enabled;
        this.$checked = checked;
        this.$selected = selected;
        this.$callback = callback;
        this.$content = content;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeContext composer = (ComposeContext) obj;
        ((Integer) obj2).intValue();
        // Bit 0 of a Compose changed mask is the force flag. Setting it before updateChangedFlags
        // makes the restarted call re-execute its content instead of skipping it as unchanged.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        ItemStateRow.Content(this.$state, this.$modifier,
            this.$enabled, this.$checked, this.$selected, this.$callback, this.$content, composer,
            changed);
        return Unit.INSTANCE;
    }
}
