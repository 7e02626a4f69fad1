/*
 * Resolves one of two boolean feature flags, chosen by a variant fixed at construction. FIRST
 * (variant 0) returns FeatureFlags.value, and SECOND (variant 1) returns
 * RemoveConflictingApisFlags.removeConflictingFirstPartyApisFlag. Any other variant also falls to
 * the second flag.
 */
package unnamed;

import java.util.List;

public final class FlagProvider implements StringResolver {
   public static final FlagProvider FIRST;
   public static final FlagProvider SECOND;
   public final int variant;

   static {
      FlagProvider first = new FlagProvider(0);
      FIRST = first;
      FlagProvider second = new FlagProvider(1);
      SECOND = second;
   }

   public FlagProvider(int variant) {
      this.variant = variant;
   }

   @Override
   public Object resolveValue() {
      switch (this.variant) {
         case 0: {
            List flags = FeatureConfig.flags;
            SettingsHolder.current.get();
            Boolean value = (Boolean)FeatureFlags.value.getValue();
            // Throws NullPointerException if the flag holds null, so callers never receive a null
            // Boolean.
            value.getClass();
            return value;
         }
         default: {
            List flags = FeatureConfig.flags;
            RemoveConflictingApisFlags apisFlags = (RemoveConflictingApisFlags)SingletonProvider.INSTANCE.delegate.value;
            Boolean value = (Boolean)RemoveConflictingApisFlags.removeConflictingFirstPartyApisFlag.getValue();
            // Same null guard as the first branch.
            value.getClass();
            return value;
         }
      }
   }
}
