/*
 * Six firmware states in declared order; getEntries returns a list built once from values() when
 * the class loads.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FirmwareState {
    INITIALIZING,
    UPLOADING,
    UPLOAD_COMPLETE,
    FLASH_SENT,
    FLASH_CONFIRMED,
    UPGRADE_CANCELLED;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
