/*
 * Maps long keys to values in two parallel arrays sorted by key. Instances are never changed: put
 * returns a new map. indexOfKey runs a binary search and returns the index of a found key, or
 * -(insertion point + 1) when the key is missing. put drops entries whose value is null and
 * inserts the new pair in key order.
 */
package app.core;

public final class LongArrayMap {
    public final int size;
    public final long[] keys;
    public final Object[] values;

    public LongArrayMap(int size, long[] keys, Object[] values) {
        this.size = size;
        this.keys = keys;
        this.values = values;
    }

    public final int indexOfKey(long key) {
        int size = this.size;
        int high = size - 1;
        // An empty map returns -1, meaning the key would go at index 0.
        if (high == -1) {
            return -1;
        }
        long[] keys = this.keys;
        int low = 0;
        if (high != 0) {
            while (low <= high) {
                int mid = (low + high) >>> 1;
                long diff = keys[mid] - key;
                if (diff < 0) {
                    low = mid + 1;
                } else {
                    if (diff <= 0) {
                        return mid;
                    }
                    high = mid - 1;
                }
            }
            // Example: for keys {2, 5, 9} and key 6, the search ends with low 2, so it returns -3.
            return -(low + 1);
        }
        long first = keys[0];
        if (first == key) {
            return 0;
        }
        // For a single key, the result is -1 when the key would go before it and -2 when it would
        // go after.
        return first > key ? -1 : -2;
    }

    public final LongArrayMap put(long key, Object value) {
        Object[] values = this.values;
        int count = 0;
        for (Object existing : values) {
            if (existing != null) {
                count++;
            }
        }
        // The new size counts only non-null values plus the new pair, so null slots disappear.
        int newSize = count + 1;
        long[] newKeys = new long[newSize];
        Object[] newValues = new Object[newSize];
        if (newSize > 1) {
            int target = 0;
            int source = 0;
            int size = this.size;
            while (true) {
                if (target >= newSize || size <= source) {
                    break;
                }
                long existingKey = this.keys[source];
                Object existingValue = values[source];
                // Entries are copied until the first larger key, where the new pair goes. For keys
                // {1, 4} and key 3, this gives {1, 3, 4}.
                if (existingKey > key) {
                    newKeys[target] = key;
                    newValues[target] = value;
                    target++;
                    break;
                } else {
                    if (existingValue != null) {
                        newKeys[target] = existingKey;
                        newValues[target] = existingValue;
                        target++;
                    }
                    source++;
                }
            }
            if (source == size) {
                // If every old key was smaller, the new pair fills the last slot.
                newKeys[count] = key;
                newValues[count] = value;
            } else {
                while (target < newSize) {
                    long existingKey = this.keys[source];
                    Object existingValue = values[source];
                    if (existingValue != null) {
                        newKeys[target] = existingKey;
                        newValues[target] = existingValue;
                        target++;
                    }
                    source++;
                }
            }
        } else {
            newKeys[0] = key;
            newValues[0] = value;
        }
        return new LongArrayMap(newSize, newKeys, newValues);
    }
}
