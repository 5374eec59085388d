/*
 * Adapts a two-argument lambda to Android's text inclusion strategy by passing both rectangles of
 * each segment check and unboxing the Boolean result.
 */
package app.core;

import android.graphics.RectF;
import android.text.Layout;

public final class SegmentInclusionStrategy implements Layout.TextInclusionStrategy {
    public final LambdaDispatcher predicate;

    public SegmentInclusionStrategy(LambdaDispatcher lambdaDispatcher) {
        this.predicate = lambdaDispatcher;
    }

    @Override
    public final boolean isSegmentInside(RectF rectF, RectF other) {
        return (Boolean) this.predicate.invoke(rectF, other);
    }
}
