/*
 * Layout modifier node that insets its child by a PaddingSpec. Left and right are resolved for the
 * current layout direction. The incoming constraints shrink by the total padding, and the child is
 * measured in what remains. The node reports the child's size plus padding, clamped to the
 * original constraints, and places the child at the left and top offsets.
 */
package app.core;
import kotlin.collections.MapsKt;

public final class PaddingNode extends ModifierNodeBase implements MeasuringNode {

    public PaddingSpec paddingValues;
    @Override
    public final MeasureOutcome measure(final MeasureContext scope,
                             final MeasurableChild measurable, final long constraints) {
        final float left = this.paddingValues.left(scope.getLayoutDirection());
        final float top = this.paddingValues.top();
        final float right = this.paddingValues.right(scope.getLayoutDirection());
        final float bottom = this.paddingValues.bottom();
        // Each side must be zero or more dp. The non-short-circuit & checks all four sides, and
        // Preconditions.fail is reached if any side is negative.
        final boolean leftValid = DpMath.compare(left, 0) >= 0;
        final boolean topValid = DpMath.compare(top, 0) >= 0;
        final boolean rightValid = DpMath.compare(right, 0) >= 0;
        final boolean bottomValid = DpMath.compare(bottom, 0) >= 0;
        if (!(leftValid & topValid & rightValid & bottomValid)) {
            Preconditions.fail("Padding must be non-negative");
        }
        final int leftPx = scope.roundToPx(left);
        final int horizontal = leftPx + scope.roundToPx(right);
        final int topPx = scope.roundToPx(top);
        final int vertical = topPx + scope.roundToPx(bottom);

        // For example, if left and right each round to 16 px, horizontal is 32. A child measured
        // 100 px wide inside the shrunken constraints then gives a width of 132 before clamping.
        final long innerConstraints = ConstraintUtils.offset(-horizontal, -vertical, constraints);
        final PlacedChild placeable = measurable.measure(innerConstraints);
        final int width = ConstraintUtils.constrainWidth(placeable.width + horizontal, constraints);
        final int height = ConstraintUtils.constrainHeight(placeable.height + vertical, constraints);
        final PlaceChildAction placement = new PlaceChildAction(placeable, leftPx, topPx, 2);

        return scope.layout(width, height, MapsKt.emptyMap(), placement);
    }
}
