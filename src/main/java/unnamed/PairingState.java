/*
 * Pairing state, each constant tied to a byte code. The codes are 0 for not paired, 1 for paired
 * and -1 for unknown.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PairingState {
    NOT_PAIRED((byte)0),
    PAIRED((byte)1),
    UNKNOWN((byte)-1);

    private static final EnumEntries $ENTRIES;
    public static final PairingStateCompanion Companion;
    /**
     * Byte code for this state, returned by getValue.
     */
    private final byte value;

    static {
        // The entries list is built once from values(), in declaration order.
        $ENTRIES = EnumEntriesKt.enumEntries(values());
        Companion = new PairingStateCompanion();
    }

    private PairingState(byte value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return PairingState.$ENTRIES;
    }

    public final byte getValue() {
        return this.value;
    }

    /** The companion object; it declares no members. */
    public static final class PairingStateCompanion {
    }
}
