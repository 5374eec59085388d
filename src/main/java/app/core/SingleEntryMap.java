/*
 * Answers Map queries for its single pair. Lookups compare the given key with the stored key. The
 * key, value and entry views are built lazily on first use and cached in transient fields. Kind 0
 * picks the Array view classes and any other kind picks the Single ones. Apart from those classes,
 * both branches of every method behave alike, and every mutator throws
 * UnsupportedOperationException.
 */
package app.core;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Immutable map holding exactly one key/value pair, stored as entries[0] and entries[1].
 * The kind selects which family of backing views is created.
 */
public final class SingleEntryMap implements Map, Serializable {
   /**
    * A lookup with a non-null key requires both slots to be non-null. The field is transient, as
    * are the view caches.
    */
   public final transient Object[] entries;
   /**
    * This cache is shared by entrySet, hashCode and toString, so all three use one view instance.
    */
   public transient AbstractCollection entrySetCache;
   public transient AbstractCollection keySetCache;
   /**
    * This cache is shared by containsValue and values.
    */
   public transient AbstractCollection valuesCache;
   /**
    * kind is fixed at construction, so each cache holds only the view class that its branch casts
    * to.
    */
   public final int kind;

   public SingleEntryMap(int kind, Object[] entries) {
      this.kind = kind;
      this.entries = entries;
   }

   @Override
   public final void clear() {
      switch (this.kind) {
         case 0:
            // clear, put, putAll and remove throw in both branches, so the map never changes after
            // construction.
            throw new UnsupportedOperationException();
         default:
            throw new UnsupportedOperationException();
      }
   }

   @Override
   public final boolean containsKey(Object key) {
      switch (this.kind) {
         case 0:
            // get returns null for a null or unmatched key and otherwise a non-null value, so this
            // is true only for a key that the stored key accepts as equal.
            if (this.get(key) != null) {
               return true;
            }
            return false;
         default:
            if (this.get(key) != null) {
               return true;
            }
            return false;
      }
   }

   @Override
   public final boolean containsValue(Object v) {
      switch (this.kind) {
         case 0:
            AbstractCollection arrayValuesView = (ArrayValuesView) this.valuesCache;
            if (arrayValuesView == null) {
               // The values view is built with 1, where keySet builds its key view with 0. values
               // returns this same cached instance later.
               arrayValuesView = new ArrayValuesView(1, this.entries);
               this.valuesCache = arrayValuesView;
            }
            return arrayValuesView.contains(v);
         default:
            // Other kinds use SingleValuesView in the same way. The cast holds because only this
            // branch ever fills the cache for a given map.
            AbstractCollection singleValuesView = (SingleValuesView) this.valuesCache;
            if (singleValuesView == null) {
               singleValuesView = new SingleValuesView(1, this.entries);
               this.valuesCache = singleValuesView;
            }
            return singleValuesView.contains(v);
      }
   }

   @Override
   public final Set entrySet() {
      switch (this.kind) {
         case 0:
            ArrayEntrySetView arrayEntrySetView = (ArrayEntrySetView) this.entrySetCache;
            if (arrayEntrySetView == null) {
               // The view gets this map and the entries array; it is built once and then reused.
               arrayEntrySetView = new ArrayEntrySetView(this, this.entries);
               this.entrySetCache = arrayEntrySetView;
            }
            return arrayEntrySetView;
         default:
            SingleEntrySetView singleEntrySetView = (SingleEntrySetView) this.entrySetCache;
            if (singleEntrySetView == null) {
               singleEntrySetView = new SingleEntrySetView(this, this.entries);
               this.entrySetCache = singleEntrySetView;
            }
            return singleEntrySetView;
      }
   }

   @Override
   public final boolean equals(Object o) {
      switch (this.kind) {
         case 0:
            // Identity is checked first, and anything that is not a Map is rejected before any
            // view is built.
            if (o == this) {
               return true;
            } else if (!(o instanceof Map)) {
               return false;
            } else {
               Map m = (Map) o;
               // The result is whatever this map's entry-set view reports when compared with the
               // other map's entry set.
               if (this.entrySet().equals(m.entrySet())) {
                  return true;
               }
               return false;
            }
         default:
            if (o == this) {
               return true;
            } else if (!(o instanceof Map)) {
               return false;
            } else {
               Map m = (Map) o;
               if (this.entrySet().equals(m.entrySet())) {
                  return true;
               }
               return false;
            }
      }
   }

   @Override
   public final Object get(Object k) {
      switch (this.kind) {
         case 0:
            Object v = null;
            // A null key returns null without reading entries. Otherwise requireNonNull throws
            // NullPointerException if the stored key is null, and a matched value is checked the
            // same way. Example with entries {"a", 1}: get("a") returns 1, while get("b") and
            // get(null) return null.
            if (k != null) {
               Object storedKey = this.entries[0];
               Objects.requireNonNull(storedKey);
               // The stored key's equals decides the match.
               if (storedKey.equals(k)) {
                  v = this.entries[1];
                  Objects.requireNonNull(v);
               }
            }
            if (v != null) {
               return v;
            }
            return null;
         default:
            v = null;
            if (k != null) {
               Object storedKey = this.entries[0];
               // getClass() performs the same null check as requireNonNull in the kind-0 branch,
               // throwing NullPointerException on null.
               storedKey.getClass();
               if (storedKey.equals(k)) {
                  v = this.entries[1];
                  v.getClass();
               }
            }
            if (v != null) {
               return v;
            }
            return null;
      }
   }

   @Override
   public final Object getOrDefault(Object key, Object defaultValue) {
      switch (this.kind) {
         case 0:
            Object v = this.get(key);
            // A matched value is never null, so getting the default means the key is absent.
            if (v != null) {
               return v;
            }
            return defaultValue;
         default:
            v = this.get(key);
            if (v != null) {
               return v;
            }
            return defaultValue;
      }
   }

   @Override
   public final int hashCode() {
      switch (this.kind) {
         case 0:
            ArrayEntrySetView arrayEntrySetView = (ArrayEntrySetView) this.entrySetCache;
            if (arrayEntrySetView == null) {
               arrayEntrySetView = new ArrayEntrySetView(this, this.entries);
               this.entrySetCache = arrayEntrySetView;
            }
            // Sums each entry's hash, counting a null entry as 0, so with one entry the result is
            // that entry's hash. This fills entrySetCache just as entrySet does.
            Iterator entryIterator = arrayEntrySetView.iterator();

            int hash = 0;
            while (entryIterator.hasNext()) {
               Object entry = entryIterator.next();
               hash += entry != null ? entry.hashCode() : 0;
            }

            return hash;
         default:
            SingleEntrySetView singleEntrySetView = (SingleEntrySetView) this.entrySetCache;
            if (singleEntrySetView == null) {
               singleEntrySetView = new SingleEntrySetView(this, this.entries);
               this.entrySetCache = singleEntrySetView;
            }
            // This is the same sum, taken over the Single entry-set view.
            Iterator viewIterator = singleEntrySetView.iterator();

            int viewHash = 0;
            while (viewIterator.hasNext()) {
               Object viewEntry = viewIterator.next();
               viewHash += viewEntry != null ? viewEntry.hashCode() : 0;
            }

            return viewHash;
      }
   }

   @Override
   public final boolean isEmpty() {
      switch (this.kind) {
         case 0:
            // isEmpty and size are constants because the map always holds exactly one pair.
            return false;
         default:
            return false;
      }
   }

   @Override
   public final Set keySet() {
      switch (this.kind) {
         case 0:
            ArrayKeySetView arrayKeySetView = (ArrayKeySetView) this.keySetCache;
            if (arrayKeySetView == null) {
               // The keys come from a values-style view built with 0, wrapped in a key-set view
               // tied to this map.
               ArrayValuesView keysView = new ArrayValuesView(0, this.entries);
               arrayKeySetView = new ArrayKeySetView(this, keysView);
               this.keySetCache = arrayKeySetView;
            }
            return arrayKeySetView;
         default:
            SingleKeySetView singleKeySetView = (SingleKeySetView) this.keySetCache;
            if (singleKeySetView == null) {
               // Other kinds build the same pair of views from the Single classes.
               SingleValuesView singleKeysView = new SingleValuesView(0, this.entries);
               singleKeySetView = new SingleKeySetView(this, singleKeysView);
               this.keySetCache = singleKeySetView;
            }
            return singleKeySetView;
      }
   }

   @Override
   public final Object put(Object key, Object value) {
      switch (this.kind) {
         case 0:
            throw new UnsupportedOperationException();
         default:
            throw new UnsupportedOperationException();
      }
   }

   @Override
   public final void putAll(Map map) {
      switch (this.kind) {
         case 0:
            throw new UnsupportedOperationException();
         default:
            throw new UnsupportedOperationException();
      }
   }

   @Override
   public final Object remove(Object key) {
      switch (this.kind) {
         case 0:
            throw new UnsupportedOperationException();
         default:
            throw new UnsupportedOperationException();
      }
   }

   @Override
   public final int size() {
      switch (this.kind) {
         case 0:
            return 1;
         default:
            return 1;
      }
   }

   @Override
   public final String toString() {
      switch (this.kind) {
         case 0:
            // The initial capacity is min(1 × 8, 2^30) = 8 chars, and the builder grows past that
            // as needed.
            long sizeHint = 1 * 8L;
            int capacity = (int) Math.min(sizeHint, 1073741824L);
            StringBuilder sb = new StringBuilder(capacity);
            sb.append('{');
            boolean first = true;
            Iterator iterator = (Iterator) ((ArrayEntrySetView) this.entrySet()).iterator();

            while (iterator.hasNext()) {
               Entry entry = (Entry) iterator.next();
               // The ", " separator goes only before entries after the first, so entries {"a", 1}
               // print as {a=1}.
               if (!first) {
                  sb.append(", ");
               }

               sb.append(entry.getKey());
               sb.append('=');
               sb.append(entry.getValue());
               first = false;
            }

            sb.append('}');
            return sb.toString();
         default:
            long viewSizeHint = 1 * 8L;
            int viewCapacity = (int) Math.min(viewSizeHint, 1073741824L);
            StringBuilder viewSb = new StringBuilder(viewCapacity);
            viewSb.append('{');
            boolean viewFirst = true;
            // This gives the same output as the kind-0 branch, iterated over the Single entry-set
            // view.
            Iterator viewIterator = (Iterator) ((SingleEntrySetView) this.entrySet()).iterator();

            while (viewIterator.hasNext()) {
               Entry viewEntry = (Entry) viewIterator.next();
               if (!viewFirst) {
                  viewSb.append(", ");
               }

               viewSb.append(viewEntry.getKey());
               viewSb.append('=');
               viewSb.append(viewEntry.getValue());
               viewFirst = false;
            }

            viewSb.append('}');
            return viewSb.toString();
      }
   }

   @Override
   public final Collection values() {
      switch (this.kind) {
         case 0:
            AbstractCollection arrayValuesView = (ArrayValuesView) this.valuesCache;
            if (arrayValuesView == null) {
               // This is the same lazily built view that containsValue uses, so both methods see
               // one instance.
               arrayValuesView = new ArrayValuesView(1, this.entries);
               this.valuesCache = arrayValuesView;
            }
            return arrayValuesView;
         default:
            AbstractCollection singleValuesView = (SingleValuesView) this.valuesCache;
            if (singleValuesView == null) {
               singleValuesView = new SingleValuesView(1, this.entries);
               this.valuesCache = singleValuesView;
            }
            return singleValuesView;
      }
   }
}
