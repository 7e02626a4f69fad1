/*
 * Lists two argument modes, by name or by position, and keeps a cached entries list.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ArgumentMode {
    CALL_BY_NAME,
    POSITIONAL_CALL;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
