package codes.alchemy.oralb.blesdk.data.characteristic.model

import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Configure Dashboard Characteristic
 */
@Parcelize
data class ConfigureDashboard(
    val sessionID: Int,
    val divider: Divider
): Characteristic() {

    companion object {
        val uuid: UUID = toBaseUuid("FF2C")
    }

    /**
     * Build the data
     */
    fun build(): ByteArray {
        // The session ID is written low byte first and truncated to 16 bits. For example, 0x1234
        // gives [0x34, 0x12, divider, 0], and 0x12345 gives 0x45, 0x23.
        val data = ByteArray(4) // 4 bytes for session ID + divider + padding
        data[0] = (sessionID and 0xFF).toByte() // Lower byte of session ID
        data[1] = (sessionID shr 8 and 0xFF).toByte() // Upper byte of session ID
        data[2] = divider.value // Divider
        data[3] = 0 // Padding

        return data
    }

    /**
     * Available configurable resolutions of the dashboard data stream
     */
    enum class Divider(val value: Byte) {
        /**
         * These are the raw bytes placed in the frame.
         */
        FULL_RESOLUTION(0),
        HALF_RESOLUTION(2),
        QUARTER_RESOLUTION(4);
    }
}
