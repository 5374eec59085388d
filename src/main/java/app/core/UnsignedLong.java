/*
 * Wraps one long whose bits are read as unsigned. equals and hashCode use the raw bits unchanged.
 */
package app.core;

/**
 * Represents an unsigned 64-bit integer and provides comparison, equality, hashing, and string conversion.
 */
public final class UnsignedLong implements Comparable {
    public final long value;

    public UnsignedLong(long value) {
        this.value = value;
    }

    @Override
    public int compareTo(Object other) {
        long otherValue = ((UnsignedLong) other).value;
        long minValue = Long.MIN_VALUE;
        // Flipping the sign bit maps unsigned order onto signed order. For example, -1 (all bits
        // set, the largest unsigned value) becomes Long.MAX_VALUE and sorts last, while 0 becomes
        // Long.MIN_VALUE and sorts first.
        return NumberCompare.compare(this.value ^ minValue, otherValue ^ minValue);
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof UnsignedLong) {
            return this.value == ((UnsignedLong) other).value;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public String toString() {
        return LongFormatter.format(10, this.value);
    }
}
