/*
 * Builds a range over an item with a start, a mutable end and an optional tag, before it is frozen
 * as an ItemRange. Integer.MIN_VALUE in end means the end is still unset; finish fills it from a
 * default or reports an illegal state when neither is set. Equality, hashing and the text form
 * cover all four fields.
 */
package app.core;
import kotlin.jvm.internal.Intrinsics;

public final class MutableRange {
   public final Object item;
   public final int start;
   /**
    * Only field that is not final; it may start as Integer.MIN_VALUE and be set afterwards.
    */
   public int end;
   public final String tag;

   public MutableRange(int start, int end, Object item, String tag) {
      super();
      this.item = item;
      this.start = start;
      this.end = end;
      this.tag = tag;
   }

   // Bit 4 of the mask leaves the end unset, bit 8 gives an empty tag.
   public MutableRange(Object item, int start, int end, int mask) {
      // Mask 12 sets both bits, so end becomes Integer.MIN_VALUE and the tag becomes ""; mask 0
      // keeps the given end and a null tag.
      this(start, (mask & 4) != 0 ? Integer.MIN_VALUE : end, item, (mask & 8) != 0 ? "" : null);
   }

   /**
    * The stored end wins over the argument: end 5 with finish(10) gives end 5, while an unset end
    * with finish(10) gives end 10.
    */
   public final ItemRange finish(int defaultEnd) {
      int end = this.end;
      if (end != Integer.MIN_VALUE) {
         defaultEnd = end;
      }

      boolean hasEnd;
      if (defaultEnd != Integer.MIN_VALUE) {
         hasEnd = true;
      } else {
         hasEnd = false;
      }

      if (!hasEnd) {
         // Reached only when both the stored end and the argument are Integer.MIN_VALUE.
         InternalErrors.illegalState("Item.end should be set first");
      }

      return new ItemRange(this.start, defaultEnd, this.item, this.tag);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MutableRange)) {
         return false;
      } else {
         MutableRange range = (MutableRange)other;
         if (!Intrinsics.areEqual(this.item, range.item)) {
            return false;
         } else if (this.start != range.start) {
            return false;
         } else if (this.end != range.end) {
            return false;
         } else if (!Intrinsics.areEqual(this.tag, range.tag)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      Object item = this.item;
      int hash;
      if (item == null) {
         hash = 0;
      } else {
         hash = item.hashCode();
      }

      // The item hash times 31 is combined first with start and then with end; the tag hash is
      // added last with no further multiply. Because end is mutable, the hash changes whenever end
      // is reassigned.
      int withStart = HashCodes.combine(this.start, hash * 31, 31);
      int withEnd = HashCodes.combine(this.end, withStart, 31);
      return (this.tag == null ? 0 : this.tag.hashCode()) + withEnd;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("MutableRange(item=");
      builder.append(this.item);
      builder.append(", start=");
      builder.append(this.start);
      builder.append(", end=");
      builder.append(this.end);
      builder.append(", tag=");
      // The tag and the closing parenthesis are handed to appendAndClose to produce the finished
      // text.
      return FieldDescriptorFactory.appendAndClose(builder, this.tag, ')');
   }
}
