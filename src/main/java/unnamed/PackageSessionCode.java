/*
 * Gives each package-session constant a fixed byte value. The entries list is built once from
 * values(), in declaration order.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PackageSessionCode {
   SESSION_ID_INVALID((byte) -16),
   FIRST_PACKAGE((byte) 1),
   PACKAGES_PENDING((byte) 2),
   LAST_PACKAGE((byte) 8);

   private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
   private final byte value;

   PackageSessionCode(byte value) {
      this.value = value;
   }

   public static EnumEntries getEntries() {
      return entries;
   }

   public final byte getValue() {
      return value;
   }
}
