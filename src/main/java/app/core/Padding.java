/*
 * Immutable padding with start and end sides that map to left or right by layout direction. The
 * constructor stores the four values, then reports a failure through ArgumentErrors.fail when any
 * of them is negative. equals, hashCode and toString all cover the four fields in start, top, end,
 * bottom order.
 */
package app.core;

public final class Padding implements PaddingSpec {
    public final float start;

    public final float top;
    public final float end;

    public final float bottom;

    public Padding(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;

        // The non-short-circuit & evaluates all four comparisons. A NaN fails its >= test just as
        // a negative does, so Padding(NaN, 0, 0, 0) is reported too.
        if (!((start >= 0.0f) & (top >= 0.0f) & (end >= 0.0f) & (bottom >= 0.0f))) {
            ArgumentErrors.fail("Padding must be non-negative");
        }
    }

    @Override
    public final float leftPadding(LayoutDir layoutDirection) {
        // Only Ltr keeps start on the left; any other direction mirrors. Example: Padding(8, 0, 4,
        // 0) gives left 8 and right 4 in Ltr, and left 4 and right 8 in Rtl.
        if (layoutDirection == LayoutDir.Ltr) {
            return this.start;
        }
        return this.end;
    }

    @Override
    public final float rightPadding(LayoutDir layoutDirection) {
        if (layoutDirection == LayoutDir.Ltr) {
            return this.end;
        }
        return this.start;
    }

    @Override
    public final float bottomPadding() {
        return this.bottom;
    }

    @Override
    public final float topPadding() {
        return this.top;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Padding) {
            Padding other = (Padding) obj;
            float start = other.start;
            if (Dimension.equal(this.start, start) && Dimension.equal(this.top, other.top) && Dimension.equal(this.end, other.end) && Dimension.equal(this.bottom, other.bottom)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds start, top, end and then bottom with multiplier 31, using the same fields that
        // equals compares.
        return Float.hashCode(this.bottom) + HashUtils.combine(this.end, HashUtils.combine(this.top, Float.hashCode(this.start) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "PaddingValues(start=" + Dimension.format(this.start) + ", top=" + Dimension.format(this.top) + ", end=" + Dimension.format(this.end) + ", bottom=" + Dimension.format(this.bottom) + ")";
    }
}
