/*
 * Adapts a wrapped scheme object to ColorSource by returning its field c as the container color.
 */
package app.core;

public final class ColorSchemeWrapper implements ColorSource {
   public final androidx.compose.material3.c scheme;

   public ColorSchemeWrapper(androidx.compose.material3.c scheme) {
      this.scheme = scheme;
   }

   @Override
   public final long getContainerColor() {
      return this.scheme.c;
   }
}
