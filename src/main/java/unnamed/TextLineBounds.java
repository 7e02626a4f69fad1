package unnamed;

/**
 * One untyped data field serves two roles. As a float[] buffer, fillBounds writes four numbers per
 * bar. As a text layout, getLineLeft returns a horizontal position and caches one result. In the
 * first role index is the write position, and in the second it is the cache key; it starts at -1,
 * which no key from a non-negative offset can equal.
 */
public final class TextLineBounds {
   public Object data;
   public int index;
   public float cachedValue;

   public TextLineBounds(TextLayoutEngine data) {
      super();
      this.data = data;
      this.index = -1;
   }

   /**
    * data must be a float[] with four free slots per non-null entry, counted from the current
    * index. index is reset to 0 at the end, so the next fill starts at the front of the buffer.
    */
   public void fillBounds(BarSeries barDataSet) {
      float size = (float) barDataSet.entries.size() * 1.0F;
      float barWidthHalf = this.cachedValue / 2.0F;

      for(int j = 0; (float)j < size; ++j) {
         ChartPoint e = (BarPoint)barDataSet.getEntryAt(j);
         if (e != null) {
            float x = e.x;
            float y = e.y;
            float left = x - barWidthHalf;
            float right = x + barWidthHalf;
            float bottom = 0.0F;
            float top;
            // For example, y = 5 gives top 5 and bottom 0, y = -2 gives top 0 and bottom -2, and y
            // = 0 gives 0 for both.
            if (y >= 0.0F) {
               top = y;
            } else {
               top = 0.0F;
            }

            if (y <= 0.0F) {
               bottom = y;
            }

            if (top > 0.0F) {
               top *= 1.0F;
            } else {
               bottom *= 1.0F;
            }

            // each bar takes four slots: left, top, right, bottom
            float[] buffer = (float[])this.data;
            buffer[this.index++] = left;
            buffer[this.index++] = top;
            buffer[this.index++] = right;
            buffer[this.index++] = bottom;
         }
      }

      this.index = 0;
   }

   public float getLineLeft(int offset, boolean upstream, boolean cache, boolean primary) {
      TextLayoutEngine layoutResult = (TextLayoutEngine)this.data;
      int anchorKind = 1;
      boolean isBoundaryAnchor;
      // Only an upstream lookup checks whether the offset sits at the start or end of its line;
      // otherwise it never counts as a boundary.
      if (upstream) {
         int lineIndex = BleFormatter.findLineIndex(layoutResult.layout, offset, upstream);
         int lineStart = layoutResult.layout.getLineStart(lineIndex);
         int lineEnd = layoutResult.getLineEnd(lineIndex);
         isBoundaryAnchor = offset == lineStart || offset == lineEnd;
      } else {
         isBoundaryAnchor = false;
      }

      // The key is offset*4 plus a kind: primary boundary 0, primary other 1, secondary boundary
      // 2, secondary other 3. For example, offset 7 as a secondary non-boundary gives key 31.
      int baseKey = offset * 4;
      if (primary) {
         if (isBoundaryAnchor) {
            anchorKind = 0;
         }
      } else {
         anchorKind = isBoundaryAnchor ? 2 : 3;
      }

      // the cache key combines the offset with the kind of position requested
      int cacheKey = baseKey + anchorKind;
      if (this.index == cacheKey) {
         return this.cachedValue;
      } else {
         // Primary requests read getLeft and others read getRight.
         float position = primary ? layoutResult.getLeft(offset, upstream) : layoutResult.getRight(offset, upstream);

         // Only calls with cache set replace the single cached entry; other calls leave it
         // untouched.
         if (cache) {
            this.index = cacheKey;
            this.cachedValue = position;
         }

         return position;
      }
   }

   /**
    * This constructor leaves data null and index at 0.
    */
   public TextLineBounds() {
   }
}
