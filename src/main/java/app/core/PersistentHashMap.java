/*
 * Immutable hash map backed by a TrieNode root with a cached size; reads delegate to the root, and
 * withUpdatedEntry returns a new map instead of changing this one. Key, entry and value views wrap
 * this map, and builders start from it.
 */
package app.core;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public class PersistentHashMap extends ReadOnlyMap implements Map, Iterator2
{
    public static final PersistentHashMap EMPTY = new PersistentHashMap(TrieNode.EMPTY, 0);
    public final TrieNode root;
    public final int size;

    public PersistentHashMap(TrieNode root, int size)
    {
        this.root = root;
        this.size = size;
    }

    public final int getCount()
    {
        return this.size;
    }

    public final Set getKeys()
    {
        return new MapView(this, 1);
    }

    public final PersistentHashMap withUpdatedEntry(Object key, Updater updater)
    {
        // A null key hashes to 0 here and in get and containsKey, so every path finds a key where
        // it was stored.
        int hash = key != null ? key.hashCode() : 0;
        Runnable4 result = this.root.update(key, hash, updater, 0);
        // A null result from update means nothing changed, so this same instance is returned;
        // otherwise second is the new root and first is added to the size.
        if (result == null) {
            return this;
        }
        return new PersistentHashMap((TrieNode) result.second, this.size + result.first);
    }

    public PersistentHashMapBuilder createBuilder()
    {
        return new PersistentHashMapBuilder(this);
    }

    public PersistentHashMapBuilder toBuilder()
    {
        return createBuilder();
    }

    public final Set getEntries()
    {
        return new MapView(this, 0);
    }

    public final Collection getValueCollection()
    {
        return new ValuesView(2, this);
    }

    public Object get(Object key)
    {
        int hash = key != null ? key.hashCode() : 0;
        return this.root.lookup(hash, 0, key);
    }

    public boolean containsKey(Object key)
    {
        int hash = key != null ? key.hashCode() : 0;
        return this.root.contains(hash, 0, key);
    }
}
