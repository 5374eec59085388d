/*
 * Float transform that returns its input unchanged, so 0.25 maps to 0.25.
 */
package app.core;

public final class IdentityEasing implements FloatTransform {
   public IdentityEasing() {
   }

   @Override
   public final float transform(float fraction) {
      return fraction;
   }
}
