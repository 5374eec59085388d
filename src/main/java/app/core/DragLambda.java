/*
 * Two-argument function whose behaviour is picked by kind. A nonzero kind handles a drag step: it
 * adds the delta's y component to an accumulator, converts the pixels to dp, adds them to the
 * current dp value, clamps the result between 100 and limit and stores it. Kind zero handles a
 * fling: it launches a FlingAnimation coroutine in the held scope with the velocity, limit,
 * controller and config.
 */
package app.core;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;

public final class DragLambda implements Function2 {
    /**
     * Chooses the branch in invoke; holder, dragState and offset are cast to different types in
     * each branch, so callers must pass objects matching the kind.
     */
    public final int kind;
    public final Object holder;
    public final float limit;
    public final Object dragState;
    public final Object offset;

    public DragLambda(Object holder, float limit, Object dragState, Object offset, int kind) {
        super();
        this.kind = kind;
        this.holder = holder;
        this.limit = limit;
        this.dragState = dragState;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        if (this.kind != 0) {
            DensityProvider density = (DensityProvider) this.holder;
            FloatAccumulator dragState = (FloatAccumulator) this.dragState;
            ValueSetter valueSetter = (ValueSetter) this.offset;
            Resource resource = (Resource) first;
            Duration delta = (Duration) second;
            resource.getClass();
            resource.consume();
            int defaultFlags = ComposeScreens.defaultFlags;
            float current = dragState.get();
            // The low 32 bits of the packed value hold the y component as float bits.
            dragState.set(Float.intBitsToFloat((int) (delta.packedValue & 0xffffffffL)) + current);
            float base = ((DpValue) valueSetter.getValue()).value;
            // Pixels divided by density give dp, e.g. 30 px of drag at density 3 adds 10 dp to a
            // base of 200, giving 210.
            float target = dragState.get() / ((DelegatingNode) density).getDensity() + base;
            DpValue value = new DpValue(target);
            DpValue minimum = new DpValue(100);
            DpValue maximum = new DpValue(this.limit);
            // Clamping needs 100 <= limit; a limit below 100 makes the range empty and the failure
            // branch runs instead.
            if (minimum.compareTo(maximum) <= 0) {
                if (value.compareTo(minimum) < 0) {
                    value = minimum;
                }
                else if (value.compareTo(maximum) > 0) {
                    value = maximum;
                }

                valueSetter.setValue(new DpValue(value.value));
                // The accumulated pixels are cleared once applied, so the next delta is not
                // counted on top of them again.
                dragState.set(0.0f);
                return Unit.INSTANCE;
            }

            Failures.illegalArgument(46, maximum, " is less than minimum ", minimum, "Cannot coerce value to an empty range: maximum ");
            return null;
        }

        CoroutineScope zs = (CoroutineScope) this.holder;
        Controller controller = (Controller) this.dragState;
        Config2 config = (Config2) this.offset;
        float velocity = (Float) first;
        ((Float) second).getClass();
        // Only the velocity from the first argument reaches the animation, together with the fixed
        // limit, controller and config.
        BuildersKt.launch(zs, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FlingAnimation(velocity, this.limit, controller, config, null));
        return Unit.INSTANCE;
    }
}
