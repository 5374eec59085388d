/*
 * Presents a ScatterSetStore as a java.util.Set. Reads use scatterSet and writes use
 * mutableDelegate, and the constructor sets both to the same store. Most methods forward to the
 * store, but addAll and removeAll work on its arrays directly. addAll keeps insertion order as a
 * doubly linked list in links, with head and tail marking its ends. Iteration goes through a
 * ReverseIterator over this adapter. equals compares stores only for objects of exactly this
 * class.
 */
package app.core;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class ScatterSetAdapter implements MappedMarker, Set, Iterator2 {
   public final ScatterSetStore scatterSet;
   public final ScatterSetStore mutableDelegate;

   @Override
   public Object[] toArray() {
      return NodeUtils.toObjectArray(this);
   }

   public ScatterSetAdapter(ScatterSetStore store) {
      store.getClass();
      this.scatterSet = store;
      this.mutableDelegate = store;
   }

   @Override
   public boolean add(Object element) {
      return this.mutableDelegate.add(element);
   }

   @Override
   public boolean addAll(Collection collection) {
      collection.getClass();
      Iterable iterable = (Iterable)collection;
      ScatterSetStore store = this.mutableDelegate;
      store.getClass();
      int previousSize = store.size;

      for (Object element : iterable) {
         // The slot from findInsertIndex is written and linked even when the element was already
         // present.
         int index = store.findInsertIndex(element);
         store.elements[index] = element;
         long[] links = store.links;
         int tail = store.tail;
         // Append the slot to the end of the insertion-order list.
         links[index] = tail & 0x7fffffffL | 0x3fffffff80000000L;
         // Each links entry holds the previous slot in bits 0-30 and the next slot in bits 31-61,
         // and Integer.MAX_VALUE means none. The new entry gets previous set to the old tail and
         // next set to none. The old tail keeps its previous and top two bits but points next at
         // index. Example: tail 4 and index 9 give links[9] previous 4 with no next, and links[4]
         // next 9.
         if (tail != Integer.MAX_VALUE) {
            links[tail] = (index & 0x7fffffffL) << 31 | links[tail] & 0xc00000007fffffffL;
         }

         store.tail = index;
         // On the first insertion into an empty list, the slot also becomes the head.
         if (store.head == Integer.MAX_VALUE) {
            store.head = index;
         }
      }

      // True only when the store's size differs from its size before the loop.
      return previousSize != store.size;
   }

   @Override
   public void clear() {
      this.mutableDelegate.clear();
   }

   @Override
   public boolean contains(Object element) {
      return this.scatterSet.contains(element);
   }

   @Override
   public boolean containsAll(Collection collection) {
      collection.getClass();
      for (Object element : collection) {
         if (!this.scatterSet.contains(element)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         boolean equal;
         // Requires exactly this class, so subclasses and other Set types never compare equal.
         if (other != null && ScatterSetAdapter.class == other.getClass()) {
            equal = Intrinsics.areEqual(this.scatterSet, ((ScatterSetAdapter)other).scatterSet);
         } else {
            equal = false;
         }

         return equal;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      return this.scatterSet.hashCode();
   }

   @Override
   public boolean isEmpty() {
      return this.scatterSet.size == 0;
   }

   @Override
   public Iterator iterator() {
      return new ReverseIterator(this);
   }

   @Override
   public boolean remove(Object element) {
      return this.mutableDelegate.remove(element);
   }

   @Override
   public boolean removeAll(Collection collection) {
      collection.getClass();
      Iterable iterable = (Iterable)collection;
      ScatterSetStore store = this.mutableDelegate;
      store.getClass();
      int previousSize = store.size;
      Iterator iterator = iterable.iterator();

      // Probes the hash table group by group for each element and removes it when found.
      elements:
      while (true) {
         boolean hasNext = iterator.hasNext();
         int probeOffset = 0;
         if (!hasNext) {
            break;
         }

         Object element = iterator.next();
         // The hash is hashCode (0 for null) times -862048943, xored with itself shifted left 16.
         // Its low 7 bits are the tag compared against metadata bytes, and the rest, masked, picks
         // the first probe index.
         int scrambled = (element != null ? element.hashCode() : 0) * -862048943;
         int hash = scrambled ^ scrambled << 16;
         int hashLow = hash & 0x7f;
         int mask = store.mask;
         int probeIndex = hash >>> 7 & mask;

         while (true) {
            long[] metadata = store.metadata;
            int wordIndex = probeIndex >> 3;
            int shift = (probeIndex & 7) << 3;
            // Reads 8 metadata bytes starting at probeIndex, joining two longs when the start is
            // not 8-aligned. The -shift >> 63 term is zero when shift is 0, which keeps a shift by
            // 64 from OR-ing in the whole next word.
            long low = metadata[wordIndex] >>> shift;
            long group = -(long)shift >> 63 & metadata[wordIndex + 1] << 64 - shift | low;
            // Xoring with the tag repeated in every byte makes matching bytes zero, and candidates
            // sets the high bit of each zero byte as a slot to check.
            long matchBits = hashLow * 72340172838076673L ^ group;
            long candidates = ~matchBits & matchBits - 72340172838076673L & 0x8080808080808080L;

            while (true) {
               int foundIndex;
               if (candidates != 0L) {
                  // The lowest flagged byte gives the slot offset. If that element is not equal,
                  // the lowest flag is cleared and the next candidate is tried.
                  foundIndex = (Long.numberOfTrailingZeros(candidates) >> 3) + probeIndex & mask;
                  if (!Intrinsics.areEqual(store.elements[foundIndex], element)) {
                     candidates &= candidates - 1L;
                     continue;
                  }
               } else {
                  // Probing continues only if no byte in the group has its high bit set and bit 1
                  // clear. Each step grows by 8 (8, 16, 24) and wraps with mask; otherwise the
                  // element is treated as absent.
                  if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                     probeOffset += 8;
                     probeIndex = probeIndex + probeOffset & mask;
                     break;
                  }

                  foundIndex = -1;
               }

               if (foundIndex >= 0) {
                  store.removeElementAt(foundIndex);
               }

               // After a removal or a miss, the outer loop moves on to the next element of the
               // collection.
               continue elements;
            }
         }
      }

      return previousSize != store.size;
   }

   @Override
   public boolean retainAll(Collection collection) {
      collection.getClass();
      return this.mutableDelegate.retainAll(collection);
   }

   @Override
   public int size() {
      return this.scatterSet.size;
   }

   @Override
   public Object[] toArray(Object[] array) {
      array.getClass();
      return NodeUtils.toTypedArray(this, array);
   }

   @Override
   public String toString() {
      return this.scatterSet.toString();
   }
}
