/*
 * Holds two floats packed into one long, width in the high 32 bits and height in the low 32 bits,
 * and compares, hashes and prints by that long.
 */
package app.core;

public final class DpSize {
    public final long packedValue;

    public DpSize(long packedValue) {
        this.packedValue = packedValue;
    }

    public static final float unpackWidth(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static final float unpackHeight(long packed) {
        // The mask keeps the low 32 bits, which intBitsToFloat reads back as the height float.
        return Float.intBitsToFloat((int) (packed & 4294967295L));
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof DpSize) && this.packedValue == ((DpSize) obj).packedValue;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        long packed = this.packedValue;
        String str = "DpSize.Unspecified";
        // Exactly this packed value prints as DpSize.Unspecified; any other prints the formatted
        // width followed by the formatted height.
        if (packed != 9205357640488583168L) {
            return DpFormatter.format(unpackWidth(packed)) + "" + DpFormatter.format(unpackHeight(packed));
        }
        return str;
    }
}
