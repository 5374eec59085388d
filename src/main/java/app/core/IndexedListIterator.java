/*
 * Walks a ReadOnlyList in both directions as a read-only ListIterator. A cursor sits between
 * elements, starts at the given index, and moves up with next and down with previous. Each element
 * is read through getElement, and add and set throw UnsupportedOperationException.
 */
package app.core;

import java.util.ListIterator;

public final class IndexedListIterator extends BaseIterator implements ListIterator {
   /**
    * The list size is captured once at construction, so later changes in the list's length are not
    * seen by hasNext.
    */
   public final int size;
   public int position;
   public final ReadOnlyList list;

   /**
    * The start index may be anywhere from 0 to size inclusive; size itself puts the cursor after
    * the last element.
    */
   public IndexedListIterator(ReadOnlyList fourByteColor, int fourByteColorAndLargesMode) {
      super(3);
      int listSize = fourByteColor.size();
      if (fourByteColorAndLargesMode >= 0 && fourByteColorAndLargesMode <= listSize) {
         this.size = listSize;
         this.position = fourByteColorAndLargesMode;
         this.list = fourByteColor;
      } else {
         FirebaseAdapter.throwIndexOutOfBounds(BoundsMessages.describe(fourByteColorAndLargesMode, listSize, "index"));
         throw null;
      }
   }

   public final Object getElement(int index) {
      return this.list.get(index);
   }

   @Override
   public final void add(Object element) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final boolean hasNext() {
      return this.position < this.size;
   }

   @Override
   public final boolean hasPrevious() {
      return this.position > 0;
   }

   @Override
   public final Object next() {
      if (this.hasNext()) {
         // Post-increment returns the old position: at position 2 this reads element 2 and leaves
         // the cursor at 3.
         int index = this.position++;
         return this.getElement(index);
      } else {
         ErrorReporter.throwNoSuchElement();
         return null;
      }
   }

   @Override
   public final int nextIndex() {
      return this.position;
   }

   @Override
   public final Object previous() {
      if (this.hasPrevious()) {
         // The cursor moves back before reading, so a next followed by previous returns the same
         // element twice.
         int index = this.position - 1;
         this.position = index;
         return this.getElement(index);
      } else {
         ErrorReporter.throwNoSuchElement();
         return null;
      }
   }

   @Override
   public final int previousIndex() {
      return this.position - 1;
   }

   @Override
   public final void set(Object element) {
      throw new UnsupportedOperationException();
   }
}
