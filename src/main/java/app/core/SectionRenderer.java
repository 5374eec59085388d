/*
 * Restart lambda that replays SectionComposables.render with the captured modifier, timing and
 * speed values each time the runtime invokes it with a Composer.
 */
package app.core;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class SectionRenderer implements TwoArgLambda {
    public final Modifier modifier;
    public final float fraction;
    public final long duration;
    public final long delayMillis;
    public final int repeatCount;
    public final float speed;
    public final int seed;
    public final int flags;

    /**
     * duration comes before fraction here, and render receives them in the same order.
     */
    public SectionRenderer(Modifier modifier, long duration, float fraction, long delayMillis, int repeatCount, float speed, int seed, int flags) {
        this.modifier = modifier;
        this.duration = duration;
        this.fraction = fraction;
        this.delayMillis = delayMillis;
        this.repeatCount = repeatCount;
        this.speed = speed;
        this.seed = seed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        ((Integer) changed).getClass();
        // The changed mask comes from seed with its lowest bit set, passed through
        // updateChangedFlags. The flags field is handed over unchanged as the last argument.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.seed | 1);
        SectionComposables.render(this.modifier, this.duration, this.fraction, this.delayMillis, this.repeatCount, this.speed, composer, changedFlags, this.flags);
        return Unit.INSTANCE;
    }
}
