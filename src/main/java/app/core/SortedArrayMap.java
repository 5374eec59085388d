/*
 * Map of Comparable keys that keeps up to 16 entries in a sorted array searched by binary search
 * and holds the rest in a TreeMap overflow. A new key whose sorted position falls past index 15
 * goes straight to overflow. Inserting into a full array pushes its largest entry into overflow,
 * and removing from the array pulls the smallest overflow entry back in. Together these keep every
 * array key below every overflow key, and overflow holds entries only while the array is full.
 * Reads check the array first and then overflow. Every mutating path first calls checkMutable.
 */
package app.core;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

public final class SortedArrayMap extends AbstractMap {
    public static final int DEFAULT_LEVEL;
    /**
     * Sorted SortedEntry array with room for 16 once allocated; only slots below entryCount are
     * live. It stays null until the first insert and again after clear.
     */
    public Object[] entries;
    public int entryCount;
    public boolean immutable;
    public volatile EntrySetAdapter entrySetView;
    public Map overflow;
    /**
     * Both fields start as the shared empty map; overflowMap replaces overflow with a TreeMap on
     * the first spill and keeps descendingOverflow as that TreeMap's descending view.
     */
    public Map descendingOverflow = overflow = Collections.EMPTY_MAP;

    static {
        DEFAULT_LEVEL = 0;
    }

    /**
     * Returns the shared empty set while overflow has no entries, and the overflow map's entry set
     * otherwise.
     */
    public final Set overflowEntries() {
        return (Set) (this.overflow.isEmpty() ? Collections.emptySet() : this.overflow.entrySet());
    }

    /**
     * A key already in the array only has its value replaced through the entry's setValue, which
     * returns the old value. Otherwise the insertion point is decoded from the negative search
     * result.
     */
    public final Object putEntry(Comparable key, Object value) {
        checkMutable();
        int binarySearch = binarySearch(key);
        if (binarySearch >= 0) {
            return ((SortedEntry) this.entries[binarySearch]).setValue(value);
        }
        checkMutable();
        if (this.entries == null) {
            this.entries = new Object[16];
        }
        // Example: binarySearch returns -4 for a missing key that belongs at index 3, giving i2 =
        // 3.
        int i2 = -(binarySearch + 1);
        // binarySearch returns at most -(entryCount + 1), so i2 reaches 16 only when the array is
        // full and the key is above all 16 array keys; such a key belongs in overflow.
        if (i2 >= 16) {
            return overflowMap().put(key, value);
        }
        // A full array makes room by moving its largest entry at index 15 into overflow. That key
        // is larger than the new key, so overflow stays above the array.
        if (this.entryCount == 16) {
            SortedEntry sortedEntry = (SortedEntry) this.entries[15];
            this.entryCount = 15;
            overflowMap().put(sortedEntry.key, sortedEntry.value);
        }
        Object[] objArr = this.entries;
        // Shifts slots i2 through 14 right by one; copying 15 - i2 slots never writes past index
        // 15. Example: i2 = 3 moves slots 3 through 14 into 4 through 15.
        System.arraycopy(objArr, i2, objArr, i2 + 1, 15 - i2);
        this.entries[i2] = new SortedEntry(this, key, value);
        this.entryCount++;
        // A newly added key returns null, as Map.put does.
        return null;
    }

    /**
     * The bound is entryCount rather than the array length, because slots past the count may be
     * null or hold stale entries.
     */
    public final SortedEntry entryAt(int i) {
        if (i >= this.entryCount) {
            throw new ArrayIndexOutOfBoundsException(i);
        }
        return (SortedEntry) this.entries[i];
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final void clear() {
        checkMutable();
        if (this.entryCount != 0) {
            this.entries = null;
            this.entryCount = 0;
        }
        if (!this.overflow.isEmpty()) {
            this.overflow.clear();
        }
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final boolean containsKey(Object key) {
        Comparable comparable = (Comparable) key;
        // The cast means a key that is not Comparable fails with ClassCastException before either
        // store is checked.
        return binarySearch(comparable) >= 0 || this.overflow.containsKey(comparable);
    }

    /**
     * Returns the key's index among the live array entries, or -(insertion point + 1) when it is
     * absent, so any negative result means missing. The last entry is checked first, so a key
     * above all array keys costs one comparison. Example: with keys 10, 20 and 30, key 40 gives -4
     * and key 15 ends with the lower bound at 1, giving -2; an empty array gives -1.
     */
    public final int binarySearch(Comparable key) {
        int i = this.entryCount;
        int i2 = i - 1;
        int i3 = 0;
        if (i2 >= 0) {
            int compareTo = key.compareTo(((SortedEntry) this.entries[i2]).key);
            if (compareTo > 0) {
                return -(i + 1);
            }
            if (compareTo == 0) {
                return i2;
            }
        }
        while (i3 <= i2) {
            int i4 = (i3 + i2) / 2;
            int compareTo2 = key.compareTo(((SortedEntry) this.entries[i4]).key);
            if (compareTo2 < 0) {
                i2 = i4 - 1;
            } else if (compareTo2 > 0) {
                i3 = i4 + 1;
            } else {
                return i4;
            }
        }
        return -(i3 + 1);
    }

    /**
     * Closes the gap by shifting later entries left, then refills the freed last slot from
     * overflow so the array stays full while overflow has entries.
     */
    public final Object removeAt(int i) {
        checkMutable();
        Object obj = ((SortedEntry) this.entries[i]).value;
        Object[] objArr = this.entries;
        System.arraycopy(objArr, i + 1, objArr, i, (this.entryCount - i) - 1);
        this.entryCount--;
        if (!this.overflow.isEmpty()) {
            Iterator it = overflowMap().entrySet().iterator();
            Map.Entry entry = (Map.Entry) it.next();
            // A non-empty overflow is always the TreeMap made by overflowMap, so its iterator
            // yields the smallest overflow key first. That key exceeds every array key, so
            // appending it at entryCount keeps the array sorted.
            this.entries[this.entryCount] = new SortedEntry(this, (Comparable) entry.getKey(), entry.getValue());
            this.entryCount++;
            // The overflow entry is removed only after it has been copied into the array.
            it.remove();
        }
        return obj;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Set entrySet() {
        // The view is created on the first call and the same instance is returned afterwards.
        if (this.entrySetView == null) {
            this.entrySetView = new EntrySetAdapter(2, this);
        }
        return this.entrySetView;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final boolean equals(Object other) {
        boolean z;
        if (this == other) {
            return true;
        }
        if (!(other instanceof SortedArrayMap)) {
            return super.equals(other);
        }
        SortedArrayMap sortedArrayMap = (SortedArrayMap) other;
        int size = size();
        if (size != sortedArrayMap.size()) {
            return false;
        }
        int i = this.entryCount;
        if (i != sortedArrayMap.entryCount) {
            return entrySet().equals(sortedArrayMap.entrySet());
        }
        for (int i2 = 0; i2 < i; i2++) {
            if (!entryAt(i2).equals(sortedArrayMap.entryAt(i2))) {
                return false;
            }
        }
        // i differing from size means this map has overflow entries; when it has none, matching
        // array entries are enough.
        if (i != size) {
            z = this.overflow.equals(sortedArrayMap.overflow);
        } else {
            z = true;
        }
        return z;
    }

    /**
     * The empty starting map is replaced by a TreeMap the first time overflow is needed, and an
     * existing TreeMap is reused.
     */
    public final SortedMap overflowMap() {
        checkMutable();
        if (this.overflow.isEmpty() && !(this.overflow instanceof TreeMap)) {
            TreeMap treeMap = new TreeMap();
            this.overflow = treeMap;
            this.descendingOverflow = treeMap.descendingMap();
        }
        return (SortedMap) this.overflow;
    }

    /**
     * Every mutating path calls this before changing state, so once immutable is set each put,
     * remove and clear goes to throwUnsupported first.
     */
    public final void checkMutable() {
        if (this.immutable) {
            SqliteTransportStore.throwUnsupported();
        }
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Object get(Object key) {
        Comparable comparable = (Comparable) key;
        int binarySearch = binarySearch(comparable);
        if (binarySearch >= 0) {
            return ((SortedEntry) this.entries[binarySearch]).value;
        }
        return this.overflow.get(comparable);
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final int hashCode() {
        int i = this.entryCount;
        int i2 = 0;
        for (int i3 = 0; i3 < i; i3++) {
            i2 += this.entries[i3].hashCode();
        }
        return this.overflow.size() > 0 ? i2 + this.overflow.hashCode() : i2;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Object put(Object key, Object value) {
        return putEntry((Comparable) key, value);
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Object remove(Object key) {
        checkMutable();
        Comparable comparable = (Comparable) key;
        int binarySearch = binarySearch(comparable);
        if (binarySearch >= 0) {
            return removeAt(binarySearch);
        }
        if (this.overflow.isEmpty()) {
            return null;
        }
        return this.overflow.remove(comparable);
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final int size() {
        // The size counts both stores, array entries plus overflow entries.
        return this.entryCount + this.overflow.size();
    }
}
