/*
 * Tracking states: none, on track or overdue. getEntries returns a list of all three in
 * declaration order, built once.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TrackingStatus {
    NONE,
    TRACKING_ON_TRACK,
    TRACKING_OVERDUE;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
