/*
 * Read-only versus mutable flag, with ENTRIES built from values().
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Mutability {
   READ_ONLY,
   MUTABLE;

   private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
