package unnamed;

/**
 * Answers only the INSETS modifier key and returns the bridge's current value; asking for any
 * other key fails the state check.
 */
public final class ExtraDataHolder extends MiscUtils {
   public InsetsModifierNode bridge;

   @Override
   public boolean matchesFilter(ModifierKey key) {
      return key == ModifierKeys.INSETS;
   }

   @Override
   public Object computeValue(ModifierKey key) {
      if(key != ModifierKeys.INSETS) {
         CheckErrors.throwIllegalState("Check failed.");
      }
      return this.bridge.current.getValue();
   }
}
