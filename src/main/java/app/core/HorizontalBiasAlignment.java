/*
 * Places an item inside a span using a float bias, and compares, hashes and prints instances by
 * that bias alone.
 */
package app.core;

public final class HorizontalBiasAlignment implements Reducer {
   public final float bias;

   public HorizontalBiasAlignment(float bias) {
      this.bias = bias;
   }

   /**
    * The offset is (1 + bias) times half the span, rounded: with start 0 and end 100, bias -1
    * gives 0, bias 0 gives 50 and bias 0.5 gives round(1.5 * 50) = 75.
    */
   @Override
   public int reduce(int start, int end, LayoutDirection layoutDirection) {
      return Math.round((1.0F + this.bias) * ((float)(end - start) / 2.0F));
   }

   /**
    * Float.compare makes two NaN biases equal and 0.0 unequal to -0.0, which matches
    * Float.hashCode below.
    */
   @Override
   public boolean equals(Object other) {
      boolean result = false;
      if (this == other) {
         result = true;
      } else {
         boolean sameType = other instanceof HorizontalBiasAlignment;
         result = false;
         if (sameType) {
            result = Float.compare(this.bias, ((HorizontalBiasAlignment)other).bias) == 0;
         }
      }

      return result;
   }

   @Override
   public int hashCode() {
      return Float.hashCode(this.bias);
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Horizontal(bias=");
      builder.append(this.bias);
      builder.append(')');
      return builder.toString();
   }
}
