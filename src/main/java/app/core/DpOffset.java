/*
 * Wraps a long that packs two float offsets, x in the high 32 bits and y in the low 32, with
 * bit-exact equality and a readable text form.
 */
package app.core;

/**
 * A two-dimensional offset in density-independent pixels, packed into a single long.
 */
public final class DpOffset {
    public final long packedValue;

    public DpOffset(long packedValue) {
        this.packedValue = packedValue;
    }

    public static String toString(long packedValue) {
        // 0x7FC000007FC00000 packs two NaN floats and marks the unspecified offset
        if (packedValue != 9205357640488583168L) {
            // Each half is reinterpreted as float bits: 0x3F80000040000000 splits into 1.0f for x
            // and 2.0f for y.
            return "(" + Dp.toString(Float.intBitsToFloat((int) (packedValue >> 32))) + ", "
                    + Dp.toString(Float.intBitsToFloat((int) (packedValue & 0xffffffffL))) + ")";
        }
        return "DpOffset.Unspecified";
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof DpOffset) {
            // Equality compares raw bits, the same value hashCode uses, so equal offsets hash
            // alike.
            long otherValue = ((DpOffset) other).packedValue;
            if (this.packedValue == otherValue) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public final String toString() {
        return toString(packedValue);
    }
}
