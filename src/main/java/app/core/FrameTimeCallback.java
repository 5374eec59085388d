/*
 * Per-frame callback that takes a frame time and forwards it to AnimationFrames.onFrame, together
 * with the run in the holder and the stored threshold, offsets and update function.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FrameTimeCallback implements Function1 {
    public final AnimationPlan startOffset;
    public final Function1 onUpdate;
    public final float threshold;
    public final ValueHolder holder;
    public final VectorState endOffset;

    public FrameTimeCallback(ValueHolder holder, float threshold, AnimationPlan startOffset, VectorState endOffset, Function1 onUpdate) {
        this.holder = holder;
        this.threshold = threshold;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.onUpdate = onUpdate;
    }

    @Override
    public final Object invoke(Object p0) {
        // A non-Long argument throws ClassCastException, and null throws on unboxing. The holder
        // is read again on every frame, so replacing its value switches the run that is driven.
        long frameTime = (Long) p0;
        Object value = this.holder.value;
        // fails fast when no value is set
        value.getClass();
        AnimationFrames.onFrame((AnimationRun) value, frameTime, this.threshold, this.startOffset, this.endOffset, this.onUpdate);
        return Unit.INSTANCE;
    }
}
