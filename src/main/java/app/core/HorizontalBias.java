/*
 * Reducer giving an offset along a range from a bias, mirrored unless the layout is Ltr.
 */
package app.core;

public final class HorizontalBias implements Reducer {

    public final float bias;

    public HorizontalBias(float f) {
        this.bias = f;
    }

    /**
     * Returns round((1 + b) * (i2 - i) / 2), with b the bias, negated unless Ltr. For i 0 and i2
     * 100: bias -1 gives 0, 0 gives 50, and 1 gives 100 (or 0 in Rtl).
     */
    @Override // app.core.Reducer
    public final int reduce(int i, int i2, LayoutDirection layoutDirection) {
        float bias;
        if (layoutDirection == LayoutDirection.Ltr) {
            bias = this.bias;
        } else {
            bias = -1 * this.bias;
        }
        return Math.round((1 + bias) * ((i2 - i) / 2.0f));
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof HorizontalBias)) {
            return false;
        }
        // Float.compare keeps equals consistent with Float.hashCode, NaN included.
        return Float.compare(this.bias, ((HorizontalBias) object).bias) == 0;
    }

    public final int hashCode() {
        return Float.hashCode(this.bias);
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("Horizontal(bias=");
        stringBuilder.append(this.bias);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
