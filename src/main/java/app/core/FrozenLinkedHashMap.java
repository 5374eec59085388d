/*
 * A LinkedHashMap that can be frozen. Every mutating override calls checkMutable first, which
 * calls SqliteTransportStore.throwUnsupported when mutable is false. EMPTY is a shared frozen
 * empty map, and mutableCopy gives an editable copy. put and putAll reject null keys and values.
 * equals and hashCode treat byte[] values by content, and hashCode also treats byte[] keys by
 * content.
 */
package app.core;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class FrozenLinkedHashMap extends LinkedHashMap
{
    public static final FrozenLinkedHashMap EMPTY;
    /**
     * Set to true by the no-argument constructor but not by the map-copying one, which is why
     * mutableCopy sets it after copying.
     */
    public boolean mutable;
    
    static {
        (EMPTY = new FrozenLinkedHashMap()).mutable = false;
    }
    
    public FrozenLinkedHashMap() {
        this.mutable = true;
    }
    
    public FrozenLinkedHashMap(final Map map) {
        super(map);
    }
    
    public final void checkMutable() {
        if (this.mutable) {
            return;
        }
        SqliteTransportStore.throwUnsupported();
    }
    
    public final FrozenLinkedHashMap mutableCopy() {
        // An empty source gives a fresh mutable map instead of copying.
        if (this.isEmpty()) {
            return new FrozenLinkedHashMap();
        }
        final FrozenLinkedHashMap frozenLinkedHashMap = new FrozenLinkedHashMap(this);
        frozenLinkedHashMap.mutable = true;
        return frozenLinkedHashMap;
    }
    
    @Override
    public final void clear() {
        this.checkMutable();
        super.clear();
    }
    
    @Override
    public final Set entrySet() {
        Set entrySet;
        if (this.isEmpty()) {
            // Empty maps return the shared immutable empty set, so callers cannot mutate entries
            // through it.
            entrySet = Collections.EMPTY_SET;
        }
        else {
            entrySet = super.entrySet();
        }
        return entrySet;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (o instanceof Map) {
            final Map map = (Map)o;
            if (this == map) {
                return true;
            }
            // With equal sizes, finding every key of this map in the other map with an equal value
            // is enough to prove equality.
            if (this.size() != map.size()) {
                return false;
            }
            final Iterator iterator = this.entrySet().iterator();
            while (iterator.hasNext()) {
                final Map.Entry entry = (Map.Entry)iterator.next();
                if (!map.containsKey(entry.getKey())) {
                    return false;
                }
                final Object value = entry.getValue();
                final Object value2 = map.get(entry.getKey());
                // byte arrays are compared by content
                final boolean same = value instanceof byte[] && value2 instanceof byte[]
                        ? Arrays.equals((byte[])value, (byte[])value2) : value.equals(value2);
                if (!same) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        int n = 0;
        for (final Object item : this.entrySet()) {
            final Map.Entry entry = (Map.Entry)item;
            final Object key = entry.getKey();
            int keyHash;
            if (key instanceof byte[]) {
                // A byte[] key hashes by content: start at its length, then multiply by 31 and add
                // each byte. For example, {1, 2} gives 2*31+1 = 63, then 63*31+2 = 1955. A result
                // of 0 becomes 1.
                final byte[] bytes = (byte[])key;
                final int length = bytes.length;
                final Charset charset = ProtoInternal.UTF_8;
                keyHash = length;
                for (int i = 0; i < length; ++i) {
                    keyHash = keyHash * 31 + bytes[i];
                }
                if (keyHash == 0) {
                    keyHash = 1;
                }
            }
            else {
                keyHash = key.hashCode();
            }
            final Object value = entry.getValue();
            // byte[] values use the same content hash, and a zero hash stays 1.
            int valueHash = 1;
            if (value instanceof byte[]) {
                final byte[] array = (byte[])value;
                final int length2 = array.length;
                final Charset charset2 = ProtoInternal.UTF_8;
                int hash = length2;
                for (int j = 0; j < length2; ++j) {
                    hash = hash * 31 + array[j];
                }
                if (hash != 0) {
                    valueHash = hash;
                }
            }
            else {
                valueHash = value.hashCode();
            }
            // Summing keyHash ^ valueHash per entry makes the result independent of iteration
            // order, so maps with the same entries in any order hash alike.
            n += keyHash ^ valueHash;
        }
        return n;
    }
    
    @Override
    public final Object put(final Object obj, final Object obj2) {
        this.checkMutable();
        final Charset charset = ProtoInternal.UTF_8;
        // These calls throw NullPointerException for a null key or value before anything is
        // stored.
        obj.getClass();
        obj2.getClass();
        return super.put(obj, obj2);
    }
    
    @Override
    public final void putAll(final Map map) {
        this.checkMutable();
        // Every entry is checked before super.putAll, so a null anywhere fails before any insert.
        for (final Object next : map.keySet()) {
            final Charset charset = ProtoInternal.UTF_8;
            next.getClass();
            map.get(next).getClass();
        }
        super.putAll(map);
    }
    
    @Override
    public final Object remove(final Object o) {
        this.checkMutable();
        return super.remove(o);
    }
}
