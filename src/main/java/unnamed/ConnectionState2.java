/*
 * Connection states, each with a fixed byte code from 0 to 3 in declaration order, plus an entries
 * list built once from values().
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ConnectionState2 {
    NONE((byte) 0),
    CONNECTING((byte) 1),
    NOT_CONNECTED((byte) 2),
    CONNECTED((byte) 3),
    ;

    private static final EnumEntries $ENTRIES;

    static {
        $ENTRIES = EnumEntriesKt.enumEntries(values());
    }

    private final byte value;

    ConnectionState2(final byte value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final byte getValue() {
        return this.value;
    }
}
