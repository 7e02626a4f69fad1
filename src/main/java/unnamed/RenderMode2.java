/*
 * Three render modes, with $ENTRIES holding them as a read-only Kotlin EnumEntries list built once
 * from values().
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RenderMode2 {
   RENDER_OVERRIDE,
   RENDER_OPEN,
   RENDER_OPEN_OVERRIDE;

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
