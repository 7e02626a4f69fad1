/*
 * Lists four version kinds; $ENTRIES holds them as EnumEntries built from values().
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum VersionKind {
    LANGUAGE_VERSION,
    COMPILER_VERSION,
    API_VERSION,
    UNKNOWN;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
