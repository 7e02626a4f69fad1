/*
 * Keeps a battery level and its charging state in four observable holders. updateLevel writes the
 * raw level to level and a derived state to status. getLevelOrNull, isNormalAndHealthy, equals and
 * hashCode read only levelValue and statusValue.
 */
package unnamed;

public final class BatteryLevel {
   public WrappedObject level;
   public WrappedObject levelValue;
   public WrappedObject status;
   public WrappedObject statusValue;

   /**
    * Returns the level for any state other than UNKNOWN or UNDEFINED, including a null state, and
    * otherwise null.
    */
   public final Integer getLevelOrNull() {
      ObservableValue statusValue = this.statusValue;
      if (statusValue.getValue() != ChargingState.UNKNOWN && statusValue.getValue() != ChargingState.UNDEFINED) {
         return (Integer) this.levelValue.getValue();
      }

      return null;
   }

   public final boolean isNormalAndHealthy() {
      Integer levelValue = (Integer) this.levelValue.getValue();
      // A missing level counts as 0, so it fails the check; with NORMAL, a level of 30 passes and
      // 29 does not.
      int level = levelValue != null ? levelValue.intValue() : 0;
      return this.statusValue.getValue() == ChargingState.NORMAL && level >= 30;
   }

   public final void updateLevel(int level) {
      // The raw level is stored before it is classified, even when it turns out undefined. Ranges:
      // 0 to 15 is LOW, 16 to 100 is NORMAL and -1 is UNKNOWN; anything else, such as 101 or -5,
      // becomes UNDEFINED and is logged.
      this.level.setValue(level);
      ObservableValue status = this.status;
      if (level >= 0 && level < 16) {
         status.setValue(ChargingState.LOW);
         return;
      }

      if (16 <= level && level < 101) {
         status.setValue(ChargingState.NORMAL);
         return;
      }

      if (level == -1) {
         status.setValue(ChargingState.UNKNOWN);
         return;
      }

      status.setValue(ChargingState.UNDEFINED);
      AppLogger.DEFAULT.log(StringHelper.concat("Undefined battery level: ", level));
   }

   @Override
   public final boolean equals(Object other) {
      // Another BatteryLevel matches by hash code, which is the level, or -1 when the level is
      // missing.
      if (other instanceof Integer) {
         int value = ((Number) other).intValue();
         Integer levelValue = (Integer) this.levelValue.getValue();
         if (levelValue != null && value == levelValue.intValue()) {
            return true;
         }
      } else if (other instanceof BatteryLevel && this.hashCode() == ((BatteryLevel) other).hashCode()) {
         return true;
      }

      return false;
   }

   @Override
   public final int hashCode() {
      Integer levelValue = (Integer) this.levelValue.getValue();
      if (levelValue != null) {
         return levelValue;
      }

      return -1;
   }
}
