/*
 * Manages list fields reached through UnsafeAccessor at a field offset: marking them read-only,
 * swapping in a writable copy when one is asked for, and merging one container's list into
 * another's.
 */
package app.core;

import java.util.List;

public final class ListFieldSchema extends FieldSchema
{
    /**
     * Only flips the stored list's mutable flag to false; its elements stay as they are.
     */
    public final void clear(long offset, Object message)
    {
        ((AbstractIndexedList) UnsafeAccessor.accessor.getObject(offset, message)).mutable = false;
    }

    public final List getMutableList(long offset, Object container)
    {
        IndexedList list = (IndexedList) UnsafeAccessor.accessor.getObject(offset, container);
        if (!((AbstractIndexedList) list).mutable) {
            // A read-only list is replaced by sliceFrom with 10 when empty or twice the size
            // otherwise, e.g. 12 for 6 elements, and the new list is written back so later calls
            // get it directly.
            list = list.sliceFrom(list.size() == 0 ? 10 : list.size() * 2);
            UnsafeAccessor.putObject(offset, container, list);
        }
        return list;
    }

    public final void mergeLists(long offset, Object dest, Object src)
    {
        FieldAccessor u = UnsafeAccessor.accessor;
        IndexedList destList = (IndexedList) u.getObject(offset, dest);
        IndexedList srcList = (IndexedList) u.getObject(offset, src);
        int destSize = destList.size();
        int srcSize = srcList.size();
        if (destSize > 0 && srcSize > 0) {
            // A writable destination is extended in place; a read-only one is first copied by
            // sliceFrom with destSize + srcSize, e.g. 3 + 4 = 7.
            IndexedList ext = ((AbstractIndexedList) destList).mutable ? destList : destList.sliceFrom(destSize + srcSize);
            ext.addAll(srcList);
            UnsafeAccessor.putObject(offset, dest, ext);
        } else if (destSize > 0) {
            UnsafeAccessor.putObject(offset, dest, destList);
        } else {
            // With an empty destination the source list object itself is handed to putObject for
            // dest, so both containers then refer to one list.
            UnsafeAccessor.putObject(offset, dest, srcList);
        }
    }
}
