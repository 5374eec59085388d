/*
 * A text range packed into one long: the high 32 bits hold one endpoint and the low 32 bits the
 * other, both read back as signed ints. Static helpers work on the raw long. The class wraps it
 * for equality, hashing and printing.
 */
package app.core;

public final class TextRange {
    public final long packedValue;
    public static final int ZERO_START = 0;

    public static final long ZERO = TextRangeFactory.pack(0, 0);

    public TextRange(long j) {
        this.packedValue = j;
    }

    public static boolean equalsImpl(long packedValue, Object obj) {
        if (!(obj instanceof TextRange)) {
            return false;
        }
        if (packedValue != ((TextRange) obj).packedValue) {
            return false;
        }
        return true;
    }

    public static final boolean equalsPacked(long j, long j2) {
        if (j != j2) {
            return false;
        }
        return true;
    }

    /**
     * Length ignores direction. A high half of 7 and a low half of 3 give min 3, max 7, length 4,
     * and isReversed returns true.
     */
    public static final int getLength(long j) {
        return getMax(j) - getMin(j);
    }

    public static final int getMax(long j) {
        return Math.max((int) (j >> 32), (int) (j & 4294967295L));
    }

    public static final int getMin(long j) {
        return Math.min((int) (j >> 32), (int) (j & 4294967295L));
    }

    /**
     * Collapsed means both halves are equal, which is an empty range.
     */
    public static final boolean isCollapsed(long j) {
        long j2 = 4294967295L & j;
        long j3 = j >> 32;
        if (((int) (j3 & 4294967295L)) == ((int) j2)) {
            return true;
        }
        return false;
    }

    public static final boolean isReversed(long j) {
        if (((int) (j >> 32)) > ((int) (j & 4294967295L))) {
            return true;
        }
        return false;
    }

    /**
     * Prints the high half first, then the low half.
     */
    public static String toPackedString(long j) {
        return "TextRange(" + ((int) (j >> 32)) + ", " + ((int) (j & 4294967295L)) + ')';
    }

    public final boolean equals(Object obj) {
        return equalsImpl(this.packedValue, obj);
    }

    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    public final String toString() {
        return toPackedString(this.packedValue);
    }
}
