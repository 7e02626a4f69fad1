/*
 * Enumerates four input-method requests. getEntries returns one EnumEntries list, built once from
 * values() when the class loads.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ImeRequest {
   StartInput,
   StopInput,
   ShowKeyboard,
   HideKeyboard;

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());


   public static EnumEntries getEntries() {
      return $ENTRIES;
   }
}
