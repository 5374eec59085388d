/*
 * Read-only window over an AbstractPersistentList: index i maps to offset + i in the backing list,
 * and the size is fixed at construction.
 */
package app.core;

import java.util.List;

public final class SubList2 extends AbstractBase implements RandomAccessList {
    public final AbstractPersistentList list;
    public final int offset;
    public final int size;

    public SubList2(AbstractPersistentList abstractPersistentList, int i, int i2) {
        super(0);
        this.list = abstractPersistentList;
        this.offset = i;
        // Bounds are checked against the backing list's size before size is stored.
        Ranges.checkBounds(i, i2, abstractPersistentList.getSize());
        this.size = i2 - i;
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override // java.util.AbstractList, java.util.List
    public final Object get(int i) {
        Ranges.checkIndex(i, this.size);
        return this.list.get(this.offset + i);
    }

    @Override // java.util.AbstractList, java.util.List
    public final List subList(int i, int i2) {
        Ranges.checkBounds(i, i2, this.size);
        AbstractPersistentList abstractPersistentList = this.list;
        int i3 = this.offset;
        // A nested window points at the backing list directly, so views never chain. For example,
        // at offset 2, subList(1, 3) yields SubList2(list, 3, 5).
        return new SubList2(abstractPersistentList, i3 + i, i3 + i2);
    }
}
