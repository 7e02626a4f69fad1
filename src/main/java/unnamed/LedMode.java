/*
 * LED modes, each tied to a signed byte code. The first six constants take 0 to 5 in declaration
 * order, and UNKNOWN takes -1. getValue returns the code, and getEntries returns an EnumEntries
 * list built once when the class loads.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LedMode {
    DISABLED((byte) 0),
    SOLID((byte) 1),
    BREATHING((byte) 2),
    RAINBOW((byte) 3),
    COOL((byte) 4),
    CUSTOM((byte) 5),
    UNKNOWN((byte) -1);

    private static final EnumEntries $ENTRIES;
    public static final LedModeCompanion Companion;
    private final byte value;

    public final byte getValue() {
        return this.value;
    }

    LedMode(byte value) {
        this.value = value;
    }

    public static  EnumEntries getEntries() {
        return $ENTRIES;
    }

    static {
        $ENTRIES = EnumEntriesKt.enumEntries(values());
        Companion = new LedModeCompanion();
    }
}
