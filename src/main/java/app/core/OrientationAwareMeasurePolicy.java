/*
 * Measures one child under the incoming constraints but keeps the minimum only on the cross axis.
 * For Vertical it keeps the minimum width and drops the minimum height; for Horizontal it does the
 * reverse. The child's measured size is then clamped back into the full constraints, and placement
 * is handed to a PlacementLambda.
 */
package app.core;
import kotlin.collections.MapsKt;

public final class OrientationAwareMeasurePolicy extends MeasurePolicyBase implements LayoutModifier {
    public LayoutOrientation orientation;
    public Function2 density;

    @Override
    public final MeasureResult measure(MeasureScope measureScope, IntrinsicSizeSource intrinsicSizeSource, long j) {
        int minWidth = this.orientation != LayoutOrientation.Vertical ? 0 : Constraints.getMinWidth(j);
        int minHeight = this.orientation == LayoutOrientation.Horizontal ? Constraints.getMinHeight(j) : 0;
        Placeable placeable = intrinsicSizeSource.measure(ConstraintsFactory.create(minWidth, Constraints.getMaxWidth(j), minHeight, Constraints.getMaxHeight(j)));
        // Example: under Horizontal with width constraints 100..300, a child measured 50 wide gets
        // a layout 100 wide, while the child itself stays 50 wide.
        int coerceIn = RangeUtils.coerceIn(placeable.width, Constraints.getMinWidth(j), Constraints.getMaxWidth(j));
        int coerceIn2 = RangeUtils.coerceIn(placeable.height, Constraints.getMinHeight(j), Constraints.getMaxHeight(j));
        PlacementLambda placementLambda = new PlacementLambda(this, coerceIn, placeable, coerceIn2, measureScope);
        return measureScope.layout(coerceIn, coerceIn2, MapsKt.emptyMap(), placementLambda);
    }
}
