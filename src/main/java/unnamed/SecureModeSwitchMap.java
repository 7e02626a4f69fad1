package unnamed;

import androidx.compose.ui.window.SecureFlagPolicy;

public abstract class SecureModeSwitchMap {
   public static final int[] $SwitchMap$androidx$compose$ui$window$SecureFlagPolicy;

   static {
      // Slots hold case numbers 1 to 3 indexed by SecureFlagPolicy ordinal. A constant that is not found
      // leaves its slot at 0.
      int[] mapping = new int[SecureFlagPolicy.values().length];
      try {
         mapping[SecureFlagPolicy.SecureOff.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {}
      try {
         mapping[SecureFlagPolicy.SecureOn.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {}
      try {
         mapping[SecureFlagPolicy.Inherit.ordinal()] = 3;
      } catch (NoSuchFieldError ignored) {}
      $SwitchMap$androidx$compose$ui$window$SecureFlagPolicy = mapping;
   }
}
