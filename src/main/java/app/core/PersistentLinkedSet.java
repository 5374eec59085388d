/*
 * Implements a persistent set whose elements are the keys of a TrieHashMap. Size and contains
 * delegate to the map, and iteration hands the root value and the map to a LinkedKeyIterator.
 * EMPTY uses SetHolder.MARKER for both root and sentinel over TrieHashMap.EMPTY.
 */
package app.core;

import java.util.Collection;
import java.util.Iterator;

public final class PersistentLinkedSet extends AbstractSetBase implements DoubleSet, Collection, Iterator2 {
    public static final PersistentLinkedSet EMPTY;
    public final Object root;
    public final Object sentinel;
    public final TrieHashMap map;

    static {
        SetHolder value;
        EMPTY = new PersistentLinkedSet(value = SetHolder.MARKER, value, TrieHashMap.EMPTY);
    }

    public PersistentLinkedSet(Object backingMapRootNode, Object backingMapSentinel, TrieHashMap map) {
        this.root = backingMapRootNode;
        this.sentinel = backingMapSentinel;
        this.map = map;
    }

    @Override
    public final int getSize() {
        return this.map.size;
    }

    @Override
    public final boolean contains(Object element) {
        return this.map.containsKey(element);
    }

    @Override
    public final Iterator iterator() {
        TrieHashMap backingMap = this.map;
        Object rootValue = this.root;
        LinkedKeyIterator keysIterator = new LinkedKeyIterator(rootValue, backingMap, 1);
        return keysIterator;
    }
}
