/*
 * Three upload outcomes; getEntries returns the single EnumEntries list built from values() when
 * the enum is initialized.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum UploadResult {
   UPLOADED,
   SKIPPED,
   RETRY;

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   public static EnumEntries getEntries() {
      return $ENTRIES;
   }

}
