/*
 * Captures every argument of one ButtonKt.Button call so that the same call can be replayed later
 * with a new Composer through the two-argument Invocable2 interface. The constructor stores the
 * values, and invoke passes them back in the same positional order. invoke also recomputes the
 * changed-flags mask and returns Unit.
 */
package app.core;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ButtonLambda implements Invocable2 {

    /**
     * The fields follow the exact parameter order of ButtonKt.Button, and invoke passes them by
     * position. Reordering fields or constructor parameters without also changing the call shifts
     * values into the wrong parameters, even when the types still match.
     */
    public final Renderer enabled;
    public final CoroutineScope onClick;
    public final Function0 onChange;
    public final Function1 modifier;
    public final Modifier interactionSource;
    public final InteractionSource elevation;
    public final float shape;
    public final boolean colors;
    public final TextStyle contentPadding;
    public final long content;

    public final long interactionSource2;
    public final float elevation2;
    public final Invocable2 shape2;
    public final Invocable2 border2;
    public final ComposableLambdaImpl colors2;

    public ButtonLambda(Renderer enabled, CoroutineScope onClick, Function0 onChange, Function1 modifier, Modifier interactionSource, InteractionSource elevation, float shape, boolean colors, TextStyle contentPadding, long content, long interactionSource2, float elevation2, Invocable2 shape2, Invocable2 border2, ComposableLambdaImpl colors2, int changedFlags) {
        this.enabled = enabled;
        this.onClick = onClick;
        this.onChange = onChange;
        this.modifier = modifier;
        this.interactionSource = interactionSource;
        this.elevation = elevation;
        this.shape = shape;
        this.colors = colors;
        this.contentPadding = contentPadding;
        this.content = content;
        this.interactionSource2 = interactionSource2;
        this.elevation2 = elevation2;
        this.shape2 = shape2;
        this.border2 = border2;
        this.colors2 = colors2;
    }

    @Override
    public final Object invoke(Object composerBox, Object intBox) {
        Composer composer = (Composer) composerBox;
        int updated = RecomposeScopeImplKt.updateChangedFlags(71);
        ButtonKt.Button(enabled, onClick, onChange, modifier, interactionSource, elevation, shape, colors, contentPadding, content, interactionSource2, elevation2, shape2, border2, colors2, composer, updated);
        return Unit.INSTANCE;
    }
}
