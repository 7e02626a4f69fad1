/*
 * Two language choices, Java and Kotlin, with a cached entries list.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CodeLanguage {
   JAVA,
   KOTLIN;

   private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
