/*
 * Restart block that re-invokes PainterHelpers.LoadingIndicator with the captured fraction,
 * duration, start time and modifier, then returns Unit.
 */
package app.core;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

public final class ProgressLambda implements Function2 {
    public final float fraction;
    public final long durationMillis;
    public final long startMillis;
    public final Modifier style;

    public ProgressLambda(float f, long j, long j2, Modifier modifier2, int i) {
        this.fraction = f;
        this.durationMillis = j;
        this.startMillis = j2;
        this.style = modifier2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The second argument is first cast to Integer, which throws if it is anything else.
        // updateChangedFlags(1) then sets the force bit, so LoadingIndicator runs its body instead
        // of skipping.
        int changedBits = RecomposeScopeImplKt.updateChangedFlags(1);
        PainterHelpers.LoadingIndicator(this.fraction, this.durationMillis, this.startMillis, this.style, composer, changedBits);
        return Unit.INSTANCE;
    }
}
