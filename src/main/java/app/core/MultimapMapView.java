/*
 * Map view of a multimap's key-to-collection storage, in which each value is a collection of
 * entries for one key. Reads delegate to backingMap and wrap each collection in a list view bound
 * to the owner and key. Writes either clear the stored collections in place or remove entries
 * through an iterator. The entrySet and values views are created lazily and cached in this object,
 * while keySet is cached on the owner, so every map view of that owner shares it.
 */
package app.core;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.RandomAccess;
import java.util.Set;

public final class MultimapMapView extends AbstractMap {
    public final transient Map backingMap;
    public transient MultimapSetView entrySetView;
    public transient MultimapValuesView valuesView;
    public final MultimapBase owner;

    public MultimapMapView(MultimapBase owner, Map backingMap) {
        this.owner = owner;
        this.backingMap = backingMap;
    }

    @Override
    public void clear() {
        // When this view covers the owner's whole storage, each value collection is emptied before
        // the map is cleared, so lists handed out earlier also become empty. A narrower view
        // instead removes its entries one by one through EntryIterator.
        MultimapStorage storage = this.owner.map;
        if (this.backingMap == storage) {
            for (Collection collection : (Collection<Collection>) storage.values()) {
                collection.clear();
            }
            storage.clear();
            return;
        }
        EntryIterator entryIterator = new EntryIterator(this);
        while (entryIterator.hasNext()) {
            entryIterator.next();
            entryIterator.remove();
        }
    }

    @Override
    public boolean containsKey(Object key) {
        Map map = this.backingMap;
        // getClass forces a NullPointerException when backingMap is null, before the try block can
        // treat that as a missing key.
        map.getClass();

        try {
            return map.containsKey(key);
        }
        catch (ClassCastException e) {
            // A key the backing map cannot compare or does not accept counts as absent rather than
            // propagating the exception.
            return false;
        }
        catch (NullPointerException e) {
            return false;
        }
    }

    @Override
    public Set entrySet() {
        MultimapSetView view = this.entrySetView;
        if (view == null) {
            view = new MultimapSetView(this);
            this.entrySetView = view;
        }
        return view;
    }

    @Override
    public boolean equals(Object object) {
        return this == object || this.backingMap.equals(object);
    }

    @Override
    public Object get(Object key) {
        Map map = this.backingMap;
        map.getClass();
        Object value = null;
        try {
            value = map.get(key);
        }
        catch (ClassCastException e) {
            // The key type is not supported by the backing map.
        }
        catch (NullPointerException e) {
            // The backing map does not accept null keys.
        }

        // value stays null when the key is missing or was rejected above, and both cases return
        // null.
        Collection collection = (Collection) value;
        if (collection == null) {
            return null;
        }
        this.owner.getClass();
        List values = (List) collection;
        // RandomAccess lists get the RandomAccessKeyList wrapper, and all others get KeyList. Each
        // wrapper holds the owner and the key.
        return values instanceof RandomAccess
                ? new RandomAccessKeyList(this.owner, key, values, null)
                : new KeyList(this.owner, key, values, null);
    }

    @Override
    public int hashCode() {
        return this.backingMap.hashCode();
    }

    @Override
    public Set keySet() {
        MultimapBase multimap = this.owner;
        MultimapSetView view = multimap.keySetView;
        if (view == null) {
            view = new MultimapSetView(multimap, multimap.map);
            multimap.keySetView = view;
        }
        return view;
    }

    @Override
    public Object remove(Object key) {
        // The removed values are copied into a new list before the stored collection is cleared.
        // The caller therefore gets a detached copy, and anything still holding the old collection
        // sees it empty.
        Collection collection = (Collection) this.backingMap.remove(key);
        if (collection == null) {
            return null;
        }
        else {
            this.owner.getClass();
            ArrayList output = new ArrayList(3);
            output.addAll(collection);
            collection.size();
            collection.clear();
            return output;
        }
    }

    @Override
    public int size() {
        return this.backingMap.size();
    }

    @Override
    public String toString() {
        return this.backingMap.toString();
    }

    @Override
    public Collection values() {
        MultimapValuesView view = this.valuesView;
        if (view == null) {
            view = new MultimapValuesView(this);
            this.valuesView = view;
        }
        return view;
    }
}
