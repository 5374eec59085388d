package app.core;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ProgressLambda implements TwoArgFunction {
    public final float fraction;
    public final long durationMillis;
    public final long startMillis;
    public final Modifier2 style;

    public ProgressLambda(float f, long j, long j2, Modifier2 modifier2, int i) {
        this.fraction = f;
        this.durationMillis = j;
        this.startMillis = j2;
        this.style = modifier2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int changedBits = RecomposeScopeImplKt.updateChangedFlags(1);
        PainterHelpers.LoadingIndicator(this.fraction, this.durationMillis, this.startMillis, this.style, composer, changedBits);
        return Unit.INSTANCE;
    }
}
