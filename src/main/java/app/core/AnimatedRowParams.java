/*
 * Captures every argument of one AnimatedRow call so the call can be repeated later with a new
 * composer. The constructor copies the values into final fields. invoke treats its first argument
 * as the GroupComposer and ignores the second. It then forwards the stored fields, in constructor
 * order, to AnimatedRowKt.AnimatedRow.
 */
package app.core;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AnimatedRowParams implements Lambda2 {

    public final Modifier modifier;

    public final FloatSupplier progress;

    /**
     * The four packed longs pass through untouched in declaration order, and nothing in this class
     * reads their bits.
     */
    public final long packedValue1;

    public final long packedValue2;

    public final long packedValue3;

    public final long packedValue4;

    public final ContentLambda content;

    public final StyleSpec style;

    public final StyleSpec secondStyle;

    public final Function0 action;

    public final ArrangementSpec arrangement;

    public final HorizontalBias contentRect;

    public final ContentLambda leadingContent;

    public final ContentLambda trailingContent;

    public final float weight;

    public AnimatedRowParams(Modifier modifier, FloatSupplier floatSupplier, long j, long j2, long j3, long j4, ContentLambda content, StyleSpec style, StyleSpec secondStyle, Function0 function0, ArrangementSpec arrangement, HorizontalBias contentRect, ContentLambda leadingContent, ContentLambda trailingContent, float f, int i) {
        this.modifier = modifier;
        this.progress = floatSupplier;
        this.packedValue1 = j;
        this.packedValue2 = j2;
        this.packedValue3 = j3;
        this.packedValue4 = j4;
        this.content = content;
        this.style = style;
        this.secondStyle = secondStyle;
        this.action = function0;
        this.arrangement = arrangement;
        this.contentRect = contentRect;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.weight = f;
    }

    /**
     * The changed flags come from RecomposeScopeImplKt.updateChangedFlags(1) rather than from any
     * stored value, so every replay passes the same flags; the result is always Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        GroupComposer composer = (GroupComposer) obj;
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        AnimatedRowKt.AnimatedRow(this.modifier, this.progress, this.packedValue1, this.packedValue2, this.packedValue3, this.packedValue4, this.content, this.style, this.secondStyle, this.action, this.arrangement, this.contentRect, this.leadingContent, this.trailingContent, this.weight, composer, flags);
        return Unit.INSTANCE;
    }
}
