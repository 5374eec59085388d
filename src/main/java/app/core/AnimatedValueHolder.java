/*
 * Wraps a Source as a transition segment whose current and target values are read live from the
 * source's segment on each call. It also holds a mutable segment state, a snapshot value and a
 * TrackedSet.
 */
package app.core;

import androidx.compose.runtime.SnapshotStateKt;
public final class AnimatedValueHolder implements TransitionSegment {
    public final Source source;
    public SegmentState state;
    public final MutableValueState valueHolder;
    public final TrackedSet mutex;

    public AnimatedValueHolder(Source source, SegmentState state) {
        this.source = source;
        this.state = state;
        // The holder starts at PackedLong(0L) and uses structural equality, so writing an equal
        // value does not invalidate readers.
        this.valueHolder = SnapshotStateKt.mutableStateOf(new PackedLong(0L), SnapshotStateKt.structuralEqualityPolicy());
        long[] emptyBits = LongArrays.EMPTY;
        this.mutex = new TrackedSet();
    }

    @Override
    public final Object getCurrentValue() {
        return source.getSegment().getCurrentValue();
    }

    @Override
    public final Object getTargetValue() {
        return source.getSegment().getTargetValue();
    }
}
