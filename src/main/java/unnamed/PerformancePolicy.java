/*
 * Three performance policies, IGNORE, RESPECT_PERFORMANCE and RESPECT_ALL, with getEntries
 * returning a cached list of them.
 */
package unnamed;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum PerformancePolicy {
    IGNORE,
    RESPECT_PERFORMANCE,
    RESPECT_ALL;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(PerformancePolicy.values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
