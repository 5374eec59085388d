package app.core;

/**
 * Holds a tab's left edge, width and content width as dp floats. Equality compares all three
 * through DpUnits.equal. toString also shows the right edge, computed as left plus width.
 */
public final class TabPosition {
    public final float contentWidth;
    public final float left;
    public final float width;

    public TabPosition(float f, float f2, float f3) {
        this.left = f;
        this.width = f2;
        this.contentWidth = f3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TabPosition)) {
            return false;
        }
        TabPosition tabPosition = (TabPosition) obj;
        if (!DpUnits.equal(this.left, tabPosition.left) || !DpUnits.equal(this.width, tabPosition.width) || !DpUnits.equal(this.contentWidth, tabPosition.contentWidth)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds left, then width, then contentWidth, each step multiplying by 31, in the usual
        // order-sensitive combination.
        return Float.hashCode(this.contentWidth) + Strings.hashStep(this.width, Float.hashCode(this.left) * 31, 31);
    }

    @Override
    public final String toString() {
        float f = this.left;
        // The right edge is derived, not stored: for left 16 and width 80 it prints as 96.
        return "TabPosition(left=" + DpUnits.format(f) + ", right=" + DpUnits.format(f + this.width) + ", width=" + DpUnits.format(this.width) + ", contentWidth=" + DpUnits.format(this.contentWidth) + ")";
    }
}
