/*
 * Function0 that returns its float as a whole percentage, truncated toward zero; for example 0.456
 * gives 45.
 */
package app.core;

import kotlin.jvm.functions.Function0;

public final class PercentageSupplier implements Function0 {
   public final float value;

   public PercentageSupplier(float value) {
      this.value = value;
   }

   @Override
   public final Object invoke() {
      return (int)(this.value * (float)100);
   }
}
