/*
 * Byte codes for commands sent to a brush, covering signals, feature toggles, cleaning modes,
 * motor ramping and settings. Each constant carries one byte, read through getValue, and
 * getEntries returns the cached list of constants.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BrushCommand {
    RESET_MEMORY_TIMER((byte) 0x29),
    MY_COLOR_DISABLE((byte) 0x30),
    MY_COLOR_ENABLE((byte) 0x31),
    STOP_TIMER_SIGNAL((byte) 0x20),
    /**
     * Codes are not unique: SET_MODE and SET_TO_DAILY_CLEAN_MODE both use 0x01, so a received byte
     * cannot be mapped back to one constant by its value alone.
     */
    SET_MODE((byte) 0x01),
    MOTION_DISABLE((byte) 0x40),
    MOTION_ENABLE((byte) 0x41),
    HIGH_RESOLUTION_MEASUREMENT((byte) 0x42),
    PRESSURE_DISABLE((byte) 0x50),
    RAINBOW_ILLUMINATION_DISABLE((byte) 0x60),
    RAINBOW_ILLUMINATION_ENABLE((byte) 0x61),
    TRIGGER_RAINBOW_ILLUMINATION((byte) 0x62),
    CHARGE_ILLUMINATION_DISABLE((byte) 0x70),
    CHARGE_ILLUMINATION_ENABLE((byte) 0x71),
    TRIGGER_CONNECTION_ILLUMINATION((byte) 0x83),
    TRIGGER_SHORT_STUTTER((byte) 0x21),
    TRIGGER_LONG_STUTTER((byte) 0x22),
    TRIGGER_SHORT_VISUAL_SIGNAL((byte) 0x23),
    TRIGGER_LONG_VISUAL_SIGNAL((byte) 0x24),
    SET_TO_DAILY_CLEAN_MODE((byte) 0x01),
    SET_TO_PRO_CLEAN_MODE((byte) 0x07),
    SET_TO_SENSITIVE_MODE((byte) 0x02),
    SET_TO_WHITENING_MODE((byte) 0x04),
    SET_TO_MASSAGE_MODE((byte) 0x03),
    SET_TO_TONGUE_CLEAN_MODE((byte) 0x06),
    SET_TO_DEEP_CLEAN_MODE((byte) 0x05),
    /**
     * MOTOR_OFF and DISABLE_ALL_MOTOR_RAMPING share 0x00, and ENABLE_SOFT_START_ONLY_MOTOR_RAMPING
     * repeats 0x01, so equal bytes here stand for different constants.
     */
    MOTOR_OFF((byte) 0x00),
    MODE_SWITCHING_ON((byte) 0x0E),
    MODE_SWITCHING_OFF((byte) 0x0F),
    DISABLE_ALL_MOTOR_RAMPING((byte) 0x00),
    ENABLE_SOFT_START_ONLY_MOTOR_RAMPING((byte) 0x01),
    ENABLE_LOW_CHARGE_ONLY_MOTOR_RAMPING((byte) 0x02),
    ENABLE_ALL_MOTOR_RAMPING((byte) 0x03),
    TONGUE_TIME((byte) 0x2B),
    PRESSURE_CONFIGURATION((byte) 0x2C),
    ECO_SETTINGS_ENABLE((byte) 0x91),
    ECO_SETTINGS_DISABLE((byte) 0x90);

    /**
     * Built once from values(), so getEntries returns the same list on every call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    BrushCommand(byte value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final byte getValue() {
        return value;
    }
    private final byte value;
}
