/*
 * Immutable two-float value stored as one long, with static helpers that read, rebuild, add,
 * subtract and scale packed values without allocating objects, and a toString that prints them as
 * px/sec.
 */
package app.core;

// Two floats packed into one long: x in the high 32 bits, y in the low 32 bits.
public final class PackedVector2
{
    public final long packedValue;

    public PackedVector2(long packed)
    {
        this.packedValue = packed;
    }

    // Bit 0 of changes keeps the stored x, bit 1 keeps the stored y.
    public static long pack(long packedValue, float x, float y, int changes)
    {
        // Example: changes 1 keeps the old x and takes the new y; changes 0 takes both new values.
        float newX = (changes & 1) != 0 ? Float.intBitsToFloat((int) (packedValue >> 32)) : x;
        float newY = (changes & 2) != 0 ? Float.intBitsToFloat((int) (packedValue & 4294967295L)) : y;
        long highBits = ((long) Float.floatToRawIntBits(newX)) << 32;
        // The mask drops sign-extension bits: y = -1.0f has raw bits 0xBF800000, which widen to
        // 0xFFFFFFFFBF800000 and would overwrite x without it.
        long lowBits = ((long) Float.floatToRawIntBits(newY)) & 4294967295L;
        return highBits | lowBits;
    }

    public final boolean equals(Object other)
    {
        // Compares raw bits, so packings of 0.0f and -0.0f differ while identical NaN bit patterns
        // compare equal.
        return (other instanceof PackedVector2) && this.packedValue == ((PackedVector2) other).packedValue;
    }

    public final int hashCode()
    {
        return Long.hashCode(this.packedValue);
    }

    public final String toString()
    {
        return formatPacked(this.packedValue);
    }

    public static String formatPacked(long packed)
    {
        return "(" + getX(packed) + ", " + getY(packed) + ") px/sec";
    }

    public static final float getX(long packed)
    {
        // The cast to int keeps only the low 32 bits of the shifted value, which are the original
        // high half.
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static final float getY(long packed)
    {
        return Float.intBitsToFloat((int) (packed & 4294967295L));
    }

    public static final long plus(long a, long b)
    {
        // Componentwise sum, e.g. (1, 2) plus (3, 4) packs (4, 6); minus and timesScalar follow
        // the same unpack, compute, repack pattern.
        float x = getX(a) + getX(b);
        float y = getY(a) + getY(b);
        long highBits = ((long) Float.floatToRawIntBits(x)) << 32;
        long lowBits = ((long) Float.floatToRawIntBits(y)) & 4294967295L;
        return highBits | lowBits;
    }

    public static final long minus(long a, long b)
    {
        float x = getX(a) - getX(b);
        float y = getY(a) - getY(b);
        long highBits = ((long) Float.floatToRawIntBits(x)) << 32;
        long lowBits = ((long) Float.floatToRawIntBits(y)) & 4294967295L;
        return highBits | lowBits;
    }

    public static final long timesScalar(float scalar, long packed)
    {
        float x = getX(packed) * scalar;
        float y = getY(packed) * scalar;
        long highBits = ((long) Float.floatToRawIntBits(x)) << 32;
        long lowBits = ((long) Float.floatToRawIntBits(y)) & 4294967295L;
        return highBits | lowBits;
    }
}
