/*
 * Enumerates package statuses, each paired with a signed byte code that getValue returns.
 * getEntries returns the Kotlin entries list, built once from values().
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PackageStatus {
    SESSION_ID_INVALID((byte) -16),
    FIRST_PACKAGE((byte) 1),
    PACKAGES_PENDING((byte) 2),
    LAST_PACKAGE((byte) 8);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final byte value;

    private PackageStatus(byte value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final byte getValue() {
        return this.value;
    }
}
