/*
 * Forwards every measurement and intrinsic-size query to a wrapped multi-content policy, replacing
 * the supplied measurables with the child lists LayoutChildren derives from the scope. Equality
 * and hashing delegate to the wrapped policy, so wrappers around equal policies compare equal.
 */
package app.core;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts a {@link MultiContentMeasurePolicy} to a {@link MeasurePolicy}.
 */
public final class MultiContentMeasurePolicyImpl implements MeasurePolicy {
    public final MultiContentMeasurePolicy measurePolicy;

    public MultiContentMeasurePolicyImpl(MultiContentMeasurePolicy measurePolicy) {
        this.measurePolicy = measurePolicy;
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope scope, List measurables, int width) {
        // The measurables argument is not passed on: the wrapped policy sees only what childrenOf
        // returns for this scope, and each query calls childrenOf again.
        return measurePolicy.maxIntrinsicHeight(scope, LayoutChildren.childrenOf(scope), width);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope scope, List measurables, int height) {
        return measurePolicy.maxIntrinsicWidth(scope, LayoutChildren.childrenOf(scope), height);
    }

    @Override
    public final MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
        return measurePolicy.measure(scope, LayoutChildren.childrenOf(scope), constraints);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope scope, List measurables, int width) {
        return measurePolicy.minIntrinsicHeight(scope, LayoutChildren.childrenOf(scope), width);
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope scope, List measurables, int height) {
        return measurePolicy.minIntrinsicWidth(scope, LayoutChildren.childrenOf(scope), height);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MultiContentMeasurePolicyImpl)) {
            return false;
        }
        MultiContentMeasurePolicyImpl impl = (MultiContentMeasurePolicyImpl) other;
        // Two adapters are equal exactly when their wrapped policies are equal, which keeps
        // hashCode consistent with equals.
        if (!Intrinsics.areEqual(measurePolicy, impl.measurePolicy)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return measurePolicy.hashCode();
    }

    @Override
    public final String toString() {
        return "MultiContentMeasurePolicyImpl(measurePolicy=" + measurePolicy + ")";
    }
}
