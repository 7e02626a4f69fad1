/*
 * Holds a batch of motion records, each with a timestamp and three-axis gyroscope and motion
 * readings. The batch also carries a status flag and a count, and chunkUuid names its
 * characteristic. count is private, so outside code can read only status and records.
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DashboardDataStreamChunk(
    val status: Status,
    private val count: Int,
    val records: List<Record>

) : Parcelable {

    companion object {
        val chunkUuid = Characteristic.toBaseUuid("FF0E")
    }

    enum class Status(val value: Byte) {
        SESSION_ID_INVALID(0xF0.toByte()),
        FIRST_PACKAGE(0x01),
        PACKAGES_PENDING(0x02),
        LAST_PACKAGE(0x08),
    }

    @Parcelize
    data class Record(
        val timestamp: Int,
        val gyroX: Int,
        val gyroY: Int,
        val gyroZ: Int,
        val motionX: Int,
        val motionY: Int,
        val motionZ: Int
    ) : Parcelable
}
