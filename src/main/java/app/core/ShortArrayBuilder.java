/*
 * Growable short array whose used size is kept in length and whose build returns a copy trimmed to
 * that length.
 */
package app.core;

import java.util.Arrays;

public final class ShortArrayBuilder extends ArrayBuilder
{
    public short[] data;
    public int length;

    public final int size()
    {
        return this.length;
    }

    public final void ensureCapacity(int needed)
    {
        short[] buf = this.data;
        if (buf.length < needed) {
            // Grows to double the size or to needed if that is larger: length 4 needing 5 becomes
            // 8, needing 20 becomes 20; a zero-length array goes straight to needed.
            int grown = buf.length * 2;
            if (needed >= grown) {
                grown = needed;
            }
            this.data = Arrays.copyOf(buf, grown);
        }
    }

    public final Object build()
    {
        return Arrays.copyOf(this.data, this.length);
    }
}
