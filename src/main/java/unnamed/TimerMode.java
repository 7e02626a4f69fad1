/*
 * Three timer modes, available through values() and through a cached read-only EnumEntries list
 * returned by getEntries.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TimerMode {
    SIXTEEN,
    SIX,
    TIMER;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
