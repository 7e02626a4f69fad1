/*
 * Enumerates three activity states, each carrying a fixed byte code (0, 1 and 2) returned by
 * getValue; getEntries returns the entry list built once from values().
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ActivityState {
    INACTIVE((byte) 0),
    ACTIVE_RUNNING((byte) 1),
    ACTIVE_IDLE((byte) 2);

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    private final byte value;

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    ActivityState(byte value) {
        this.value = value;
    }

    public final byte getValue() {
        return this.value;
    }
}
