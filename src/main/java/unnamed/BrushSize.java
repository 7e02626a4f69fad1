/*
 * Two brush sizes, LITTLE and BIG, exposed with a cached Kotlin EnumEntries list.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BrushSize {
   LITTLE,
   BIG;

   private static final EnumEntries<BrushSize> entries = EnumEntriesKt.enumEntries(values());

   public static EnumEntries<BrushSize> getEntries() {
      return entries;
   }
}
