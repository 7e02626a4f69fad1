/*
 * A named BarDataSetBase that adds public transform, child list, index range, visual values and
 * flags. It adds no behavior, so callers read and write these fields directly.
 */
package unnamed;

import java.util.ArrayList;

public final class ShapeGroup extends BarDataSetBase {
   public TransformData transform;
   public ArrayList children;
   public boolean isClosed;
   public float anchorX;
   public float rotation;
   public int blendMode;
   public float opacity;
   public float progress;
   public int startIndex;
   public int endIndex;
   public boolean isHidden;
   public float strokeScale;
   public boolean isVisible;
   public boolean isLocked;
   public InterpolationType fillStyle;
   public boolean isSelected;

   public ShapeGroup(String name, ArrayList entries) {
      super(name, entries);
   }
}
