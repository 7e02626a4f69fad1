/*
 * Draws shapes, paths, images, painters and shadows on a surface whose size and center come from
 * its SurfaceContext. Each static helper takes a bit mask, swaps chosen arguments for defaults,
 * then calls the matching abstract method, so callers pass only the values they want to override.
 * Defaults that depend on geometry, such as the center, half the smaller dimension, or the space
 * left after a size, are read from the surface or canvas at call time. One helper, drawWithFilter,
 * skips the surface methods and draws straight onto the canvas held by a Finishable.
 */
package unnamed;

public interface DrawingSurface extends DensityScope {
   // The helpers below apply the defaults selected by the bits in the flags mask before delegating.
   static void drawPainterDefault(DrawingSurface surface, PainterSource painter, float alpha, long colorFilter, int flags) {
      // Bit 64 selects mode 3, otherwise 6: flags=64 gives 3 and flags=0 gives 6; colorFilter goes
      // through unchanged in the third slot.
      surface.drawPainter(painter, alpha, colorFilter, (flags & 64) != 0 ? 3 : 6);
   }

   /**
    * Bit 16 copies color into fill, bit 32 forces alpha to 1, bit 512 forces filterQuality to 1,
    * and the offset argument is always 0L. For example, flags=48 draws with fill equal to color at
    * full alpha.
    */
   static void drawPathDefault(DrawingSurface surface, PathData path, long color, long fill, float alpha, ColorFilterSpec colorFilter, int filterQuality, int flags) {
      if ((flags & 16) != 0) {
         fill = color;
      }

      if ((flags & 32) != 0) {
         alpha = 1.0F;
      }

      if ((flags & 512) != 0) {
         filterQuality = 1;
      }

      surface.drawPath(path, 0L, color, fill, alpha, colorFilter, filterQuality);
   }

   /**
    * Unlike the others, this works on a Finishable and reads the size from its canvas holder
    * rather than from a DrawingSurface.
    */
   static void drawNodeDefault(Finishable finishable, PaintNode node, long size, long offset, float alpha, PaintStyle colorFilter, int style) {
      if ((style & 2) != 0) {
         size = 0L;
      }

      if ((style & 4) != 0) {
         // This runs after the bit 2 check, so with both bits 2 and 4 set, size is 0L (two zero
         // floats) and offset becomes the full canvas size; with only bit 4, a size of (30,20) on
         // a (100,80) canvas gives offset (70,60).
         offset = subtractOffsets(finishable.canvasHolder.getSize(), size);
      }

      if ((style & 8) != 0) {
         alpha = 1.0F;
      }

      if ((style & 16) != 0) {
         colorFilter = FillMarker.INSTANCE;
      }

      finishable.drawNode(node, size, offset, alpha, colorFilter);
   }

   /**
    * Same size and offset defaults as drawNodeDefault, using the surface size; bit 64 picks mode
    * 3, otherwise 0.
    */
   static void drawArcDefault(DrawingSurface surface, long color, long size, long offset, int flags) {
      if ((flags & 2) != 0) {
         size = 0L;
      }

      if ((flags & 4) != 0) {
         offset = subtractOffsets(surface.getSize(), size);
      }

      surface.drawArc(color, size, offset, (flags & 64) != 0 ? 3 : 0);
   }

   /**
    * Bit 16 resets offset to 0L; all other arguments pass through, including the style.
    */
   static void drawOvalDefault(DrawingSurface surface, long color, float alpha, float radius, long offset, long size, PaintStyle colorFilter, int style) {
      if ((style & 16) != 0) {
         offset = 0L;
      }

      surface.drawOval(color, alpha, radius, offset, size, colorFilter);
   }

   // Both values pack two floats (high and low 32 bits); the result is the component-wise difference.
   static long subtractOffsets(long left, long right) {
      // The arithmetic shift then the int cast keep exactly the high 32 bits as the first float.
      float leftX = Float.intBitsToFloat((int)(left >> 32L));
      // Masking takes the low 32 bits as the second float.
      float leftY = Float.intBitsToFloat((int)(left & 4294967295L));
      float rightX = Float.intBitsToFloat((int)(right >> 32L));
      float rightY = Float.intBitsToFloat((int)(right & 4294967295L));
      float resultX = leftX - rightX;
      float resultY = leftY - rightY;
      // The low word is masked after widening because a negative int would sign-extend and
      // overwrite the high float; left (10,20) minus right (4,5) packs (6,15).
      return (long)Float.floatToRawIntBits(resultX) << 32L | (long)Float.floatToRawIntBits(resultY) & 4294967295L;
   }

   /**
    * Same rule as drawOvalDefault: only bit 16 is read, and it zeroes the offset.
    */
   static void drawBorderDefault(DrawingSurface surface, PaintNode node, float alpha, float radius, long offset, long size, PaintStyle colorFilter, int style) {
      if ((style & 16) != 0) {
         offset = 0L;
      }

      surface.drawBorder(node, alpha, radius, offset, size, colorFilter);
   }

   /**
    * The defaults read getSize and getCenter only when their bits are set, so a caller that passes
    * every value never queries the surface.
    */
   static void drawCenteredDefault(DrawingSurface surface, long color, float alpha, long offset, float radius, PaintStyle colorFilter, int style) {
      if ((style & 2) != 0) {
         // The value stored in alpha is half of PackedSize.getMinDimension of the surface size; if
         // that returns 60, alpha becomes 30.
         alpha = PackedSize.getMinDimension(surface.getSize()) / 2.0F;
      }

      if ((style & 4) != 0) {
         offset = surface.getCenter();
      }

      if ((style & 8) != 0) {
         radius = 1.0F;
      }

      if ((style & 16) != 0) {
         colorFilter = FillMarker.INSTANCE;
      }

      surface.drawCentered(color, alpha, offset, radius, colorFilter);
   }

   /**
    * The mask arrives in the filterQuality parameter: bit 4 forces color to 1, bit 8 swaps in
    * FillMarker.INSTANCE, bit 32 passes quality 3, otherwise 0.
    */
   static void drawImageRectDefault(DrawingSurface surface, ImageData path, PaintNode node, float color, Paint2 colorFilter, int filterQuality) {
      if ((filterQuality & 4) != 0) {
         color = 1.0F;
      }

      surface.drawImageRect(path, node, color, (filterQuality & 8) != 0 ? FillMarker.INSTANCE : colorFilter, (filterQuality & 32) != 0 ? 3 : 0);
   }

   /**
    * The blur parameter is reused: bit 16 sends 0, any other value sends 1, so blur=16 gives 0 and
    * blur=0 or blur=8 gives 1.
    */
   static void drawShadowDefault(DrawingSurface surface, long offset, long size, long color, float arg3, int blur) {
      if ((blur & 16) != 0) {
         blur = 0;
      } else {
         blur = 1;
      }

      surface.drawShadow(offset, size, color, arg3, blur);
   }

   /**
    * Builds one Paint from the canvas holder with FillMarker.INSTANCE, alpha 1 and the given
    * filter, and draws the path directly, with no default mask.
    */
   static void drawWithFilter(Finishable finishable, PathData path, ColorFilterSpec colorFilter) {
      CanvasHolder canvasHolder = finishable.canvasHolder;
      canvasHolder.drawParams.canvas.drawPath(path, canvasHolder.createPaint(null, FillMarker.INSTANCE, 1.0F, colorFilter, 3, 1));
   }

   /**
    * Alpha is always 1.0 here and color always passes through; only bits 2, 4 and 32 are read,
    * with the same size and offset rules as drawNodeDefault.
    */
   static void drawRectDefault(Finishable finishable, RectShape rect, long size, long offset, long color, PaintStyle colorFilter, int style) {
      if ((style & 2) != 0) {
         size = 0L;
      }

      if ((style & 4) != 0) {
         offset = subtractOffsets(finishable.canvasHolder.getSize(), size);
      }

      if ((style & 32) != 0) {
         colorFilter = FillMarker.INSTANCE;
      }

      finishable.drawRect(rect, size, offset, color, 1.0F, colorFilter);
   }

   void drawOval(long color, float alpha, float radius, long offset, long size, PaintStyle style);

   void drawShadow(long offset, long size, long color, float alpha, int blur);

   void drawBorder(PaintNode node, float alpha, float radius, long offset, long size, PaintStyle style);

   /**
    * Reads the size on each call, so a change in the context shows up at once.
    */
   default long getSize() {
      return this.getSurfaceContext().getSize();
   }

   void drawSegment(long color, long start, long end, long size);

   void drawImageRect(ImageData image, PaintNode node, float alpha, PaintStyle style, int filterQuality);

   LayoutDir getLayoutDirection();

   void drawCentered(long color, float radius, long center, float alpha, PaintStyle style);

   SurfaceContext getSurfaceContext();

   void drawPainter(PainterSource painter, float alpha, long offset, int mode);

   void drawArc(long color, long offset, long size, int mode);

   void drawPath(PathData path, long offset, long color, long fill, float alpha, ColorFilterSpec colorFilter, int filterQuality);

   /**
    * The center is whatever ParserUtil.halveFloats returns for the packed context size.
    */
   default long getCenter() {
      return ParserUtil.halveFloats(this.getSurfaceContext().getSize());
   }

   void drawImage(ImageData image, long offset, PaintStyle style);
}
