/*
 * Immutable 2D float point with Euclidean distance, value equality on both coordinates, and a
 * "(x,y)" string form.
 */
package app.core;

public class Point2D {
  public final float x;
  public final float y;

  public Point2D(float x, float y) {
      this.x = x;
      this.y = y;
   }

  public static float distance(Point2D from, Point2D to) {
     // Math.hypot avoids overflow in the squares; for example, (0,0) to (3,4) gives 5.0.
     return (float) Math.hypot(to.x - from.x, to.y - from.y);
   }

  @Override
   public final boolean equals(Object other) {
      if (other instanceof Point2D) {
         Point2D point = (Point2D)other;
         if (x == point.x && y == point.y) {
            return true;
         }
      }

      return false;
   }

  @Override
   public final int hashCode() {
      // Combines the raw float bits of both coordinates, with x weighted by 31.
      return Float.floatToIntBits(this.x) * 31 + Float.floatToIntBits(this.y);
   }

  @Override
  public final String toString() {
     return new StringBuilder("(").append(x).append(',').append(y).append(')').toString();
   }
}
