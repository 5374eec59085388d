/*
 * Holds two shared vj0 instances built at class load, and multiplies pairs of floats packed into
 * one long.
 */
package app.core;

import app.core.vj0;

public abstract class PackedMath {
    public static final vj0 cacheA;
    public static final vj0 cacheB;
    public static String label = "";

    static {
        ContentLambda contentLambda = new ContentLambda(5);
        cacheA = new vj0(1058146440, contentLambda, false);
        cacheB = new vj0(154438890, new ComposeContentLambda3(6), false);
    }

    // Multiplies two packed float pairs component-wise and packs the result the same way.
    public static final long multiplyPacked(long j, long j2) {
        // The high 32 bits hold the first float and the low 32 bits the second; for example (2, 3)
        // times (4, 0.5) gives (8, 1.5).
        float x = Float.intBitsToFloat((int) (j2 >> 32)) * Float.intBitsToFloat((int) (j >> 32));
        float y = Float.intBitsToFloat((int) (j2 & 4294967295L)) * Float.intBitsToFloat((int) (j & 4294967295L));
        long xBits = Float.floatToRawIntBits(x);
        // The low half is masked so that a negative y bit pattern does not sign-extend over x.
        return (Float.floatToRawIntBits(y) & 4294967295L) | (xBits << 32);
    }
}
