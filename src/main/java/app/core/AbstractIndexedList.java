/*
 * Supplies the membership, iteration and sub-list parts of a List from indexOf and
 * listIterator(int), which subclasses provide; every iterator starts at index 0 and subList
 * returns a SubList2 over this list.
 */
package app.core;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import app.core.s42;

public abstract class AbstractIndexedList extends PersistentCollectionBase implements s42 {
   @Override
   public final boolean contains(Object element) {
      boolean found;
      if (this.indexOf(element) != -1) {
         found = true;
      } else {
         found = false;
      }

      return found;
   }

   /**
    * An empty argument returns true at once; otherwise each element is checked with contains and
    * the first miss returns false.
    */
   @Override
   public final boolean containsAll(Collection elements) {
      Iterable items = (Iterable)elements;
      if (elements.isEmpty()) {
         return true;
      }

      for (Object element : items) {
         if (!this.contains(element)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final Iterator iterator() {
      return this.listIterator(0);
   }

   @Override
   public final ListIterator listIterator() {
      return this.listIterator(0);
   }

   @Override
   public final List subList(int fromIndex, int toIndex) {
      return new SubList2(this, fromIndex, toIndex);
   }

   public AbstractIndexedList() {
      super(0);
   }
}
