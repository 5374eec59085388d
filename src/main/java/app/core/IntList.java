/*
 * A growable list of primitive ints backed by an array. elements holds the storage, whose length
 * is the capacity, and size counts the slots in use, so only indices 0 to size-1 are valid. Each
 * write path either checks the index against size or grows the array first.
 */
package app.core;

import kotlin.collections.ArraysKt;
import java.util.Arrays;

public final class IntList {
    public int[] elements;
    public int size;

    public IntList(int capacity) {
        int[] empty;
        if (capacity == 0) {
            // A zero capacity shares IntArrays.EMPTY instead of allocating, and the first add
            // grows it.
            empty = IntArrays.EMPTY;
        } else {
            empty = new int[capacity];
        }
        elements = empty;
    }

    public IntList() {
        this(16);
    }

    public final void add(int element) {
        ensureCapacity(size + 1);
        int[] arr = elements;
        int idx = size;
        arr[idx] = element;
        size = idx + 1;
    }

    public final void ensureCapacity(int capacity) {
        if (elements.length < capacity) {
            // Grows to half again the current length or to the requested capacity, whichever is
            // larger. A full 16-slot array that needs 17 becomes 24, and an empty one that needs 1
            // becomes 1.
            int newSize = Math.max(capacity, (elements.length * 3) / 2);
            elements = Arrays.copyOf(elements, newSize);
        }
    }

    public final int get(int index) {
        if (index < 0 || index >= size) {
            // get, set and removeAt hand out-of-range indices to
            // IndexChecks.throwIndexOutOfBounds, and the return after it is reached only if that
            // call returns.
            IndexChecks.throwIndexOutOfBounds("Index must be between 0 and size");
            return 0;
        }
        return elements[index];
    }

    /**
     * Takes the last element in constant time by shrinking size; the slot itself is not cleared.
     */
    public final int pop() {
        int s = size;
        if (s == 0) {
            StateChecks.throwNoSuchElement("IntList is empty.");
            return 0;
        }
        size = s - 1;
        return elements[s - 1];
    }

    public final void removeAt(int index) {
        if (index < 0 || index >= size) {
            IndexChecks.throwIndexOutOfBounds("Index must be between 0 and size");
            return;
        }
        int[] arr = elements;
        int removed = arr[index];
        if (index != size - 1) {
            // Shifts the elements after index one place left, so removing index 1 from [4, 7, 9]
            // leaves [4, 9]. Removing the last element needs no copy.
            ArraysKt.copyInto(arr, arr, index, index + 1, size);
        }
        size--;
    }

    @Override
    public final boolean equals(Object other) {
        // Compares sizes first, then the elements of both arrays pairwise over
        // RangeUtils.rangeOf(0, size); capacity plays no part.
        if (other instanceof IntList) {
            IntList that = (IntList) other;
            if (that.size != size) {
                return false;
            }
            int[] a = elements;
            int[] b = that.elements;
            IndexRange range = RangeUtils.rangeOf(0, size);
            int first = range.first;
            int last = range.last;
            if (first <= last) {
                while (true) {
                    if (a[first] != b[first]) {
                        return false;
                    }
                    if (first == last) break;
                    first++;
                }
            }
            return true;
        }
        return false;
    }

    public final void set(int index, int element) {
        if (index < 0 || index >= size) {
            IndexChecks.throwIndexOutOfBounds("Index must be between 0 and size");
            return;
        }
        int old = elements[index];
        elements[index] = element;
    }

    @Override
    public final int hashCode() {
        int[] arr = elements;
        int s = size;
        int result = 0;
        for (int i = 0; i < s; i++) {
            // Each element adds its hash times 31 to a sum, so lists equal by equals get equal
            // hashes.
            result += Integer.hashCode(arr[i]) * 31;
        }
        return result;
    }

    @Override
    public final String toString() {
        // Formats as, for example, [1, 2, 3], and an empty list as [].
        StringBuilder sb = new StringBuilder();
        sb.append((CharSequence) "[");
        int[] arr = elements;
        int s = size;
        for (int i = 0; i < s; i++) {
            int element = arr[i];
            if (i == -1) {
                sb.append((CharSequence) "...");
                return sb.toString();
            }
            if (i != 0) {
                sb.append((CharSequence) ", ");
            }
            sb.append(element);
        }
        sb.append((CharSequence) "]");
        return sb.toString();
    }
}
