/*
 * Lists five connection states, from unknown and not configured through network not found and
 * connecting to connected, cached as EnumEntries.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ConnectionState5 {

    UNKNOWN,
    NOT_CONFIGURED,
    NETWORK_NOT_FOUND,
    CONNECTING,
    CONNECTED;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
