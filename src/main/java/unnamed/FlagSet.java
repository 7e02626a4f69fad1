/*
 * Value type for three boolean flags, with a shared all-false EMPTY instance. equals and hashCode
 * depend on exactly those three fields.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class FlagSet {
   public static final FlagSet EMPTY;
   public boolean first;
   public boolean second;
   public boolean third;

   static {
      FlagSet flags = new FlagSet();
      flags.first = false;
      flags.second = false;
      flags.third = false;
      // Makes the three writes visible before EMPTY is published to other threads.
      VarHandle.storeStoreFence();
      EMPTY = flags;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && FlagSet.class == other.getClass()) {
         FlagSet flags = (FlagSet)other;
         return this.first == flags.first
            && this.second == flags.second
            && this.third == flags.third;
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Packs the flags into bits with first = 4, second = 2 and third = 1. For example, true,
      // false, true gives 5. All eight combinations hash to distinct values, 0 through 7.
      return ((this.first ? 1 : 0) << 2) + ((this.second ? 1 : 0) << 1) + (this.third ? 1 : 0);
   }
}
