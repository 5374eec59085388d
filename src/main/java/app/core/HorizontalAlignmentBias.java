/*
 * Horizontal position rule that places content of extent margin within the width held in the upper
 * 32 bits of constraints. It delegates to a bias alignment and reports a margin of 0 in toString
 * and hashCode.
 */
package app.core;

/**
 * A {@link HorizontalPositionRule} that positions content using a {@link HorizontalBiasAlignment}
 * with a margin of 0.
 *
 * @param alignment The horizontal alignment to use for positioning.
 */
public final class HorizontalAlignmentBias implements HorizontalPositionRule {
    public final HorizontalBiasAlignment alignment;

    public HorizontalAlignmentBias(HorizontalBiasAlignment alignment) {
        this.alignment = alignment;
    }

    @Override
    public final int position(ContentSize size, long constraints, int margin, LayoutDirection layoutDirection) {
        int width = (int) (constraints >> 32);
        int margin2 = 0;
        // Content that does not fit is centered.
        if (margin >= width) {
            if (layoutDirection != LayoutDirection.Ltr) {
                margin2 = 0 * -1;
            }
            // Half the overflow, so the result is negative: width 100 and extent 140 give
            // round(-40 / 2) = -20, an equal overhang on each side.
            return Math.round(((1 + margin2) * (width - margin)) / 2.0f);
        }
        // Otherwise the alignment's offset is clamped to [0, width - extent], keeping the content
        // inside; width 100 and extent 40 allow 0 to 60.
        return RangeUtils.coerceIn(alignment.reduce(margin, width, layoutDirection), 0, width - margin);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HorizontalAlignmentBias)) {
            return false;
        }
        HorizontalAlignmentBias that = (HorizontalAlignmentBias) other;
        if (!this.alignment.equals(that.alignment)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(0) + (Float.hashCode(this.alignment.bias) * 31);
    }

    @Override
    public final String toString() {
        return "Horizontal(alignment=" + this.alignment + ", margin=0)";
    }
}
