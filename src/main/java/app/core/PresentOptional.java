/*
 * Optional variant that always holds a value. Equality compares the wrapped values, and hashCode
 * offsets the value's hash by a constant.
 */
package app.core;

public final class PresentOptional extends OptionalBase {
   /**
    * Must be non-null, because equals, hashCode and toString all call methods on it.
    */
   public final Object value;

   public PresentOptional(Object value) {
      this.value = value;
   }

   @Override
   public final Object getValue() {
      return this.value;
   }

   @Override
   public final Object getNonNull() {
      return this.value;
   }

   @Override
   public final boolean isPresent() {
      return true;
   }

   @Override
   public final boolean equals(Object other) {
      if (!(other instanceof PresentOptional)) {
         return false;
      } else {
         PresentOptional present = (PresentOptional) other;
         return this.value.equals(present.value);
      }
   }

   @Override
   public final int hashCode() {
      // For example, a value whose hashCode is 0 gives 1502476572; overflow wraps as normal int
      // arithmetic.
      return 1502476572 + this.value.hashCode();
   }

   @Override
   public final String toString() {
      return StringConcat.concat("Optional.of(", this.value.toString(), ")");
   }
}
