/*
 * Layout node that shrinks the incoming maximum width, height or both to the fraction given by
 * scale, then measures its single child at exactly that size. A Vertical orientation leaves width
 * untouched, Horizontal leaves height untouched, and any other value scales both. The child's
 * measured size becomes this node's size, and placement is delegated to PlacementLambda.
 */
package app.core;

public final class ConstrainedScaleModifier extends ModifierNodeBase implements LayoutNodeModifier {
    public FillDirection orientation;
    public float scale;

    @Override
    public MeasureOutcome measure(MeasureContext measureScope, IntrinsicSizeSource measurable, long constraints) {
        int minWidth;
        int maxWidth;
        // Only a bounded maximum can be scaled; with an unbounded width the constraints pass
        // through unchanged.
        if (ConstraintBits.hasBoundedWidth(constraints) && orientation != FillDirection.Vertical) {
            // For example, max 400, min 0 and scale 0.5 give 200; scale 1.5 gives 600, clamped
            // down to 400; with min 250, the 200 is raised to 250.
            int scaledWidth = Math.round(ConstraintBits.maxWidth(constraints) * scale);
            int lowerWidth = ConstraintBits.minWidth(constraints);
            int upperWidth = ConstraintBits.maxWidth(constraints);
            if (scaledWidth < lowerWidth) {
                scaledWidth = lowerWidth;
            }
            if (scaledWidth > upperWidth) {
                scaledWidth = upperWidth;
            }
            // Setting min and max to the same value fixes the child at one width.
            minWidth = scaledWidth;
            maxWidth = scaledWidth;
        } else {
            minWidth = ConstraintBits.minWidth(constraints);
            maxWidth = ConstraintBits.maxWidth(constraints);
        }

        int minHeight;
        int maxHeightLimit;
        if (ConstraintBits.hasBoundedHeight(constraints) && orientation != FillDirection.Horizontal) {
            // Height follows the same rounding and clamping as width, against the height bounds.
            int scaledHeight = Math.round(ConstraintBits.maxHeight(constraints) * scale);
            int lowerHeight = ConstraintBits.minHeight(constraints);
            int upperHeight = ConstraintBits.maxHeight(constraints);
            if (scaledHeight < lowerHeight) {
                scaledHeight = lowerHeight;
            }
            if (scaledHeight > upperHeight) {
                scaledHeight = upperHeight;
            }
            minHeight = scaledHeight;
            maxHeightLimit = scaledHeight;
        } else {
            minHeight = ConstraintBits.minHeight(constraints);
            maxHeightLimit = ConstraintBits.maxHeight(constraints);
        }

        PlacedResult result = measurable.measure(ConstraintFactory.create(minWidth, maxWidth, minHeight, maxHeightLimit));
        int width = result.width;
        int height = result.height;
        return measureScope.layout(width, height, EmptyCollections.EMPTY, new PlacementLambda(result, 3));
    }
}
