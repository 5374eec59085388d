/*
 * Mutable bundle of density, layout direction, canvas and a packed long size, compared by value
 * across all four fields.
 */
package app.core;

public final class DrawParams {
    public ComposeDensity density;
    public LayoutDirection layoutDirection;
    public Canvas2 canvas;
    public long size;

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DrawParams)) {
            return false;
        }
        DrawParams otherDrawParams = (DrawParams) object;
        // Size is compared through SizeUnits.areEqual rather than ==, and layoutDirection is
        // compared by identity.
        return ObjectUtils.areEqual(this.density, otherDrawParams.density) && this.layoutDirection == otherDrawParams.layoutDirection && ObjectUtils.areEqual(this.canvas, otherDrawParams.canvas) && SizeUnits.areEqual(this.size, otherDrawParams.size);
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier fold over the four fields; the three object fields must be
        // non-null here because their hashCode() is called directly.
        int result = this.density.hashCode() * 31;
        int withDirection = (this.layoutDirection.hashCode() + result) * 31;
        int withCanvas = (this.canvas.hashCode() + withDirection) * 31;
        return Long.hashCode(this.size) + withCanvas;
    }

    @Override
    public final String toString() {
        return "DrawParams(density=" + this.density + ", layoutDirection=" + this.layoutDirection + ", canvas=" + this.canvas + ", size=" + SizeUnits.format(this.size) + ")";
    }
}
