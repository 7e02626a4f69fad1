/*
 * Encodes a control command into the two-byte payload for the characteristic at controlUuid. A
 * Control pairs one Command constant with an optional integer parameter that defaults to 0. build
 * picks a leading opcode byte by command group, then appends either the command's own byte or the
 * parameter cut to a byte. Instances are parcelable through @Parcelize.
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model

import kotlinx.parcelize.Parcelize

@Parcelize
data class Control(
    private val command: Command,
    private val parameter: Int = 0
) : Characteristic() {

    companion object {
        /**
         * UUID built from the short identifier FF21 by Characteristic.toBaseUuid, exposed so
         * callers can address this characteristic.
         */
        val controlUuid = Characteristic.toBaseUuid("FF21")
        private val secondaryUuid = Characteristic.toBaseUuid("FF27")

        /**
         * Values repeat across groups: SET_MODE and SET_TO_DAILY_CLEAN_MODE are both 1, and
         * MOTOR_OFF and DISABLE_ALL_MOTOR_RAMPING are both 0. For that reason build switches on
         * the constant, not on its value, to choose the opcode.
         */
        enum class Command(val value: Byte) {
            // Byte literals must fit in -128..127, so TRIGGER_CONNECTION_ILLUMINATION is written
            // as -0x7d, which has the bit pattern 0x83.
            RESET_MEMORY_TIMER(0x29),
            MY_COLOR_DISABLE(0x30),
            MY_COLOR_ENABLE(0x31),
            STOP_TIMER_SIGNAL(0x20),
            SET_MODE(0x01),

            MOTION_DISABLE(0x40),
            MOTION_ENABLE(0x41),
            HIGH_RESOLUTION_MEASUREMENT(0x42),
            PRESSURE_DISABLE(0x50),
            RAINBOW_ILLUMINATION_DISABLE(0x60),
            RAINBOW_ILLUMINATION_ENABLE(0x61),
            TRIGGER_RAINBOW_ILLUMINATION(0x62),
            CHARGE_ILLUMINATION_DISABLE(0x70),
            CHARGE_ILLUMINATION_ENABLE(0x71),
            TRIGGER_CONNECTION_ILLUMINATION(-0x7d),
            TRIGGER_SHORT_STUTTER(0x21),
            TRIGGER_LONG_STUTTER(0x22),
            TRIGGER_SHORT_VISUAL_SIGNAL(0x23),
            TRIGGER_LONG_VISUAL_SIGNAL(0x24),
            SET_TO_DAILY_CLEAN_MODE(1),
            SET_TO_PRO_CLEAN_MODE(7),
            SET_TO_SENSITIVE_MODE(2),
            SET_TO_WHITENING_MODE(4),
            SET_TO_MASSAGE_MODE(3),
            SET_TO_TONGUE_CLEAN_MODE(6),
            SET_TO_DEEP_CLEAN_MODE(5),

            MOTOR_OFF(0x00),
            MODE_SWITCHING_ON(0x0E),
            MODE_SWITCHING_OFF(0x0F),

            DISABLE_ALL_MOTOR_RAMPING(0),
            ENABLE_SOFT_START_ONLY_MOTOR_RAMPING(1),
            ENABLE_LOW_CHARGE_ONLY_MOTOR_RAMPING(2),
            ENABLE_ALL_MOTOR_RAMPING(3),

            TONGUE_TIME(0x2B),
            PRESSURE_CONFIGURATION(0x2C),
        }
    }

    /**
     * Returns a new two-byte array: the opcode, then one payload byte. For example, MOTION_ENABLE
     * gives [0x10, 0x41], SET_MODE with parameter 3 gives [0x10, 0x03], and
     * ENABLE_ALL_MOTOR_RAMPING gives [0x2E, 0x03].
     */
    fun build(): ByteArray {
        // The when has no else branch, so a new Command constant fails to compile until it gets a
        // branch. parameter.toByte() keeps only the low 8 bits, so 300 becomes 0x2C, and an unset
        // parameter sends 0.
        return when (command) {
            // "No Parameters" commands
            Command.RESET_MEMORY_TIMER,
            Command.MY_COLOR_DISABLE,
            Command.MY_COLOR_ENABLE,
            Command.STOP_TIMER_SIGNAL,
            Command.MOTION_DISABLE,
            Command.MOTION_ENABLE,
            Command.HIGH_RESOLUTION_MEASUREMENT,
            Command.PRESSURE_DISABLE,
            Command.RAINBOW_ILLUMINATION_DISABLE,
            Command.RAINBOW_ILLUMINATION_ENABLE,
            Command.TRIGGER_RAINBOW_ILLUMINATION,
            Command.CHARGE_ILLUMINATION_DISABLE,
            Command.CHARGE_ILLUMINATION_ENABLE,
            Command.TRIGGER_CONNECTION_ILLUMINATION,
            Command.TRIGGER_SHORT_STUTTER,
            Command.TRIGGER_LONG_STUTTER,
            Command.TRIGGER_SHORT_VISUAL_SIGNAL,
            Command.TRIGGER_LONG_VISUAL_SIGNAL,
            Command.SET_TO_DAILY_CLEAN_MODE,
            Command.SET_TO_PRO_CLEAN_MODE,
            Command.SET_TO_SENSITIVE_MODE,
            Command.SET_TO_WHITENING_MODE,
            Command.SET_TO_MASSAGE_MODE,
            Command.SET_TO_TONGUE_CLEAN_MODE,
            Command.SET_TO_DEEP_CLEAN_MODE,
            Command.MOTOR_OFF,
            Command.MODE_SWITCHING_ON,
            Command.MODE_SWITCHING_OFF ->
                byteArrayOf(0x10, command.value)

            // 1 extra parameter
            Command.SET_MODE ->
                byteArrayOf(0x10, parameter.toByte())

            // Motor ramping commands
            Command.DISABLE_ALL_MOTOR_RAMPING,
            Command.ENABLE_SOFT_START_ONLY_MOTOR_RAMPING,
            Command.ENABLE_LOW_CHARGE_ONLY_MOTOR_RAMPING,
            Command.ENABLE_ALL_MOTOR_RAMPING ->
                byteArrayOf(0x2E, command.value)

            // Command byte followed by a 1-byte parameter
            Command.TONGUE_TIME ->
                byteArrayOf(0x2B, parameter.toByte())

            // Command byte followed by a 1-byte parameter
            Command.PRESSURE_CONFIGURATION ->
                byteArrayOf(0x2C, parameter.toByte())
        }
    }
}
