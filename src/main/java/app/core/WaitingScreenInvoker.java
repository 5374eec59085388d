/*
 * Holds every argument of one DialogLayouts.dialog call so the call can be replayed later as a
 * two-argument function. invoke takes a Composer and a boxed int, ignores the int, and makes the
 * call again with the stored slots, shape, colors, border width and elevation.
 */
package app.core;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class WaitingScreenInvoker implements Function2 {

    public final Function0 onClick;

    public final ComposableLambdaImpl style;

    public final Modifier modifier;

    public final Function2 leadingSlot;

    public final Function2 trailingSlot;

    public final Function2 iconSlot;

    public final ShapeSpec shape;

    /**
     * Colors are kept as raw long values, the packed form of a Compose Color, and are passed
     * through unchanged.
     */
    public final long containerColor;

    public final long contentColor;

    public final long borderColor;

    public final long disabledColor;

    public final float borderWidth;

    public final DialogOptions elevation;

    /**
     * Before each replay its lowest bit is set and the result is normalized by updateChangedFlags.
     */
    public final int changedFlags;

    /**
     * Normalized by updateChangedFlags only, with no bit added.
     */
    public final int defaultFlags;

    public WaitingScreenInvoker(Function0 onClick, ComposableLambdaImpl style, Modifier modifier, Function2 leadingSlot, Function2 trailingSlot, Function2 iconSlot, ShapeSpec shape, long containerColor, long contentColor, long borderColor, long disabledColor, float borderWidth, DialogOptions elevation, int changedFlags, int defaultFlags) {
        this.onClick = onClick;
        this.style = style;
        this.modifier = modifier;
        this.leadingSlot = leadingSlot;
        this.trailingSlot = trailingSlot;
        this.iconSlot = iconSlot;
        this.shape = shape;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.borderColor = borderColor;
        this.disabledColor = disabledColor;
        this.borderWidth = borderWidth;
        this.elevation = elevation;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        DialogLayouts.dialog(this.onClick, this.style, this.modifier, this.leadingSlot, this.trailingSlot, this.iconSlot, this.shape, this.containerColor, this.contentColor, this.borderColor, this.disabledColor, this.borderWidth, this.elevation, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags));
        return Unit.INSTANCE;
    }
}
