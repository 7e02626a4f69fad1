/*
 * Firmware flashing states, each tagged with the status byte it maps to; ENTRIES caches the
 * constants in declaration order for getEntries.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FirmwareFlashStatus {
    STANDBY((byte) 0x0),
    APP_INITIALIZED((byte) 0x11),
    APP_VERIFY_SIZE((byte) 0x12),
    APP_READY_FOR_PAYLOAD((byte) 0x13),
    APP_UNKNOWN_PAUSE((byte) 0x14),
    APP_COMPLETED((byte) 0x15),
    APP_COMPLETED_NOT_CHARGED((byte) 0x16),
    APP_ERROR((byte) 0x1E),
    /**
     * 0xEE and the values below it are over 127, so the byte casts store them as negative numbers
     * (0xEE becomes -18, 0xFF becomes -1). Compare getValue() as bytes.
     */
    ERROR((byte) 0xEE),
    FLASH_STARTED((byte) 0xAA),
    FLASH_CONFIRMED((byte) 0xFF);

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    private final byte value;

    private FirmwareFlashStatus(byte byteValue) {
        this.value = byteValue;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    public final byte getValue() {
        return this.value;
    }
}
