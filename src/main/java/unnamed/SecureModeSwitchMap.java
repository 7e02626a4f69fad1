package unnamed;

public abstract class SecureModeSwitchMap {
   public static final int[] $SwitchMap$unnamed$SecureMode;

   static {
      // Slots hold case numbers 1 to 3 indexed by SecureMode ordinal. A constant that is not found
      // leaves its slot at 0.
      int[] mapping = new int[SecureMode.values().length];
      try {
         mapping[SecureMode.SecureOff.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {}
      try {
         mapping[SecureMode.SecureOn.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {}
      try {
         mapping[SecureMode.Inherit.ordinal()] = 3;
      } catch (NoSuchFieldError ignored) {}
      $SwitchMap$unnamed$SecureMode = mapping;
   }
}
