/*
 * A Function1 with two behaviours chosen by kind. Kind 0 calls the wrapped function twice on an
 * AnimatedValueHolder and builds a LayeredValue from the first result's first part, the second
 * result's second part and scale. Every other kind takes a frame time as a Long, records the first
 * time as the start and marks the parent running. It then reports the elapsed time divided by
 * scale, or left unscaled when scale is 0.
 */
package app.core;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class ValueTransform implements Function1 {
    public final int kind;
    public final Object target;
    public final float scale;

    public ValueTransform(Object target, float scale, int kind) {
        this.kind = kind;
        this.target = target;
        this.scale = scale;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.kind) {
            default: {
                Source source = (Source)this.target;
                long l = (Long)argument;
                boolean stopped = source.isStopped();
                if (stopped) return Unit.INSTANCE;
                LongValueState startTime = source.startTimeState;
                // Long.MIN_VALUE means no start yet, so the first frame becomes the start and sets
                // the parent's runningState to true.
                if (startTime.longValue() == Long.MIN_VALUE) {
                    startTime.setLongValue(l);
                    ((MutableState)source.parent.runningState).setValue(Boolean.TRUE);
                }
                long elapsed = l - startTime.longValue();
                float f = this.scale;
                if (f != 0.0f) {
                    // For example, start 1000, frame 3000 and scale 2 give 2000 / 2 = 1000 after
                    // rounding.
                    elapsed = CursorColumnIndex.roundToLong((double)elapsed / f);
                }
                source.setElapsed(elapsed);
                // The second argument is true only when scale is 0.
                source.onFrame(elapsed, f == 0.0f);
                return Unit.INSTANCE;
            }
            case 0: 
        }
        Function1 function1 = (Function1)this.target;
        AnimatedValueHolder animatedValueHolder = (AnimatedValueHolder)argument;
        // The wrapped function runs twice per call, once for each component taken.
        return new LayeredValue(((LayeredValue)function1.invoke(animatedValueHolder)).first, ((LayeredValue)function1.invoke(animatedValueHolder)).second, this.scale, null);
    }
}
