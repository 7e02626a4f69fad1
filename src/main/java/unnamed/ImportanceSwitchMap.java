/*
 * Maps ProcessPriority ordinals to switch cases: FOREGROUND to 1, BACKGROUND to 2 and any other
 * constant to 0. A constant absent at run time is simply skipped.
 */
package unnamed;

public abstract class ImportanceSwitchMap {
   public static final int[] $SwitchMap$unnamed$ProcessPriority;

   static {
      int[] mapping = new int[ProcessPriority.values().length];
      try {
         mapping[ProcessPriority.FOREGROUND.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[ProcessPriority.BACKGROUND.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$unnamed$ProcessPriority = mapping;
   }
}
