/*
 * Abstracts canvas drawing: path building with moveTo, arcTo and cubicTo, clipping, matrix and
 * translate transforms, save and restore, alpha, and drawing shapes, paths and image rectangles
 * with a paint handle. Points such as a circle center, line ends and image offsets are passed as
 * single long values.
 */
package unnamed;

public interface CanvasOps {
   void arcTo(float x1, float y1, float x2, float y2, float x3, float y3, PaintHandle paint);

   void clipPath(PathHolder path);

   void clipRectMode(float left, float top, float right, float bottom, int mode);

   void close();

   void concat(float[] matrix);

   void cubicTo(float x1, float y1, float x2, float y2, float x3, float y3, PaintHandle paint);

   void drawCircle(float radius, long center, PaintHandle paint);

   void drawImageRect(PathHandle image, long srcOffset, long dstOffset, long dstSize, PaintHandle paint);

   void drawLine(long start, long end, PaintHandle paint);

   void drawOval(FloatRect rect, PaintHandle paint);

   void drawPath(PathHandle path, PaintHandle paint);

   void drawPathHolder(PathHolder path, PaintHandle paint);

   void drawRect(float left, float top, float right, float bottom, PaintHandle paint);

   void moveTo(float x, float y);

   void reset();

   void restore();

   void save();

   void setAlpha(float alpha);

   void translate(float dx, float dy);

   /**
    * Clips to the rectangle's four edges using mode 1.
    */
   static void clipRect(CanvasOps canvas, FloatRect rect) {
      canvas.clipRectMode(rect.left, rect.top, rect.right, rect.bottom, 1);
   }
}
