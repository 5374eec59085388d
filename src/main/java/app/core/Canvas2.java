/*
 * Drawing surface interface with save and restore, transforms, clipping and shape, path and image
 * drawing, each styled by a RouteArguments paint. Points, offsets and sizes are passed as single
 * long values rather than as pairs of floats.
 */
package app.core;

public interface Canvas2 {
   void drawLine(long start, long end, RouteArguments paint);

   void drawRoundRect(float left, float top, float right, float bottom, float radiusX, float radiusY, RouteArguments paint);

   void saveLayerEnd();

   void save();

   void drawImageBitmap(ShapeClip image, RouteArguments paint);

   void rotate(float degrees);

   void drawCircle(float radius, long center, RouteArguments paint);

   void drawRect(float left, float top, float right, float bottom, RouteArguments paint);

   void drawRect(RectBounds rect, RouteArguments paint);

   void drawImageRect(ShapeClip image, long offset, long size, long destination, RouteArguments paint);

   void translate(float dx, float dy);

   void scale(float sx, float sy);

   void restore();

   void transform(float m00, float m01, float m02, float m10, float m11, float m12, RouteArguments paint);

   void drawImage(DrawPath path, int op);

   void clipRect(float left, float top, float right, float bottom, int op);

   void drawPath(DrawPath path, RouteArguments paint);

   void concat(float[] matrix);

   void restoreCanvas();

   /**
    * Helper that clips the canvas to a RectBounds by passing its four edges to clipRect with op 1.
    */
   static void clipToRect(Canvas2 canvas, RectBounds rect) {
      canvas.clipRect(rect.left, rect.top, rect.right, rect.bottom, 1);
   }
}
