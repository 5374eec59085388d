/*
 * Replays a composable call with arguments captured at construction, acting as a Compose restart
 * lambda that takes the composer and an int. invoke casts the first argument to ComposeContext,
 * derives fresh change flags from the stored changed mask and forwards everything to
 * ObjectUtils.compose, returning Unit.
 */
package app.core;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CompositionLambda extends Lambda implements Function2 {
    public final Source source;
    public final Function1 callback;
    public final StyleSpec style;
    public final LayoutSpec layout;
    public final ComposableContent content;
    public final int changed;

    public CompositionLambda(Source source, Function1 function1, StyleSpec style, LayoutSpec layout, ComposableContent content, int i) {
        super(2);
        this.source = source;
        this.callback = function1;
        this.style = style;
        this.layout = layout;
        this.content = content;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeContext composer = (ComposeContext) obj;
        ((Number) obj2).intValue();
        // Bit 0 is set before the runtime adjusts the mask, so a stored 6 becomes 7 on the way in.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ObjectUtils.compose(this.source, this.callback, this.style, this.layout, this.content, composer, flags);
        return Unit.INSTANCE;
    }
}
