/*
 * Three severity constants in declaration order, with an entries list built once from values().
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Severity2 {
   WARNING,
   ERROR,
   HIDDEN;

   private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

   public static EnumEntries getEntries() {
      return ENTRIES;
   }
}
