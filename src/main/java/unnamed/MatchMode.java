/*
 * Three match modes, EXACT, INEXACT and AUTOMATIC, with getEntries returning a cached list of
 * them.
 */
package unnamed;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum MatchMode {
    EXACT,
    INEXACT,
    AUTOMATIC;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(MatchMode.values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
