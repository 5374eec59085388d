/*
 * Base for read-only maps: subclasses supply the entry set, key set, value collection and count,
 * plus get and containsKey from Map, and the Map views and size delegate to them. Every mutator
 * throws UnsupportedOperationException, while equals, hashCode and toString work from the entries,
 * so this map equals any Map holding the same mappings.
 */
package app.core;

import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class ReadOnlyMap implements Map, KMappedMarker {
    public abstract Set getEntries();

    public abstract Set getKeys();

    public abstract int getCount();

    @Override // java.util.Map
    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public boolean containsValue(Object obj) {
        // Linear scan over the entries; a null argument matches an entry whose value is null.
        Set entries = getEntries();
        if (!entries.isEmpty()) {
            Iterator it = entries.iterator();
            while (it.hasNext()) {
                if (Intrinsics.areEqual(((Map.Entry) it.next()).getValue(), obj)) {
                    return true;
                }
            }
        }
        return false;
    }

    public abstract Collection getValueCollection();

    @Override // java.util.Map
    public final Set entrySet() {
        return getEntries();
    }

    @Override // java.util.Map
    public boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof Map) {
                // Sizes must match first, so finding every key of the other map here with an equal
                // value means both hold the same mappings.
                int count = getCount();
                Map map = (Map) obj;
                if (count == map.size()) {
                    Iterable iterable = (Iterable) map.entrySet();
                    if (iterable instanceof Collection && ((Collection) iterable).isEmpty()) {
                        return true;
                    }
                    Iterator it = iterable.iterator();
                    Object key;
                    Object value;
                    Object obj2;
                    do {
                        if (!it.hasNext()) {
                            return true;
                        }
                        Map.Entry entry = (Map.Entry) it.next();
                        // A null entry in the other map's entry set makes the maps unequal.
                        if (entry == null) {
                            return false;
                        }
                        key = entry.getKey();
                        value = entry.getValue();
                        // A null result from get is ambiguous, so containsKey decides. Example:
                        // this {a=null} against {b=null}: both have size 1 and get(b) is null like
                        // the value, but containsKey(b) is false, so equals returns false.
                        obj2 = get(key);
                    } while (Intrinsics.areEqual(value, obj2) && (obj2 != null || containsKey(key)));
                }
            }
            return false;
        }
        return true;
    }

    @Override // java.util.Map
    public int hashCode() {
        // Hash of the entry set, which under Set's contract is the sum of the entry hashes, the
        // same sum Map's hashCode contract uses.
        return getEntries().hashCode();
    }

    @Override // java.util.Map
    public final boolean isEmpty() {
        return getCount() == 0;
    }

    @Override // java.util.Map
    public final Set keySet() {
        return getKeys();
    }

    @Override // java.util.Map
    public final Object put(Object obj, Object obj2) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public final void putAll(Map map) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public final Object remove(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public final int size() {
        return getCount();
    }

    @Override
    public final String toString() {
        // Joins the entries with ", " inside braces, each converted by a SwitchFunction bound to
        // this map.
        return CollectionsKt.joinToString(getEntries(), ", ", "{", "}", new SwitchFunction(2, this), 24);
    }

    @Override // java.util.Map
    public final Collection values() {
        return getValueCollection();
    }
}
