/*
 * Walks an IntSource by position, from the stored index up to the source's size at each check,
 * reading every value with get.
 */
package app.core;

public final class IntSourceIterator extends IntIteratorBase {
    /**
     * The next position to read. It is public, so callers can reposition or reset it.
     */
    public int index;
    public final IntSource source;

    public IntSourceIterator(IntSource intSource) {
        this.source = intSource;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.source.size();
    }

    @Override
    public final int nextInt() {
        IntSource intSource = this.source;
        int i = this.index;
        // The index is advanced before the read, so the value at the old index is returned.
        this.index = i + 1;
        return intSource.get(i);
    }
}
