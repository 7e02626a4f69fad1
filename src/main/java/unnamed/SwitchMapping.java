package unnamed;

public abstract class SwitchMapping {
   public static final int[] $SwitchMap$unnamed$InputValidity;

   static {
      // Maps each InputValidity ordinal to case 1, 2 or 3. A constant that is not found leaves 0,
      // which matches no case.
      int[] mapping = new int[InputValidity.values().length];

      try {
         mapping[InputValidity.EMPTY.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         mapping[InputValidity.INVALID.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         mapping[InputValidity.VALID.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }

      $SwitchMap$unnamed$InputValidity = mapping;
   }
}
