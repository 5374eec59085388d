/*
 * A LayoutItem that also carries the placed item's state and a mutable index, which the
 * constructor leaves at 0.
 */
package app.core;

public final class ItemPlacement extends LayoutItem {
   public int index;
   public final ItemState itemState;

   public ItemPlacement(int availableSpace, int size, ItemState itemState) {
      super(availableSpace, size);
      this.itemState = itemState;
   }
}
