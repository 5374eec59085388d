/*
 * Holds a non-null bitmap with the width and height it had at construction; the reference is
 * volatile so that a replacement is seen across threads.
 */
package app.core;

import android.graphics.Bitmap;

public final class BitmapHolder {
  public volatile Bitmap bitmap;
  public final int height;
  public final int rotationDegrees;

  public final int width;

  public BitmapHolder(Bitmap bitmap) {
     java.util.Objects.requireNonNull(bitmap);
     this.bitmap = bitmap;
     this.width = bitmap.getWidth();
     this.height = bitmap.getHeight();
     // Set to -1 by this constructor.
     this.rotationDegrees = -1;
   }
}
