/*
 * Read-only list view over a shared array. Elements are stored in pairs starting at offset, and
 * only the first of each pair is returned.
 */
package app.core;

import java.util.Objects;

public final class ImmutableArrayList extends ImmutableListBase {

    public final transient Object[] array;
    public final transient int offset;
    public final transient int length;

    public ImmutableArrayList(Object[] in, int start, int end) {
        super(1);
        array = in;
        offset = start;
        length = end;
    }

    @Override
    public final Object get(int index) {
        IndexChecks.checkElementIndex(index, length);
        // Index i reads array[offset + 2*i]; for example, offset 0 and index 3 read array[6]. A
        // null element throws instead of being returned.
        var value = array[(index + index) + offset];
        Objects.requireNonNull(value);
        return value;
    }

    @Override
    public final int size() {
        return length;
    }
}
