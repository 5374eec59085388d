/*
 * Binary search over SlotAnchor lists by location, plus bit helpers for an int array split into
 * blocks of five ints.
 */
package app.core;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;

public abstract class SortedListUtils {
    public static final int binarySearch(ArrayList list, int key, int sortedLen) {
        // Converts the -(insertion + 1) miss code back into an insertion point, e.g. -3 becomes 2;
        // an empty list gives 0.
        int index = SortedListUtils.indexedBinarySearch(list, key, sortedLen);
        if (index >= 0) {
            return index;
        }
        return -(index + 1);
    }

    public static final void throwConcurrentModification() {
        throw new ConcurrentModificationException();
    }

    public static final int getBitCount(int[] slots, int block) {
        // Block b uses slots 5b to 5b+4; for example, block 2 reads slot 11 shifted right by 28
        // and adds slot 14.
        int i = (block * 5) + 4;
        return Integer.bitCount(slots[(block * 5) + 1] >> 28) + slots[i];
    }

    public static final void setFieldBits(int block, int value, int[] slots) {
        int i = (block * 5) + 1;
        // Clears the low 26 bits of slot 5b+1 (the mask is -2^26), keeps the top six, and ORs in
        // value.
        slots[i] = value | (slots[i] & (-67108864));
    }

    public static final int indexedBinarySearch(ArrayList arrayList, int key, int sortedLen) {
        int min = 0;
        int high = arrayList.size() - 1;
        while (min <= high) {
            int mid = (min + high) >>> 1;
            int midVal = ((SlotAnchor) arrayList.get(mid)).location;
            // A negative location is compared after adding sortedLen, e.g. -2 with sortedLen 10
            // compares as 8.
            if (midVal < 0) {
                midVal += sortedLen;
            }
            int direction = Intrinsics.compare(midVal, key);
            if (direction < 0) {
                min = mid + 1;
            } else if (direction <= 0) {
                return mid;
            } else {
                high = mid - 1;
            }
        }
        return -(min + 1);
    }
}
