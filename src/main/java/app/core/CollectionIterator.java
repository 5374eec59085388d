/*
 * Iterates over a QueryParamMap's parallel keys and values arrays by index, producing entries,
 * keys or values depending on kind. The constructor snapshots map.modCount into expected and calls
 * advance() once. Each next() then calls checkForComodification, moves cursor past the current
 * index, records that index in lastReturned and calls advance() again.
 */
package app.core;

import java.util.Iterator;

public final class CollectionIterator extends IteratorBase implements Iterator, Iterator2 {
    /**
     * Selects what next() yields: 0 gives a new QueryParamEntry for the index, 1 gives
     * keys[index], and any other value gives values[index].
     */
    public final int kind;

    @Override
    public final Object next() {
        Object mProxyNode = null;
        QueryParamMap queryParamMap;
        int i;
        switch (this.kind) {
            case 0:
                checkForComodification();
                int i2 = this.cursor;
                QueryParamMap map = (QueryParamMap) this.collection;
                // Example: with size 2 the first two calls return indices 0 and 1 and leave cursor
                // at 2; a third call fails this test and reaches ErrorReporter.throwNoSuchElement
                // instead of reading the arrays.
                if (i2 < map.size) {
                    this.cursor = i2 + 1;
                    this.lastReturned = i2;
                    mProxyNode = new QueryParamEntry(map, i2);
                    advance();
                } else {
                    ErrorReporter.throwNoSuchElement();
                }
                return mProxyNode;
            case 1:
                checkForComodification();
                i2 = this.cursor;
                QueryParamMap queryParamMap2 = (QueryParamMap) this.collection;
                if (i2 < queryParamMap2.size) {
                    this.cursor = i2 + 1;
                    this.lastReturned = i2;
                    mProxyNode = queryParamMap2.keys[i2];
                    advance();
                } else {
                    ErrorReporter.throwNoSuchElement();
                }
                return mProxyNode;
            default:
                checkForComodification();
                i = this.cursor;
                queryParamMap = (QueryParamMap) this.collection;
                if (i < queryParamMap.size) {
                    this.cursor = i + 1;
                    this.lastReturned = i;
                    Object[] objArr = queryParamMap.values;
                    // Throws NullPointerException if the map has no values array.
                    objArr.getClass();
                    mProxyNode = objArr[this.lastReturned];
                    advance();
                } else {
                    ErrorReporter.throwNoSuchElement();
                }
                return mProxyNode;
        }
    }

    public CollectionIterator(QueryParamMap map, int KIND_NONE) {
        super(0);
        this.kind = KIND_NONE;
        map.getClass();
        this.collection = map;
        // -1 means no element has been returned yet.
        this.lastReturned = -1;
        this.expected = map.modCount;
        advance();
    }
}
