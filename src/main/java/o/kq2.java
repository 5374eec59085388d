package o;

import java.util.BitSet;

/** Reads a licence feature vector, as the native core hands its bytes over (bit n of the vector is feature n). */
public final class kq2 {
    public static BitSet a(byte[] vector) {
        return BitSet.valueOf(vector);
    }
}
