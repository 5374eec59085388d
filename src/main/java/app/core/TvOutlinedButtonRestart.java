/*
 * Stores the arguments of one ComposeButtons.TvOutlinedButton call, including the onClick,
 * modifier, enabled flag and content, and replays that call with the Composer handed to invoke,
 * ignoring the Integer argument and returning Unit.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Restarts ComposeButtons.TvOutlinedButton with the shape and tag its last run resolved. */
final class TvOutlinedButtonRestart implements Function2<Composer, Integer, Unit> {
    private final Function0 onClick;
    private final Modifier modifier;
    private final Shape shape;
    private final boolean enabled;
    private final String tag;
    private final Function3 content;
    private final int changed;
    private final int defaults;

    TvOutlinedButtonRestart(Function0 onClick, Modifier modifier, Shape shape, boolean enabled, String tag, Function3 content, int changed, int defaults) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.shape = shape;
        this.enabled = enabled;
        this.tag = tag;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The stored changed flags get their lowest bit set and pass through updateChangedFlags,
        // while defaults is forwarded as stored.
        ComposeButtons.TvOutlinedButton(onClick, modifier, shape, enabled, tag, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
