/*
 * Value pairing an AnchorPosition id with five int drawable values, with equality and hash over
 * all six fields and a toString listing them. As an IntPair it reports activeDrawable as the start
 * and shadowDrawable as the end, so the pair does not follow field order.
 */
package unnamed;

public final class SixZoneDisplay implements IntPair {
   public final AnchorPosition id;
   public final int shadowDrawable;
   public final int activeDrawable;
   public final int coverageDrawable;
   public final int lowPressureDrawable;
   public final int highPressureDrawable;

   public SixZoneDisplay(AnchorPosition id, int shadowDrawable, int activeDrawable, int coverageDrawable, int lowPressureDrawable, int highPressureDrawable) {
      this.id = id;
      this.shadowDrawable = shadowDrawable;
      this.activeDrawable = activeDrawable;
      this.coverageDrawable = coverageDrawable;
      this.lowPressureDrawable = lowPressureDrawable;
      this.highPressureDrawable = highPressureDrawable;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("SixZoneDisplay(id=");
      builder.append(this.id);
      builder.append(", shadowDrawable=");
      builder.append(this.shadowDrawable);
      builder.append(", activeDrawable=");
      builder.append(this.activeDrawable);
      builder.append(", coverageDrawable=");
      builder.append(this.coverageDrawable);
      builder.append(", lowPressureDrawable=");
      builder.append(this.lowPressureDrawable);
      builder.append(", highPressureDrawable=");
      builder.append(this.highPressureDrawable);
      builder.append(')');
      return builder.toString();
   }

   @Override
   public final int hashCode() {
      // Folds the six values with multiplier 31, starting from id.hashCode(), in field order; with
      // an id hash of 1 and all ints 0 the result is 31^5 = 28629151. A null id throws
      // NullPointerException here.
      int idPart = this.id.hashCode() * 31;
      int shadowHash = Integer.hashCode(this.shadowDrawable);
      int activeHash = Integer.hashCode(this.activeDrawable);
      int coverageHash = Integer.hashCode(this.coverageDrawable);
      int lowPressureHash = Integer.hashCode(this.lowPressureDrawable);
      return (((activeHash + (shadowHash + idPart) * 31) * 31 + coverageHash) * 31 + lowPressureHash) * 31 + Integer.hashCode(this.highPressureDrawable);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SixZoneDisplay)) {
         return false;
      } else {
         SixZoneDisplay display = (SixZoneDisplay) other;
         // id is compared by reference and each int by value; the first mismatch returns false.
         if (this.id != display.id) {
            return false;
         } else if (this.shadowDrawable != display.shadowDrawable) {
            return false;
         } else if (this.activeDrawable != display.activeDrawable) {
            return false;
         } else if (this.coverageDrawable != display.coverageDrawable) {
            return false;
         } else if (this.lowPressureDrawable != display.lowPressureDrawable) {
            return false;
         } else {
            return this.highPressureDrawable == display.highPressureDrawable;
         }
      }
   }

   /**
    * Start is activeDrawable, although shadowDrawable comes first among the fields.
    */
   @Override
   public final int getStart() {
      return this.activeDrawable;
   }

   /**
    * End is shadowDrawable, the first int field.
    */
   @Override
   public final int getEnd() {
      return this.shadowDrawable;
   }
}
