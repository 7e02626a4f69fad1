/*
 * Five charging states; getEntries returns the entry list built once from values().
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ChargingState {
    UNDEFINED,
    UNKNOWN,
    CHARGING,
    LOW,
    NORMAL;

    private static final EnumEntries<ChargingState> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ChargingState> getEntries() {
        return ENTRIES;
    }
}
