package app.core;

public final class AnimatedValueHolder implements TransitionSegment {
    public final Source source;
    public SegmentState state;
    public final MutableValueState valueHolder;
    public final TrackedSet mutex;

    public AnimatedValueHolder(Source source, SegmentState state) {
        this.source = source;
        this.state = state;
        this.valueHolder = ComposeStateFactory.createState(new PackedLong(0L));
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
