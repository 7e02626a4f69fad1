package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PermissionRequestState {
    /** The permission can only be granted manually from the system settings. */
    USER_MUST_GO_TO_SETTINGS,
    /** The permission can still be requested from the user. */
    CAN_ASK_PERMISSION;

    /**
     * Holds values() in declaration order.
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
