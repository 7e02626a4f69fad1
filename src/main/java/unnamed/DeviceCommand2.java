/*
 * Maps each device command to the one-byte code sent for it. The codes are not declared in numeric
 * order, so an ordinal never stands for a code; getValue returns the code.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DeviceCommand2 {
    EXTEND_CONNECTION((byte) 0x00),

    READ_PARAM((byte) 0x01),

    READ_DATA((byte) 0x02),

    RTC((byte) 0x26),

    BRUSH_TIMER((byte) 0x28),

    BRUSH_MODES((byte) 0x29),

    QUADRANT_TIMERS((byte) 0x2A),

    TONGUE_TIME((byte) 0x2B),

    PRESSURE_CONFIGURATION((byte) 0x2C),

    MY_COLOR((byte) 0x2F),

    DASHBOARD((byte) 0x30),

    REFILL_REMINDER((byte) 0x31),

    RESET_SETTINGS((byte) 0x32),

    SMART_GUIDE_SUPPORT((byte) 0x33),

    FACTORY_RESET((byte) 0x34),

    CALIBRATION_READ((byte) 0x04),

    READ_METADATA((byte) 0x05),

    NOTIFICATION_CLEAR((byte) 0x03),

    DEVICE_COLOR_READ((byte) 0x12),

    ENABLE_FLIGHT_MODE((byte) 0x47),

    START_WEEK_DAY((byte) 0x50),

    /**
     * 0xF0 is above the signed byte range, so the stored value reads as -16 when treated as
     * signed.
     */
    DEBUG_COMMAND((byte) 0xF0);

    private final byte value;

    DeviceCommand2(byte value) {
        this.value = value;
    }

    public final byte getValue() {
        return this.value;
    }

    /**
     * Built once from values(), so entries keep declaration order.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
