/*
 * Captures every argument of a DrawLayout.draw call so the call can be run later as a two-argument
 * function. invoke treats its first argument as the composer, unboxes and discards the second, and
 * forwards the stored values with a recomputed flags value to DrawLayout.draw, returning Unit.
 */
package app.core;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class DrawCallback implements Function2 {
    public final vj0 composable;
    public final Modifier modifier;
    public final Function2 onStart;
    public final Function2 onEnd;
    public final BorderStyle border;
    public final long duration;
    public final float threshold;
    public final long delay;
    public final long interval;
    public final long startOffset;
    public final long endOffset;

    /**
     * The trailing int is accepted but not stored; invoke derives its flags from a constant
     * instead.
     */
    public DrawCallback(vj0 composable, Modifier modifier, Function2 onStart, Function2 onEnd, BorderStyle border, long duration, float threshold, long delay, long interval, long startOffset, long endOffset, int i) {
        this.composable = composable;
        this.modifier = modifier;
        this.onStart = onStart;
        this.onEnd = onEnd;
        this.border = border;
        this.duration = duration;
        this.threshold = threshold;
        this.delay = delay;
        this.interval = interval;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts throw ClassCastException if the arguments are not an hm0 and an Integer, and
        // unboxing a null second argument throws NullPointerException.
        hm0 composer = (hm0) obj;
        ((Integer) obj2).intValue();
        // Flags come from the constant 7 rather than from the second argument, so every call
        // passes the same changed-flags value.
        int flags = RecomposeScopeImplKt.updateChangedFlags(7);
        DrawLayout.draw(this.composable, this.modifier, this.onStart, this.onEnd, this.border, this.duration, this.threshold, this.delay, this.interval, this.startOffset, this.endOffset, composer, flags);
        return Unit.INSTANCE;
    }
}
