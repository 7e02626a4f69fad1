/*
 * Window width size class wrapping an int, with three predefined values 0, 1 and 2 compared by
 * value.
 */
package unnamed;

public final class WindowSizeClass {
   public static final WindowSizeClass COMPACT = new WindowSizeClass(0);
   public static final WindowSizeClass MEDIUM = new WindowSizeClass(1);
   public static final WindowSizeClass EXPANDED = new WindowSizeClass(2);
   public final int value;

   public WindowSizeClass(int value) {
      this.value = value;
   }

   /**
    * Equal only to another instance of exactly this class with the same value; hashCode is that
    * value.
    */
   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other != null) {
            Class otherClass = other.getClass();
            if (WindowSizeClass.class == otherClass) {
               WindowSizeClass sizeClass = (WindowSizeClass) other;
               if (this.value == sizeClass.value) {
                  return true;
               }
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      return this.value;
   }

   /**
    * Any value other than 0, 1 or 2 prints as UNKNOWN, for example new WindowSizeClass(3).
    */
   @Override
   public final String toString() {
      return "WindowWidthSizeClass: "
         .concat(equals(COMPACT) ? "COMPACT" : equals(MEDIUM) ? "MEDIUM" : equals(EXPANDED) ? "EXPANDED" : "UNKNOWN");
   }
}
