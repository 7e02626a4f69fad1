/*
 * Builds the byte payload for a configuration command from a protocol version, a Setting and an
 * optional integer parameter. build picks the frame layout by Setting: several commands pair a
 * leading byte with the low byte of parameter, the smart-guide and factory-reset commands use
 * fixed bytes, and the rest go through buildWithValue, whose layout depends on protocolVersion.
 * The companion holds the Setting codes, enums for metadata ids, data-read ids, body colors and
 * pressure flags, and the characteristic UUID.
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model

import java.util.UUID
import kotlinx.parcelize.Parcelize

@Parcelize
data class Configure(val protocolVersion: ProtocolVersion.Protocol, val command: Configure.Companion.Setting, val parameter: Int = 0): Characteristic() {

    /**
     * Versions V001 to V006 put 0x37 before the setting byte, giving two bytes, while V007 onward
     * and UNKNOWN send only the setting byte. For example, RTC (0x26) gives [0x37, 0x26] on V003
     * and [0x26] on V008. The when has no else, so a new Protocol value needs its own branch here.
     */
    private fun buildWithValue(value: Byte): ByteArray {
        return when (protocolVersion) {
            ProtocolVersion.Protocol.V001,
            ProtocolVersion.Protocol.V002,
            ProtocolVersion.Protocol.V003,
            ProtocolVersion.Protocol.V004,
            ProtocolVersion.Protocol.V005,
            ProtocolVersion.Protocol.V006 -> byteArrayOf(0x37, value)
            ProtocolVersion.Protocol.V007 -> byteArrayOf(value)
            ProtocolVersion.Protocol.V008, ProtocolVersion.Protocol.V009 -> byteArrayOf(value)
            ProtocolVersion.Protocol.UNKNOWN -> byteArrayOf(value)
        }
    }

    /**
     * toByte keeps only the low 8 bits of parameter, so 300 is sent as 0x2C. Settings routed
     * through buildWithValue ignore parameter, and a new Setting needs a branch here because the
     * when has no else.
     */
    fun build(): ByteArray {
        return when (command) {
            // EXTEND_CONNECTION sends 0x31 instead of its own code 0x00, so parameter 5 gives
            // [0x31, 0x05].
            Setting.EXTEND_CONNECTION -> byteArrayOf(0x31, parameter.toByte()) // use parameter
            Setting.READ_PARAM -> byteArrayOf(command.value, parameter.toByte()) // use parameter
            Setting.READ_DATA -> byteArrayOf(command.value, parameter.toByte()) // use parameter
            Setting.RTC -> buildWithValue(command.value)
            Setting.BRUSH_TIMER -> buildWithValue(command.value)
            Setting.BRUSH_MODES -> buildWithValue(command.value)
            Setting.REFILL_REMINDER -> buildWithValue(command.value)
            Setting.QUADRANT_TIMERS -> buildWithValue(command.value)
            Setting.TONGUE_TIME -> buildWithValue(command.value)
            Setting.MY_COLOR -> buildWithValue(command.value)
            // Both smart-guide settings share the lead byte 0x33 and differ only in the second
            // byte: 0x50 disables and 0x51 enables.
            Setting.SMART_GUIDE_DISABLE -> byteArrayOf(0x33, command.value) // set value
            Setting.SMART_GUIDE_ENABLE -> byteArrayOf(0x33, command.value) // set value
            // Factory reset ignores parameter and ends with the fixed byte 0x52, so the result is
            // [0x32, 0x52].
            Setting.FACTORY_RESET -> byteArrayOf(command.value, 0x52) // set 0x52
            Setting.CALIBRATION_READ -> byteArrayOf(command.value, parameter.toByte()) // use parameter
            Setting.READ_METADATA -> byteArrayOf(command.value, parameter.toByte()) // use parameter
            Setting.DASHBOARD -> buildWithValue(command.value)
            Setting.NOTIFICATION_CLEAR -> byteArrayOf(command.value, parameter.toByte()) // use parameter
            Setting.DEVICE_COLOR_READ -> byteArrayOf(command.value, parameter.toByte()) // use parameter
            Setting.PRESSURE_CONFIGURATION -> buildWithValue(command.value)
        }
    }

    companion object {

        /**
         * enum class of the different Metadata values
         */
        enum class METADATA(val value: Int) {
            DEVICE_UUID(0x01),
            BUSINESS_UNIT(0x02),
            BLE_PROFILE(0x03),
            DEVICE_TYPE(0x04),
            DEVICE_PCBA(0x05),
            SW_VER_BLUETOOTH_CONTROLLER(0x06),
            SW_VER_SYSTEM_CONTROLLER_1(0x07),
            SW_VER_SYSTEM_CONTROLLER_2(0x08),
            GIT_COMMIT_HASH(0x09),
            /**
             * SONOS_TYPE uses 0xFF, apart from the consecutive ids 0x01 to 0x09.
             */
            SONOS_TYPE(0xFF)
        }

        /**
         * enum of the different settings, values are the payload byte to send
         */
        enum class Setting(val value: Byte) {
            /**
             * build writes these codes as the command byte, except for EXTEND_CONNECTION, whose
             * branch writes 0x31 instead.
             */
            EXTEND_CONNECTION(0x00),
            READ_PARAM(0x01),
            READ_DATA(0x02),
            RTC(0x26),
            BRUSH_TIMER(0x28),
            BRUSH_MODES(0x29),
            QUADRANT_TIMERS(0x2A),
            TONGUE_TIME(0x2B),
            PRESSURE_CONFIGURATION(0x2C),
            MY_COLOR(0x2F),
            DASHBOARD(0x30),
            REFILL_REMINDER(0x31),
            FACTORY_RESET(0x32),
            SMART_GUIDE_DISABLE(0x50),
            SMART_GUIDE_ENABLE(0x51),
            CALIBRATION_READ(0x04),
            READ_METADATA(0x05),
            NOTIFICATION_CLEAR(0x03),
            DEVICE_COLOR_READ(0x12),
        }

        /**
         * Data read values
         */
        enum class DataRead(val value: Int){
            SERVICE_DATA_A(0xFA),
            SERVICE_DATA_B(0xFB),
            SOFTWARE_VERSION_SECONDARY_CONTROLLER(0xFC),
            SOFTWARE_VERSION_MAIN_CONTROLLER(0xFD),
            TIME_OF_BUILD(0xFE),
            DATE_OF_BUILD(0xFF),
        }

        /**
         * Body color
         */
        enum class BodyColor(val value: Int, val sapDescription: String?=null){
            /**
             * The two DEFAULT entries and the SATIN entries pass no description, so their
             * sapDescription stays null.
             */
            DEFAULT_1(0x00),
            DEFAULT_2(0xFA),
            WHITE(0x01, "White"),
            SILVER(0x02, "Silver"),
            BLACK(0x03, "Black"),
            ROSE_GOLD(0x04, "Rose Gold"),
            ORCHID_PURPLE(0x05, "Orchid Purple"),
            BLUE(0x06, "Blue"),
            LIGHT_BLUE(0x07, "Light blue"),
            MEDIUM_BLUE(0x08, "Medium blue"),
            DARK_BLUE(0x09, "Dark Blue"),
            PINK(0x0A, "Pink"),
            GREEN(0x0B, "Green"),
            SATIN_NAVI_BLUE(0x0C),
            SATIN_BLACK(0x0D),
            SATIN_WHITE(0x0E),
            SATIN_SAKURA_PINK(0x0F),
            SATIN_PURPLE(0x10),
            SAKURA_PINK(0x11, "Sakura Pink"),
            /**
             * Codes of 0x80 and above are outside Byte's signed range, so toByte turns 0x80 into
             * -128.
             */
            TEENS_BOYS(0x80, "Black Teen boys"),
            TEENS_GIRLS(0x81, "White Teen girl")
        }

        /**
         * Visual signal pressure configuration
         */
        enum class PressureConfigurationVisualSignal(val pressureSignal: Int){
            /**
             * Both pressure enums use the same single-bit encoding: 0b01 for enabled and 0b00 for
             * disabled.
             */
            ENABLED(0b01),
            DISABLED(0b00),
        }

        /**
         * Reduced motor speed pressure configuration
         */
        enum class PressureConfigurationReducedMotorSpeed(val pressureSignal: Int){
            ENABLED(0b01),
            DISABLED(0b00),
        }

        private val primaryUuid: UUID = toBaseUuid("FF21")
        private val secondaryUuid: UUID = toBaseUuid("FF28")
        /**
         * uuid is a getter that returns primaryUuid, which is built from "FF21".
         */
        val uuid get() = primaryUuid
    }

}
