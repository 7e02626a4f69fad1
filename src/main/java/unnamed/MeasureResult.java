/*
 * Mutable holder for a layout result's size, alignment lines and rulers. The getters return the
 * fields as set, and placeChildren does nothing.
 */
package unnamed;

import java.util.Map;

public final class MeasureResult implements LayoutResult {
   public Map alignmentLines;
   public UnaryFunction rulers;
   public int width;
   public int height;

   public void placeChildren() {
   }

   public Map getAlignmentLines() {
      return this.alignmentLines;
   }

   public UnaryFunction getRulers() {
      return this.rulers;
   }

   public int getHeight() {
      return this.height;
   }

   public int getWidth() {
      return this.width;
   }
}
