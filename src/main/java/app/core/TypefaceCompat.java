/*
 * Builds a typeface from a base family with an explicit weight and italic flag, using the platform
 * Typeface.create overload added in API 28.
 */
package app.core;

import android.graphics.Typeface;

public abstract class TypefaceCompat {
   public static Typeface createTypeface(Typeface family, int weight, boolean italic) {
      return Typeface.create(family, weight, italic);
   }
}
