/*
 * Holds one motion sample: a status flag, a timestamp, and three-axis gyroscope and motion
 * readings, parcelable as SensorData.
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model

import kotlinx.parcelize.Parcelize

@Parcelize
data class DashboardData(
    val status: Status,
    val timestamp: Int,
    val gyroX: Int, val gyroY: Int, val gyroZ: Int,
    val motionX: Int, val motionY: Int, val motionZ: Int
) : SensorData() {

    /**
     * 0xF0 is outside Byte's range, so toByte() stores SESSION_ID_INVALID as -16.
     */
    enum class Status(val value: Byte) {
        SESSION_ID_INVALID(0xF0.toByte()),
        FIRST_PACKAGE(0x01),
        PACKAGES_PENDING(0x02),
        LAST_PACKAGE(0x08),
    }
}
