/*
 * Static helpers for a hash map whose entries hold either one value or a NodeSet of several.
 * putOrMerge adds a value under a key and merges into a NodeSet when a different value is already
 * there. removeIfEquals takes one value out of one key, and removeValueAll takes a value out of
 * every key. Both removals drop a key once nothing is left under it. The class also holds a shared
 * content lambda and a check that a pixel size is positive.
 */
package app.core;

public abstract class ComposeDefaults {
    public static final ContentLambda composableLambda = new ContentLambda(1913934900, new DefaultContent(16), false);

    public static final void requirePositivePx(int i) {
        if (i > 0) {
            return;
        }
        ErrorReporter2.reportIllegalArgument("px must be > 0.");
    }

    // Stores value under key; several values for one key are collected in a NodeSet.
    public static final void putOrMerge(HashSlotMap map, Object key, Object value) {
        Object existing;
        // A negative index means the key is absent and encodes its slot as the bitwise complement,
        // so -4 stores into slot 3.
        int index = map.findInsertIndex(key);
        boolean absent = index < 0;
        if (absent) {
            existing = null;
        } else {
            existing = map.values[index];
        }
        if (existing != null) {
            if (existing instanceof NodeSet) {
                ((NodeSet) existing).add(value);
                value = existing;
            } else if (existing != value) {
                NodeSet set = new NodeSet();
                set.add(existing);
                set.add(value);
                value = set;
            } else {
                value = existing;
            }
        }
        if (absent) {
            int i = ~index;
            map.keys[i] = key;
            map.values[i] = value;
            return;
        }
        map.values[index] = value;
    }

    public static HashSlotMap emptyMap() {
        long[] metadata = SlotMetadata.EMPTY;
        return new HashSlotMap();
    }

    public static final boolean removeIfEquals(HashSlotMap map, Object key, Object value) {
        Object existing = map.get(key);
        if (existing == null) {
            return false;
        }
        if (existing instanceof NodeSet) {
            NodeSet set = (NodeSet) existing;
            boolean removed = set.remove(value);
            if (removed && set.isEmpty()) {
                map.remove(key);
            }
            return removed;
        }
        // Unlike removeValueAll, this method matches a single stored value with equals, not
        // identity.
        if (existing.equals(value)) {
            map.remove(key);
            return true;
        }
        return false;
    }

    // Removes value from every entry; entries left without values are dropped.
    public static final void removeValueAll(HashSlotMap map, Object value) {
        long[] metadata = map.metadata;
        int length = metadata.length - 2;
        if (length < 0) {
            return;
        }
        int i = 0;
        while (true) {
            long j = metadata[i];
            // Each long packs eight one-byte control entries, and the mask test skips a group only
            // when every one of its bytes has the high bit set and the low bit clear.
            if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                // Every group scans eight slots except the last, where i equals length; there ~(0)
                // >>> 31 is 1, so only seven slots are scanned.
                int i2 = 8 - ((~(i - length)) >>> 31);
                for (int i3 = 0; i3 < i2; i3++) {
                    // A control byte below 128 marks a slot whose key and value are read at index
                    // i * 8 + i3.
                    if ((255 & j) < 128) {
                        int i4 = (i << 3) + i3;
                        Object entryKey = map.keys[i4];
                        Object entryValue = map.values[i4];
                        boolean drop = false;
                        if (entryValue instanceof NodeSet) {
                            NodeSet set = (NodeSet) entryValue;
                            set.remove(value);
                            drop = set.isEmpty();
                        } else if (entryValue == value) {
                            drop = true;
                        }
                        if (drop) {
                            map.removeValueAt(i4);
                        }
                    }
                    j >>= 8;
                }
                if (i2 != 8) {
                    return;
                }
            }
            if (i == length) {
                return;
            } else {
                i++;
            }
        }
    }
}
