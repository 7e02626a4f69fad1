/*
 * Enumerates device states, each with a fixed byte code that getValue returns. The codes run from
 * 0 to 10 and then from 113 to 117, and getEntries returns an entries list built once from
 * values().
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ToothbrushState {
    UNKNOWN((byte) 0),
    INIT((byte) 1),
    IDLE((byte) 2),
    RUN((byte) 3),
    CHARGE((byte) 4),
    SETUP((byte) 5),
    FLIGHT_MENU((byte) 6),
    CHARGE_FORBIDDEN((byte) 7),
    PRE_RUN((byte) 8),
    PAUSE((byte) 9),
    POST_BRUSHING_STATISTICS((byte) 10),
    FINAL_TEST((byte) 113),
    PCB_TEST((byte) 114),
    SLEEP((byte) 115),
    TRANSPORT((byte) 116),
    CALIBRATION_TEST((byte) 117);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final byte value;

    ToothbrushState(byte value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final byte getValue() {
        return this.value;
    }
}
