/*
 * Lists brush modes, each paired with a signed byte code in value. Declaration order does not
 * follow the codes, so ordinal and getValue are different numbers. Codes are grouped by name
 * prefix, for example D21 codes lie in 64..70 plus 127, and D36 codes in 0..2 plus 63.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BrushMode2 {

    /**
     * The byte cast keeps every code in -128..127, so any lookup by getValue must compare signed
     * bytes.
     */
    UNKNOWN((byte) -103),
    EXPERIMENTAL((byte) -1),
    D36_EXPERIMENTAL((byte) 63),
    D36_X_MODE((byte) 0),
    D36_6_MODE((byte) 1),
    D36_5_MODE((byte) 2),

    D21_EXPERIMENTAL((byte) 127),
    D21_X_MODE((byte) 64),
    D21_4_MODE((byte) 65),
    D21_3_MODE((byte) 66),
    /**
     * Declared out of numeric order: code 69 sits between 66 and 67, so entry order is not sorted
     * by code.
     */
    D21_3_MODE_WHITENING((byte) 69),
    D21_2A_MODE((byte) 67),
    D21_2B_MODE((byte) 68),
    D21_1_MODE((byte) 70),

    D706_X_MODE((byte) 112),
    D706_6_MODE((byte) 113),
    D706_5_MODE((byte) 114),

    D701_X_MODE((byte) 32),
    D701_6_MODE((byte) 33),
    D701_5_MODE((byte) 34),

    D700_5_MODE((byte) 39),
    D700_4_MODE((byte) 40),
    D700_6_MODE((byte) 41),

    D601_X_MODE((byte) 80),
    D601_5_MODE((byte) 81),
    D601_4_MODE((byte) 82),
    D601_3A_MODE((byte) 83),
    D601_2A_MODE((byte) 84),
    D601_2B_MODE((byte) 85),
    D601_3B_MODE((byte) 86),
    D601_1_MODE((byte) 87),

    SONOS_X_MODE((byte) 48),
    SONOS((byte) 49),
    SONOS_BIG_TI((byte) 50),
    SONOS_M6((byte) 51),
    SONOS_GALAXY((byte) 52);

    private final byte value;

    // cache of the enum entries
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static final BrushModeCompanion Companion = new BrushModeCompanion();

    /**
     * Returns all enum entries, in the order they're declared.
     */
    public static EnumEntries getEntries() {
        return entries;
    }

    BrushMode2(byte v) {
        this.value = v;
    }

    public final byte getValue() {
        return value;
    }
}
