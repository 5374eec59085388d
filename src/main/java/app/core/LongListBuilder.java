/*
 * Accumulates long values in a growable array and produces an immutable-sized LongList of exactly
 * size elements.
 */
package app.core;

import java.util.Arrays;

public final class LongListBuilder extends ArrayBuilder {
    public long[] values;
    public int size;

    @Override
    public final Object build() {
        return new LongList(Arrays.copyOf(this.values, this.size));
    }

    @Override
    public final void ensureCapacity(int i) {
        long[] values = this.values;
        if (values.length < i) {
            // Grows to the larger of double the length or the request: length 4 with request 5
            // gives 8, and request 10 gives 10.
            int length = values.length * 2;
            if (i < length) {
                i = length;
            }
            this.values = Arrays.copyOf(values, i);
        }
    }

    @Override
    public final int size() {
        return this.size;
    }
}
