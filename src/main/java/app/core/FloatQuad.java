/*
 * An immutable value of four floats (left, top, right, bottom) with field-by-field equality and a
 * hash built from the sides in order.
 */
package app.core;

public final class FloatQuad {
   public final float bottom;
   public final float left;
   public final float right;
   public final float top;

   public FloatQuad(float left, float top, float right, float bottom) {
      this.left = left;
      this.top = top;
      this.right = right;
      this.bottom = bottom;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && other instanceof FloatQuad) {
         FloatQuad quad = (FloatQuad) other;
         // Each side is compared through FloatCompare.equalFloats rather than ==, so that helper's
         // rules for floats decide the result.
         if (FloatCompare.equalFloats(this.left, quad.left) && FloatCompare.equalFloats(this.top, quad.top) && FloatCompare.equalFloats(this.right, quad.right)
            && FloatCompare.equalFloats(this.bottom, quad.bottom)) {
            return true;
         }

         return false;
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // The hash starts from left's hash times 31. It folds top and then right in through
      // Strings.combine with multiplier 31, and adds bottom's Float.hashCode last.
      int hash = Float.hashCode(this.left) * 31;
      int combined = Strings.combine(this.top, hash, 31);
      int combinedWithRight = Strings.combine(this.right, combined, 31);
      return Float.hashCode(this.bottom) + combinedWithRight;
   }
}
