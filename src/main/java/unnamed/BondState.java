/*
 * Lists five bond states, with UNKNOWN_STATE_INT as an integer sentinel, a shared mapper companion
 * and a cached list of all constants.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BondState {
    UNKNOWN,
    NONE,
    BONDING,
    BONDED,
    NEEDS_PERMISSION;

    public static final int UNKNOWN_STATE_INT = -1;
    public static final BondStateMapper Companion = new BondStateMapper();
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
