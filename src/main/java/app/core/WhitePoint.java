/*
 * Chromaticity coordinates of a white point, with value equality and conversion to XYZ.
 */
package app.core;

public final class WhitePoint {
    public final float x;
    public final float y;

    public WhitePoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /**
     * Scales to Y = 1, with X = x / y and Z = (1 - x - y) / y. For example, x 0.3 and y 0.3 give
     * [1.0, 1.0, 1.333], while y of 0 yields infinite or NaN components.
     */
    public final float[] toXyz() {
        float x = this.x;
        float y = this.y;
        float divisor = this.y;
      return new float[]{x / y, 1.0F, (1 - x - y) / divisor};
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof WhitePoint)) {
            return false;
        } else {
            WhitePoint point = (WhitePoint)other;
            // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, which
            // matches the Float.hashCode values used in hashCode.
            if (Float.compare(this.x, point.x) != 0) {
                return false;
            } else {
                return Float.compare(this.y, point.y) == 0;
            }
        }
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(this.x);
      return result * 31 + Float.hashCode(this.y);
    }

    @Override
    public final String toString() {
        return StringBuilderOps.appendAndFinish(new StringBuilder("WhitePoint(x=").append(this.x).append(", y="), this.y, ')');
    }
}
