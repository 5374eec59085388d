/*
 * Wraps a list iterator so that next and previous return each element passed through the source
 * list's formatter. kind 0 reads the formatter from a MappingList, and any other kind reads it
 * from a ReverseMappingList. Position queries and remove go straight to the wrapped iterator.
 */
package app.core;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.ListIterator;

public final class MappingListIterator implements ListIterator, Iterator {
    public final int kind;
    public final AbstractList source;
    public final ListIterator iterator;

    public MappingListIterator(AbstractList abstractList, ListIterator listIterator, int i) {
        this.kind = i;
        this.source = abstractList;
        listIterator.getClass();
        this.iterator = listIterator;
    }

    /**
     * Casts the source on every call, so the source must match kind or this throws
     * ClassCastException.
     */
    public final Object mapElement(Object obj) {
        switch(this.kind) {
            case 0:
                return ((ElementFormatter) ((MappingList) this.source).formatter).format(obj);

            default:
                return ((ElementFormatter) ((ReverseMappingList) this.source).formatter).format(obj);
        }
    }

    @Override
    public final void add(Object e) {
        // add and set throw, because a formatted value cannot be turned back into a source
        // element.
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public final boolean hasPrevious() {
        return iterator.hasPrevious();
    }

    @Override
    public final Object next() {
        return mapElement(iterator.next());
    }

    @Override
    public final int nextIndex() {
        return iterator.nextIndex();
    }

    @Override
    public final Object previous() {
        return mapElement(iterator.previous());
    }

    @Override
    public final int previousIndex() {
        return iterator.previousIndex();
    }

    @Override
    public final void remove() {
        iterator.remove();
    }

    @Override
    public final void set(Object e) {
        throw new UnsupportedOperationException();
    }
}
