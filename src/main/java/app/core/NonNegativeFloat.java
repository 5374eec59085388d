/*
 * Value type for the range from zero up to a float, with equality that treats every empty range as
 * the same value.
 */
package app.core;

// The range 0.0..value; it is empty when value is below zero or NaN.
public final class NonNegativeFloat {
    public final float value;

    @Override
    public final String toString() {
        return "0.0.." + this.value;
    }

    public NonNegativeFloat(float f) {
        this.value = f;
    }

    @Override
    public final int hashCode() {
        // Every empty range hashes to -1 to match equals, so -1f and NaN share a hash. Otherwise
        // the result is 31 * hash(0f) + hash(value).
        if (!(((float) 0) <= this.value)) {
            return -1;
        }
        int hashCode = Float.hashCode(((float) 0));
        int floatValue = Float.hashCode(this.value);
        return (hashCode * 31) + floatValue;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof NonNegativeFloat) {
            float value = this.value;
            float other = ((NonNegativeFloat) obj).value;
            // True when both ranges are empty (below zero or NaN) or the values are ==. NaN is
            // never == NaN, so the first test is what makes two NaN ranges equal.
            return !(((float) 0) <= value) && !(((float) 0) <= other) || value == other;
        }
        return false;
    }
}
