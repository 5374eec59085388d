/*
 * Wraps another measured layout for a scrolling list, forwarding size, alignment lines, rulers and
 * child placement to it while holding the list's scroll state: the first visible item and offset
 * into it, the visible items, viewport bounds, item count and spacing. shiftBy applies a small
 * scroll without a new measure pass by moving the already-measured items in place and returning a
 * copy with the new first-item offset. It returns null whenever the shift cannot be done this way:
 * a remeasure is pending, there are no visible items or first item, the offset would leave the
 * first item, an end item is non-scrollable, or the shift reaches the viewport edge. packedSize
 * combines the wrapped width and height into one long.
 */
package app.core;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class WrappedLayout implements MeasuredLayout {
   public final MeasuredItem firstItem;
   /**
    * shiftBy only produces values from 0 up to, but not including, the first item's main-axis
    * size.
    */
   public final int firstItemScrollOffset;
   public final boolean canScrollForward;
   public final float consumedScroll;
   public final MeasuredLayout measureResult;
   public final float scrollBackAmount;
   public final boolean remeasureNeeded;
   public final ScopeHandle scope;
   public final LayoutDensity density;
   public final long constraints;
   /**
    * Stored as Object but always given a List by the constructor; shiftBy casts it back.
    */
   public final Object visibleItems;
   public final int viewportStartOffset;
   public final int viewportEndOffset;
   public final int itemCount;
   public final LayoutOrientation orientation;
   public final int afterContentPadding;
   public final int itemSpacing;

   public WrappedLayout(MeasuredItem firstItem, int firstItemScrollOffset, boolean canScrollForward, float consumedScroll, MeasuredLayout measureResult, float scrollBackAmount, boolean remeasureNeeded, ScopeHandle scope, LayoutDensity density, long constraints, List visibleItems, int viewportStartOffset, int viewportEndOffset, int itemCount, LayoutOrientation orientation, int afterContentPadding, int itemSpacing) {
      super();
      this.firstItem = firstItem;
      this.firstItemScrollOffset = firstItemScrollOffset;
      this.canScrollForward = canScrollForward;
      this.consumedScroll = consumedScroll;
      this.measureResult = measureResult;
      this.scrollBackAmount = scrollBackAmount;
      this.remeasureNeeded = remeasureNeeded;
      this.scope = scope;
      this.density = density;
      this.constraints = constraints;
      this.visibleItems = visibleItems;
      this.viewportStartOffset = viewportStartOffset;
      this.viewportEndOffset = viewportEndOffset;
      this.itemCount = itemCount;
      this.orientation = orientation;
      this.afterContentPadding = afterContentPadding;
      this.itemSpacing = itemSpacing;
   }

   @Override
   public final Map alignmentLines() {
      // Alignment lines, placement, rulers and size all come from the wrapped result, so shifting
      // never changes them.
      return this.measureResult.alignmentLines();
   }

   @Override
   public final void placeChildren() {
      this.measureResult.placeChildren();
   }

   @Override
   public final Function1 rulers() {
      return this.measureResult.rulers();
   }

   // Moves the visible items by the delta without a new measure pass; null when that is not possible.
   public final WrappedLayout shiftBy(int delta, boolean updateAnimations) {
      if (!this.remeasureNeeded) {
         Object items = this.visibleItems;
         if (!((List)items).isEmpty()) {
            MeasuredItem firstItem = this.firstItem;
            if (firstItem != null) {
               int firstItemSize = firstItem.mainAxisSize;
               // Offset 10 in a 40-pixel first item with delta 5 gives 5 and continues; delta 15
               // gives -5 and delta -30 gives 40, and both return null.
               int newOffset = this.firstItemScrollOffset - delta;
               if (newOffset >= 0 && newOffset < firstItemSize) {
                  MeasuredItem first = (MeasuredItem)ListUtils.first((List)items);
                  MeasuredItem last = (MeasuredItem)ListUtils.last((List)items);
                  if (!first.nonScrollable && !last.nonScrollable) {
                     int room;
                     if (delta < 0) {
                        // With first.offset -10, size 40 and viewportStartOffset 0 the first term
                        // is 30; last.offset 500, size 60 and viewportEndOffset 520 give 40; room
                        // is 30.
                        room = Math.min(first.offset + first.mainAxisSize - this.viewportStartOffset, last.offset + last.mainAxisSize - this.viewportEndOffset);
                     } else {
                        // With first.offset -10, viewportStartOffset 0, last.offset 500 and
                        // viewportEndOffset 520, room is min(10, 20) = 10.
                        room = Math.min(this.viewportStartOffset - first.offset, this.viewportEndOffset - last.offset);
                     }

                     if (delta < 0) {
                        // The shift must be strictly smaller than the room: with room 30, delta
                        // -20 proceeds and delta -30 returns null; with room 10, delta 5 proceeds
                        // and delta 10 returns null.
                        if (room <= -delta) {
                           return null;
                        }
                     } else if (room <= delta) {
                        return null;
                     }

                     int size = ((Collection)items).size();

                     for(int index = 0; index < size; ++index) {
                        MeasuredItem item = (MeasuredItem)((List)items).get(index);
                        boolean vertical = item.vertical;
                        int[] offsets = item.placeableOffsets;
                        // Non-scrollable items between the ends keep their position; only the
                        // first and last were checked above.
                        if (!item.nonScrollable) {
                           item.offset += delta;
                           int length = offsets.length;

                           // Only the main-axis coordinates are shifted.
                           for(int position = 0; position < length; ++position) {
                              // The offsets array holds coordinate pairs; a vertical item shifts
                              // the odd indices and a horizontal one the even indices, so [x0, y0,
                              // x1, y1] of a vertical item moves only y0 and y1.
                              int odd = position & 1;
                              if (vertical && odd != 0 || !vertical && odd == 0) {
                                 offsets[position] += delta;
                              }
                           }

                           if (updateAnimations) {
                              int placeableCount = item.placeables.size();

                              // For every placeable, the item's own key is looked up in its
                              // animator's info map and the result is passed to
                              // ItemInfoChecks.verify.
                              for(int placeable = 0; placeable < placeableCount; ++placeable) {
                                 ItemAnimator animator = item.animator;
                                 Object key = item.key;
                                 ItemInfoChecks.verify(((KeyedMap)animator.itemInfoMap).get(key));
                              }
                           }
                        }
                     }

                     // A positive delta marks forward scrolling as possible; otherwise the earlier
                     // flag is kept.
                     boolean canScroll = this.canScrollForward || delta > 0;
                     // The delta becomes the consumed scroll of the new layout, and every other
                     // field is copied unchanged.
                     return new WrappedLayout(this.firstItem, newOffset, canScroll, delta, this.measureResult, this.scrollBackAmount, this.remeasureNeeded, this.scope, this.density, this.constraints, (List)items, this.viewportStartOffset, this.viewportEndOffset, this.itemCount, this.orientation, this.afterContentPadding, this.itemSpacing);
                  }
               }
            }
         }
      }

      return null;
   }

   // Width in the upper 32 bits, height in the lower 32 bits.
   public final long packedSize() {
      MeasuredLayout result = this.measureResult;
      long width = (long)result.getWidth();
      long height = result.getHeight();
      // Masking height to its low 32 bits keeps a negative height from overwriting the width bits;
      // width 100 and height 50 give 429496729650.
      return width << 32 | 4294967295L & height;
   }

   @Override
   public final int getHeight() {
      return this.measureResult.getHeight();
   }

   @Override
   public final int getWidth() {
      return this.measureResult.getWidth();
   }
}
