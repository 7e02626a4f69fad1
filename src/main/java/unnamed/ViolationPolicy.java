/*
 * Three policies: STRICT, LOG and QUIET. getEntries returns an entry list built once, when the
 * class initialises, from values().
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ViolationPolicy {
    STRICT,
    LOG,
    QUIET;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
