/*
 * Number backed by its original text, which is parsed again on every conversion. Equality and
 * hashing use the text, so "1" and "1.0" are unequal.
 */
package app.core;

public final class LazyNumber extends Number {
    public final String value;
    public LazyNumber(String value) {
        this.value = value;
    }

    @Override
    public final double doubleValue() {
        return Double.parseDouble(this.value);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof LazyNumber)) {
            return false;
        }
        LazyNumber num = (LazyNumber) obj;
        return this.value.equals(num.value);
    }

    @Override
    public final float floatValue() {
        return Float.parseFloat(this.value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    /**
     * Text such as "3000000000" fails the int parse and parses as a long, and the cast then yields
     * -1294967296. Decimal text such as "1.5" fails both parses and goes to parseBigDecimal, whose
     * intValue is returned.
     */
    @Override
    public final int intValue() {
        String v = this.value;
        try {
            return Integer.parseInt(v);
        } catch (NumberFormatException e) {
            // Fall back to a long, then to an arbitrary-precision decimal.
            try {
                long lng = Long.parseLong(v);
                return (int) lng;
            }
            catch (NumberFormatException nfe) {
                return NumberUtils.parseBigDecimal(v).intValue();
            }
        }
    }

    @Override
    public final long longValue() {
        String v = this.value;
        try {
            return Long.parseLong(v);
        }
        catch (NumberFormatException e) {
            return NumberUtils.parseBigDecimal(v).longValue();
        }
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
