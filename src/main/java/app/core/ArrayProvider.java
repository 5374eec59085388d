/*
 * Implements ItemArraySource by returning the array given to the constructor, without copying it.
 */
package app.core;

public final class ArrayProvider implements ItemArraySource {
   public final ItemDescriptor[] items;

   public ArrayProvider(ItemDescriptor[] items) {
      this.items = items;
   }

   @Override
   public ItemDescriptor[] getItems() {
      ItemDescriptor[] empty = ItemArrays.EMPTY;
      return this.items;
   }
}
