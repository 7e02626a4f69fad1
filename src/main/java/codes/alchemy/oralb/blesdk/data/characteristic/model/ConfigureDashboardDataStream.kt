package codes.alchemy.oralb.blesdk.data.characteristic.model

import kotlinx.parcelize.Parcelize

/**
 * Requests the dashboard data stream
 */
@Parcelize
data class ConfigureDashboardDataStream(
    val sessionID: Int,
    val divider: ConfigureDashboard.Divider
): Characteristic() {

    companion object

    /**
     * Build the data
     */
    fun build(): ByteArray {
        // The session ID is high byte first here, the opposite of ConfigureDashboard. For example,
        // 0x1234 gives [0x38, 0x12, 0x34, divider, 0].
        val data = ByteArray(5) // command + session ID + divider + padding
        data[0] = 0x38 // Command info
        data[1] = (sessionID shr 8 and 0xFF).toByte() // Upper byte of session ID
        data[2] = (sessionID and 0xFF).toByte() // Lower byte of session ID
        data[3] = divider.value // Divider
        data[4] = 0 // Padding

        return data
    }

}
