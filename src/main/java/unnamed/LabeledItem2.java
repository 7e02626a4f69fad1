/*
 * Base for a labeled item that holds display params, an optional resource id and label, a count
 * and a scale.
 */
package unnamed;

public abstract class LabeledItem2 {
   public final int count;
   public final DeviceDisplayParams icon;
   public final Integer iconRes;
   public final String label;
   public final float scale;

   // Mask bit 2 leaves the resource id unset, bit 4 leaves the label unset.
   public LabeledItem2(DeviceDisplayParams icon, String label, int count, float scale, int defaultsMask) {
      Integer defaultRes = 2132019288;
      // Example: a mask of 6 leaves both null, while a mask of 0 keeps the fixed id and the given
      // label.
      Integer iconRes = (defaultsMask & 2) != 0 ? null : defaultRes;
      String labelValue = (defaultsMask & 4) != 0 ? null : label;
      this.icon = icon;
      this.iconRes = iconRes;
      this.label = labelValue;
      this.count = count;
      this.scale = scale;
   }

   public String getLabel() {
      return this.label;
   }
}
