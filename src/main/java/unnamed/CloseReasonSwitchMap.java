/*
 * Lookup table from CloseReason ordinal to a switch case number: CLOSED is 1, TIMEOUT 2, and any
 * other constant 0.
 */
package unnamed;

public abstract class CloseReasonSwitchMap {
   public static final int[] $SwitchMap$unnamed$CloseReason = new int[CloseReason.values().length];

   static {
      // Catching NoSuchFieldError lets the class load even if a listed constant is absent from the
      // enum at run time.
      try {
         $SwitchMap$unnamed$CloseReason[CloseReason.CLOSED.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         $SwitchMap$unnamed$CloseReason[CloseReason.TIMEOUT.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
   }
}
