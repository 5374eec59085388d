/*
 * Wraps an animation spec and delays it by offset nanoseconds. Before the offset, value and
 * velocity stay at their initial inputs; afterwards the delegate is queried at the play time minus
 * the offset. The duration grows by the same offset, and equality uses both the delegate and the
 * offset.
 */
package app.core;
import kotlin.jvm.internal.Intrinsics;

public final class OffsetTransition implements VectorizedSpec {
    public final VectorizedSpec delegate;
    public final long offset;

    public OffsetTransition(VectorizedSpec spec, long j) {
        this.delegate = spec;
        this.offset = j;
    }

    @Override // app.core.VectorizedSpec
    public final boolean isInfinite() {
        return this.delegate.isInfinite();
    }

    @Override // app.core.VectorizedSpec
    public final long getDurationNanos(AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity) {
        return this.delegate.getDurationNanos(initialValue, targetValue, initialVelocity) + this.offset;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof OffsetTransition)) {
            return false;
        }
        OffsetTransition offsetTransition = (OffsetTransition) obj;
        return offsetTransition.offset == this.offset && Intrinsics.areEqual(offsetTransition.delegate, this.delegate);
    }

    @Override // app.core.VectorizedSpec
    public final AnimVector getVelocityFromNanos(long j, AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity) {
        long j2 = this.offset;
        // With offset 100 and j = 250 the delegate sees time 150; at j = 99 the initial velocity
        // is returned unchanged.
        return j < j2 ? initialVelocity : this.delegate.getVelocityFromNanos(j - j2, initialValue, targetValue, initialVelocity);
    }

    @Override
    public final int hashCode() {
        // Hashes both fields, so hashCode agrees with equals.
        return Long.hashCode(this.offset) + (this.delegate.hashCode() * 31);
    }

    @Override // app.core.VectorizedSpec
    public final AnimVector getValueFromNanos(long j, AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity) {
        long j2 = this.offset;
        return j < j2 ? initialValue : this.delegate.getValueFromNanos(j - j2, initialValue, targetValue, initialVelocity);
    }
}
