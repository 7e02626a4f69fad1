/*
 * Lists the three pairing modes. getEntries returns an EnumEntries list built once from values()
 * when the enum initializes.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PairingMode {
    IOT_UNGUIDED,
    IOT_GUIDED,
    OFFLINE;

    public static EnumEntries getEntries() {
        return entries;
    }

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
