/*
 * Enum pairing each quadrant with a byte code: 0 to 7 for the first through eighth, -2 for
 * unknown, -1 for last and -16 when none are defined. getEntries returns entries built once from
 * values() at class load.
 */
package unnamed;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum Quadrant {
    UNKNOWN((byte) -2),
    FIRST_QUADRANT((byte) 0),
    SECOND_QUADRANT((byte) 1),
    THIRD_QUADRANT((byte) 2),
    FOURTH_QUADRANT((byte) 3),
    FIFTH_QUADRANT((byte) 4),
    SIXTH_QUADRANT((byte) 5),
    SEVENTH_QUADRANT((byte) 6),
    EIGHTH_QUADRANT((byte) 7),
    LAST_QUADRANT((byte) -1),
    NO_QUADRANTS_DEFINED((byte) -0x10);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(Quadrant.values());
    private final byte quadrant;

    private Quadrant(byte value) {
        this.quadrant = value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final byte getQuadrant() {
        return this.quadrant;
    }
}
