/*
 * Holds one Card call's arguments and bitmasks so the Compose runtime can call Card again from
 * this restart block with a fresh composer.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Recomposes ComposeUtils3.Card with the arguments it was last called with. */
public final class CardRestart implements Function2<Composer, Integer, Unit> {
    private final String title;
    private final String text;
    private final boolean enabled;
    private final Function0 onBack;
    private final Function0 onClick;
    private final Modifier modifier;
    /**
     * Bitmasks from the original call: changed holds the per-argument change bits, and defaults is
     * passed back unchanged.
     */
    private final int changed;
    private final int defaults;

    public CardRestart(String title, String text, boolean enabled, Function0 onBack, Function0 onClick, Modifier modifier, int changed, int defaults) {
        this.title = title;
        this.text = text;
        this.enabled = enabled;
        this.onBack = onBack;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Setting bit 0 of changed makes Card run instead of skipping; updateChangedFlags then
        // adjusts the remaining bits for the restart.
        ComposeUtils3.Card(title, text, enabled, onBack, onClick, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
