/*
 * Commands of a firmware update sequence, each bound to a one-byte code that getValue returns;
 * getEntries exposes the constants in declaration order.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FirmwareUpdateCommand {
    STANDBY((byte)0x00),
    INITIALIZE((byte)0x11),
    VERIFIED_SIZE((byte)0x12),
    FLASH_FIRMWARE((byte)0x1A),
    RESET((byte)0x1B),
    ERROR((byte)0x1E);

    private final byte value;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private FirmwareUpdateCommand(byte value) {
        this.value = value;
    }

    public final byte getValue() {
        return this.value;
    }

    private static final EnumEntries $ENTRIES;

    static {
        // Built once, when the enum class initializes.
        $ENTRIES = EnumEntriesKt.enumEntries(values());
    }
}
