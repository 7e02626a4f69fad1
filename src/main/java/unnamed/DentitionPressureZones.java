/*
 * Holds one PressureData record for each of ten mouth zones, all created by the no-argument
 * PressureData constructor and kept in final fields. getPressureData picks the record for a
 * MouthPosition through a switch, and getPressureValue returns that record's highPressureDuration.
 * allPressures is built from the same ten records, for code that walks every zone. equals,
 * hashCode and toString cover all ten records.
 */
package unnamed;

import java.util.List;

public final class DentitionPressureZones {
   public final PressureData topRightPressure;
   public final PressureData bottomLeftPressure;
   public final PressureData bottomRightPressure;
   public final PressureData topLeftPressure;
   public final PressureData topCenterPressure;
   public final PressureData bottomCenterPressure;
   public final PressureData outOfMouthPressure;
   public final PressureData leftOutsidePressure;
   public final PressureData rightOutsidePressure;
   public final PressureData centerOutsidePressure;
   /**
    * Built in field declaration order: topRight, bottomLeft, bottomRight, topLeft, topCenter,
    * bottomCenter, outOfMouth, leftOutside, rightOutside, centerOutside. Changing that order
    * changes each zone's position in the list.
    */
   public final List allPressures;

   public DentitionPressureZones() {
      super();
      this.topRightPressure = new PressureData();
      this.bottomLeftPressure = new PressureData();
      this.bottomRightPressure = new PressureData();
      this.topLeftPressure = new PressureData();
      this.topCenterPressure = new PressureData();
      this.bottomCenterPressure = new PressureData();
      this.outOfMouthPressure = new PressureData();
      this.leftOutsidePressure = new PressureData();
      this.rightOutsidePressure = new PressureData();
      this.centerOutsidePressure = new PressureData();
      this.allPressures = AppUtils3.listOf(new PressureData[]{this.topRightPressure, this.bottomLeftPressure, this.bottomRightPressure, this.topLeftPressure, this.topCenterPressure, this.bottomCenterPressure, this.outOfMouthPressure, this.leftOutsidePressure, this.rightOutsidePressure, this.centerOutsidePressure});
   }

   /**
    * For example, TOP_LEFT resolves to topLeftPressure and yields its highPressureDuration. The
    * value is read from that one record, not combined across zones.
    */
   public final double getPressureValue(MouthPosition position) {
      return this.getPressureData(position).highPressureDuration;
   }

   public final PressureData getPressureData(MouthPosition position) {
      // The case order differs from the field order, but each handled constant maps to the field
      // of the same name; for example, RIGHT_OUTSIDE maps to rightOutsidePressure.
      switch (position) {
         case TOP_RIGHT:
            return this.topRightPressure;
         case BOTTOM_RIGHT:
            return this.bottomRightPressure;
         case BOTTOM_LEFT:
            return this.bottomLeftPressure;
         case TOP_LEFT:
            return this.topLeftPressure;
         case TOP_CENTER:
            return this.topCenterPressure;
         case BOTTOM_CENTER:
            return this.bottomCenterPressure;
         case OUT_OF_MOUTH:
            return this.outOfMouthPressure;
         case RIGHT_OUTSIDE:
            return this.rightOutsidePressure;
         case LEFT_OUTSIDE:
            return this.leftOutsidePressure;
         case CENTER_OUTSIDE:
            return this.centerOutsidePressure;
         // Only a MouthPosition without a case reaches this branch. Logger2.unreachable is called,
         // and null is returned if that call returns.
         default:
            Logger2.unreachable();
            return null;
      }
   }

   /**
    * Equal only to another DentitionPressureZones whose ten records are pairwise equal by
    * PressureData.equals. The records are checked in field order, stopping at the first mismatch,
    * and null fails the instanceof test.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DentitionPressureZones)) {
         return false;
      } else {
         DentitionPressureZones zones = (DentitionPressureZones)other;
         if (!this.topRightPressure.equals(zones.topRightPressure)) {
            return false;
         } else if (!this.bottomLeftPressure.equals(zones.bottomLeftPressure)) {
            return false;
         } else if (!this.bottomRightPressure.equals(zones.bottomRightPressure)) {
            return false;
         } else if (!this.topLeftPressure.equals(zones.topLeftPressure)) {
            return false;
         } else if (!this.topCenterPressure.equals(zones.topCenterPressure)) {
            return false;
         } else if (!this.bottomCenterPressure.equals(zones.bottomCenterPressure)) {
            return false;
         } else if (!this.outOfMouthPressure.equals(zones.outOfMouthPressure)) {
            return false;
         } else if (!this.leftOutsidePressure.equals(zones.leftOutsidePressure)) {
            return false;
         } else if (!this.rightOutsidePressure.equals(zones.rightOutsidePressure)) {
            return false;
         } else {
            return this.centerOutsidePressure.equals(zones.centerOutsidePressure);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Starts from topRight's hash times 31, folds the next eight records through
      // HashCodes.accumulate with factor 31, and adds centerOutside's hash last. Any record added
      // to equals must also be added here.
      int result = this.topRightPressure.hashCode() * 31;
      result = HashCodes.accumulate(this.bottomLeftPressure, result, 31);
      result = HashCodes.accumulate(this.bottomRightPressure, result, 31);
      result = HashCodes.accumulate(this.topLeftPressure, result, 31);
      result = HashCodes.accumulate(this.topCenterPressure, result, 31);
      result = HashCodes.accumulate(this.bottomCenterPressure, result, 31);
      result = HashCodes.accumulate(this.outOfMouthPressure, result, 31);
      result = HashCodes.accumulate(this.leftOutsidePressure, result, 31);
      result = HashCodes.accumulate(this.rightOutsidePressure, result, 31);
      return this.centerOutsidePressure.hashCode() + result;
   }

   /**
    * Labels each zone with its name plus a PressureData suffix, for example
    * topRightPressureData=..., under the heading DentitionZonePressureData.
    */
   @Override
   public final String toString() {
      return "DentitionZonePressureData(topRightPressureData=" + this.topRightPressure + ", bottomLeftPressureData=" + this.bottomLeftPressure + ", bottomRightPressureData=" + this.bottomRightPressure + ", topLeftPressureData=" + this.topLeftPressure + ", topCenterPressureData=" + this.topCenterPressure + ", bottomCenterPressureData=" + this.bottomCenterPressure + ", outOfMouthPressureData=" + this.outOfMouthPressure + ", leftOutsidePressureData=" + this.leftOutsidePressure + ", rightOutsidePressureData=" + this.rightOutsidePressure + ", centerOutsidePressureData=" + this.centerOutsidePressure + ')';
   }
}
