/*
 * Routes every List call through a switch on kind, casts backing, and then either forwards to the
 * container's own operation or edits its content or items array and size field in place. The cast
 * is made on each call, so a backing object of the wrong type fails with ClassCastException at
 * first use rather than in the constructor. Index-based reads and writes are first checked by
 * VectorListChecks or QueueListChecks. Iterators and sublists are ListViewIterator and SubListView
 * objects built over this view with flag 0 or 1. Bulk operations report a change by comparing size
 * before and after.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * List view backed by an {@link ArrayVector} when {@code kind} is 0 and by a
 * {@link TaskQueue} otherwise.
 */
public final class CollectionListView implements List, MutableListMarker {
    /**
     * Any value other than 0 takes the default branch, so only zero versus non-zero matters.
     */
    public final int kind;
    public final Object backing;

    public CollectionListView(int i, Object obj) {
        this.kind = i;
        this.backing = obj;
    }

    @Override // java.util.List, java.util.Collection
    public Object[] toArray() {
        // Both branches pass the view itself to NodeUtils; the backing container is never handed
        // over directly.
        switch (this.kind) {
            case 0:
                return NodeUtils.toArray(this);
            default:
                return NodeUtils.toArray(this);
        }
    }

    @Override // java.util.List
    public ListIterator listIterator(int i) {
        // The start index is passed on without a check here, and the third argument mirrors kind
        // as 0 or 1.
        switch (this.kind) {
            case 0:
                return new ListViewIterator(this, i, 0);
            default:
                return new ListViewIterator(this, i, 1);
        }
    }

    @Override // java.util.List, java.util.Collection
    public boolean remove(Object obj) {
        switch (this.kind) {
            case 0:
                return ((ArrayVector) this.backing).remove(obj);
            default:
                return ((TaskQueue) this.backing).remove(obj);
        }
    }

    @Override // java.util.List, java.util.Collection
    public boolean add(Object obj) {
        // Both branches report true, as the List contract requires of a collection that accepts
        // every element.
        switch (this.kind) {
            case 0:
                ((ArrayVector) this.backing).add(obj);
                return true;
            default:
                ((TaskQueue) this.backing).add(obj);
                return true;
        }
    }

    @Override // java.util.List, java.util.Collection
    public boolean addAll(Collection collection) {
        switch (this.kind) {
            case 0:
                // Calling getClass on the argument is a null check: a null collection throws
                // NullPointerException before anything is added.
                collection.getClass();
                ArrayVector vector = (ArrayVector) this.backing;
                Iterable iterable = (Iterable) collection;
                // Size is captured before the loop, so the result is true only when at least one
                // element was appended; an empty collection yields false.
                int i = vector.size;
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    vector.add(it.next());
                }
                return i != vector.size;
            default:
                TaskQueue taskQueue = (TaskQueue) this.backing;
                // Appends by inserting at the queue's current end index, reusing its positional
                // addAll.
                return taskQueue.addAll(taskQueue.size, collection);
        }
    }

    @Override // java.util.List
    public void add(int i, Object obj) {
        switch (this.kind) {
            case 0:
                ArrayVector vector = (ArrayVector) this.backing;
                boolean z = false;
                // Valid insert positions run from 0 to size inclusive, where size itself means
                // append.
                if (i >= 0 && i <= vector.size) {
                    z = true;
                }
                if (z) {
                    int i2 = vector.size + 1;
                    Object[] objArr = vector.content;
                    // The array grows only when it has no room for one more element.
                    if (objArr.length < i2) {
                        vector.grow(i2, objArr);
                    }
                    Object[] objArr2 = vector.content;
                    int i3 = vector.size;
                    // Shifts the tail [i, size) up one slot to free position i. For example, with
                    // size 3 and i 1, the elements at 1 and 2 move to 2 and 3. The shift is
                    // skipped when appending at the end.
                    if (i != i3) {
                        ArrayUtils.copyInto(objArr2, objArr2, i + 1, i, i3);
                    }
                    objArr2[i] = obj;
                    vector.size++;
                    return;
                }
                // For an out-of-range index, throw null ends the path for the compiler; if the
                // helper ever returned, that line would raise NullPointerException.
                vector.throwInsertIndexError(i);
                throw null;
            default:
                ((TaskQueue) this.backing).insert(i, obj);
                return;
        }
    }

    @Override // java.util.List, java.util.Collection
    public boolean addAll(int i, Collection collection) {
        switch (this.kind) {
            case 0:
                collection.getClass();
                ArrayVector vector = (ArrayVector) this.backing;
                boolean z = false;
                if (i >= 0 && i <= vector.size) {
                    z = true;
                }
                if (z) {
                    // An empty collection returns false without growing or shifting anything.
                    if (!collection.isEmpty()) {
                        int i2 = vector.size;
                        // Required capacity is the old size plus the incoming count.
                        int size = collection.size() + i2;
                        Object[] objArr = vector.content;
                        if (objArr.length < size) {
                            vector.grow(size, objArr);
                        }
                        Object[] objArr2 = vector.content;
                        if (i != vector.size) {
                            // Moves the tail [i, size) up by the incoming count. For example, with
                            // size 4, i 1 and two new elements, slots 1..3 move to 3..5, leaving 1
                            // and 2 free for the copy loop.
                            ArrayUtils.copyInto(objArr2, objArr2, collection.size() + i, i, vector.size);
                        }
                        int i3 = 0;
                        for (Object obj : collection) {
                            int i4 = i3 + 1;
                            // Guards the running counter against int overflow, raising the error
                            // through ArrayUtil.
                            if (i3 < 0) {
                                ArrayUtil.throwIndexOverflow();
                                throw null;
                            }
                            // Elements land at i, i+1 and onward, in the collection's iteration
                            // order.
                            objArr2[i3 + i] = obj;
                            i3 = i4;
                        }
                        // Size is raised once, after all writes, by collection.size(). The count
                        // the collection reports must therefore match the number of elements it
                        // iterated.
                        vector.size = collection.size() + vector.size;
                        return true;
                    }
                    return false;
                }
                vector.throwInsertIndexError(i);
                throw null;
            default:
                return ((TaskQueue) this.backing).addAll(i, collection);
        }
    }

    @Override // java.util.List, java.util.Collection
    public void clear() {
        switch (this.kind) {
            case 0:
                ((ArrayVector) this.backing).clear();
                return;
            default:
                ((TaskQueue) this.backing).clear();
                return;
        }
    }

    @Override // java.util.List, java.util.Collection
    public boolean contains(Object obj) {
        switch (this.kind) {
            case 0:
                // Membership means indexOf is at least 0, so the vector's own equality rule
                // applies.
                return ((ArrayVector) this.backing).indexOf(obj) >= 0;
            default:
                return ((TaskQueue) this.backing).contains(obj);
        }
    }

    @Override // java.util.List, java.util.Collection
    public boolean containsAll(Collection collection) {
        switch (this.kind) {
            case 0:
                collection.getClass();
                ArrayVector vector = (ArrayVector) this.backing;
                // Stops at the first element that is not found; an empty argument returns true.
                for (Object obj : collection) {
                    if (vector.indexOf(obj) < 0) {
                        return false;
                    }
                }
                return true;
            default:
                TaskQueue taskQueue = (TaskQueue) this.backing;
                for (Object obj2 : collection) {
                    if (!taskQueue.contains(obj2)) {
                        return false;
                    }
                }
                return true;
        }
    }

    @Override // java.util.List
    public Object get(int i) {
        switch (this.kind) {
            case 0:
                // The index is validated against this view's size before the backing read.
                VectorListChecks.checkIndex(i, this);
                return ((ArrayVector) this.backing).get(i);
            default:
                QueueListChecks.checkIndex(i, this);
                // Reads the queue's items array directly, so the view treats list position i as
                // array slot i.
                return ((TaskQueue) this.backing).items[i];
        }
    }

    @Override // java.util.List
    public int indexOf(Object obj) {
        switch (this.kind) {
            case 0:
                return ((ArrayVector) this.backing).indexOf(obj);
            default:
                return ((TaskQueue) this.backing).indexOf(obj);
        }
    }

    @Override // java.util.List, java.util.Collection
    public boolean isEmpty() {
        switch (this.kind) {
            case 0:
                return ((ArrayVector) this.backing).isEmpty();
            default:
                return ((TaskQueue) this.backing).size == 0;
        }
    }

    @Override // java.util.List, java.util.Collection, java.lang.Iterable
    public Iterator iterator() {
        switch (this.kind) {
            case 0:
                return new ListViewIterator(this, 0, 0);
            default:
                return new ListViewIterator(this, 0, 1);
        }
    }

    @Override // java.util.List
    public int lastIndexOf(Object obj) {
        switch (this.kind) {
            case 0:
                ArrayVector vector = (ArrayVector) this.backing;
                Object[] objArr = vector.content;
                // Scans backward from the last element, so the first match found is the highest
                // index. Null is matched by identity, and any other value by calling equals on the
                // argument.
                int i = vector.size - 1;
                if (obj == null) {
                    while (-1 < i) {
                        if (objArr[i] == null) {
                            return i;
                        }
                        i += -1;
                    }
                    return -1;
                }
                while (-1 < i) {
                    if (obj.equals(objArr[i])) {
                        return i;
                    }
                    i += -1;
                }
                return -1;
            default:
                TaskQueue taskQueue = (TaskQueue) this.backing;
                int i2 = taskQueue.size;
                // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so a
                // single loop covers a null argument.
                for (int i3 = i2 - 1; i3 >= 0; i3--) {
                    if (Intrinsics.areEqual(obj, taskQueue.items[i3])) {
                        return i3;
                    }
                }
                return -1;
        }
    }

    @Override // java.util.List
    public ListIterator listIterator() {
        switch (this.kind) {
            case 0:
                return new ListViewIterator(this, 0, 0);
            default:
                return new ListViewIterator(this, 0, 1);
        }
    }

    @Override // java.util.List
    public Object remove(int i) {
        switch (this.kind) {
            case 0:
                VectorListChecks.checkIndex(i, this);
                return ((ArrayVector) this.backing).removeAt(i);
            default:
                QueueListChecks.checkIndex(i, this);
                return ((TaskQueue) this.backing).removeAt(i);
        }
    }

    @Override // java.util.List, java.util.Collection
    public boolean removeAll(Collection collection) {
        switch (this.kind) {
            case 0:
                collection.getClass();
                ArrayVector vector = (ArrayVector) this.backing;
                Iterable iterable = (Iterable) collection;
                // Each argument element is passed once to the vector's remove, and the result is
                // whether the size changed at all.
                int i = vector.size;
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    vector.remove(it.next());
                }
                return i != vector.size;
            default:
                TaskQueue taskQueue = (TaskQueue) this.backing;
                // An empty argument short-circuits to false without touching the queue.
                if (!collection.isEmpty()) {
                    int i2 = taskQueue.size;
                    Iterator it2 = collection.iterator();
                    while (it2.hasNext()) {
                        taskQueue.remove(it2.next());
                    }
                    if (i2 != taskQueue.size) {
                        return true;
                    }
                }
                return false;
        }
    }

    @Override // java.util.List, java.util.Collection
    public boolean retainAll(Collection collection) {
        switch (this.kind) {
            case 0:
                collection.getClass();
                ArrayVector vector = (ArrayVector) this.backing;
                int i = vector.size;
                Object[] objArr = vector.content;
                // Walks from the end downwards, so a removal at i2 can only disturb higher
                // positions, which have already been visited.
                for (int i2 = i - 1; -1 < i2; i2--) {
                    if (!collection.contains(objArr[i2])) {
                        vector.removeAt(i2);
                    }
                }
                return i != vector.size;
            default:
                TaskQueue taskQueue = (TaskQueue) this.backing;
                int i3 = taskQueue.size;
                for (int i4 = i3 - 1; -1 < i4; i4--) {
                    if (!collection.contains(taskQueue.items[i4])) {
                        taskQueue.removeAt(i4);
                    }
                }
                return i3 != taskQueue.size;
        }
    }

    @Override // java.util.List
    public Object set(int i, Object obj) {
        switch (this.kind) {
            case 0:
                VectorListChecks.checkIndex(i, this);
                ArrayVector vector = (ArrayVector) this.backing;
                if (i >= 0 && i < vector.size) {
                    // Writes in place and returns the element that was replaced.
                    Object[] objArr = vector.content;
                    Object obj2 = objArr[i];
                    objArr[i] = obj;
                    return obj2;
                }
                vector.throwElementIndexError(i);
                throw null;
            default:
                QueueListChecks.checkIndex(i, this);
                Object[] objArr2 = ((TaskQueue) this.backing).items;
                // The previous slot value is returned after the in-place write, as List.set
                // requires.
                Object obj3 = objArr2[i];
                objArr2[i] = obj;
                return obj3;
        }
    }

    @Override // java.util.List, java.util.Collection
    public int size() {
        switch (this.kind) {
            case 0:
                return ((ArrayVector) this.backing).size;
            default:
                return ((TaskQueue) this.backing).size;
        }
    }

    @Override // java.util.List
    public List subList(int i, int i2) {
        switch (this.kind) {
            case 0:
                // The range is validated here, so SubListView receives bounds already checked
                // against this view.
                VectorListChecks.checkRange(this, i, i2);
                return new SubListView(this, i, i2, 0);
            default:
                QueueListChecks.checkRange(this, i, i2);
                return new SubListView(this, i, i2, 1);
        }
    }

    @Override // java.util.List, java.util.Collection
    public Object[] toArray(Object[] objArr) {
        switch (this.kind) {
            case 0:
                // Only the array branch rejects a null target array, throwing NullPointerException
                // before NodeUtils is called.
                objArr.getClass();
                return NodeUtils.toTypedArray(this, objArr);
            default:
                return NodeUtils.toTypedArray(this, objArr);
        }
    }
}
