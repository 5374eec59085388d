/*
 * Shares one Paint built at class load with flags 3, which combines the anti-alias and
 * bitmap-filtering Paint flags.
 */
package app.core;

import android.graphics.Paint;

public abstract class PaintHolder {
   public static final Paint DEFAULT_PAINT;

   static {
      Paint paint = new Paint(3);
      DEFAULT_PAINT = paint;
   }
}
