/*
 * View over a window of a parent CompactList that starts offset elements in and is length elements
 * long, sharing the parent's backing array. Index checks use the view's own length, and reads and
 * slicing then go to the parent with offset added.
 */
package app.core;

public final class SubList extends CompactList
{
    public final transient int length;
    public final transient int offset;
    public final CompactList parentList;
    
    public SubList(final CompactList parentList, final int offset, final int length) {
        this.parentList = parentList;
        this.offset = offset;
        this.length = length;
    }
    
    @Override
    public final Object[] backingArray() {
        return this.parentList.backingArray();
    }
    
    @Override
    public final int arrayStart() {
        return this.parentList.arrayStart() + this.offset;
    }
    
    @Override
    public final int arrayEnd() {
        // The end is counted from the parent's start: parent start plus offset plus length.
        return this.parentList.arrayStart() + this.offset + this.length;
    }
    
    @Override
    public final Object get(final int n) {
        ViewUtils.checkIndex(n, this.length);
        return this.parentList.get(this.offset + n);
    }
    
    @Override
    public final CompactList subList(final int n, final int n2) {
        ViewUtils.checkFromToIndex(n, n2, this.length);
        final CompactList parentList = this.parentList;
        final int offset = this.offset;
        // Slicing a view asks the parent directly with shifted bounds. For example, with offset 2,
        // subList(1, 3) becomes parentList.subList(3, 5).
        return parentList.subList(n + offset, offset + n2);
    }
    
    @Override
    public final int size() {
        return this.length;
    }
}
