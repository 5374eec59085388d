/*
 * Value object for a relative quadratic path command made of four float offsets, which alone
 * decide equality, hashing and the printed text.
 */
package app.core;

public final class RelativeQuadPath extends PathNode {
   public final float dx1;
   public final float dy1;
   public final float dx2;
   public final float dy2;

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof RelativeQuadPath)) {
         return false;
      } else {
         RelativeQuadPath path = (RelativeQuadPath)other;
         // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which keeps
         // equals consistent with Float.hashCode.
         if(Float.compare(this.dx1, path.dx1) != 0) {
            return false;
         } else if(Float.compare(this.dy1, path.dy1) != 0) {
            return false;
         } else if(Float.compare(this.dx2, path.dx2) != 0) {
            return false;
         } else {
            return Float.compare(this.dy2, path.dy2) == 0;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Folds dx1, dy1, dx2 and dy2 in that order through Strings.hashFloat, with factor 31
      // between steps.
      return Float.hashCode(this.dy2) + Strings.hashFloat(this.dx2, Strings.hashFloat(this.dy1, Float.hashCode(this.dx1) * 31, 31), 31);
   }

   @Override
   public final String toString() {
      // Starts the text as RelativeQuadTo(dx1= and leaves the last value and the closing
      // parenthesis to appendClosing.
      StringBuilder builder = new StringBuilder("RelativeQuadTo(dx1=");
      builder.append(this.dx1);
      builder.append(", dy1=");
      builder.append(this.dy1);
      builder.append(", dx2=");
      builder.append(this.dx2);
      builder.append(", dy2=");
      return FieldDescriptorFactory.appendClosing(builder, this.dy2, ')');
   }

   public RelativeQuadPath(float dx1, float dy1, float dx2, float dy2) {
      super(1);
      this.dx1 = dx1;
      this.dy1 = dy1;
      this.dx2 = dx2;
      this.dy2 = dy2;
   }

}
