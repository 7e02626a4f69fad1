/*
 * Parcelable record of one session's values, carried as a Characteristic, with the UUID for the
 * short code FF29 in its companion. The fields are plain constructor values with no range checks,
 * so any Int or Long is accepted; startTime and lastFullLoad are the only Long fields.
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model

import java.util.UUID

import kotlinx.parcelize.Parcelize

@Parcelize
data class SessionData(
    val startTime: Long,
    val duration: Int,
    val onEventCount: Int,
    val favoriteBrushingMode: BrushingMode,
    val highPressureTime100mS: Int,
    val lowPressureTime100mS: Int,
    val highPressureEventCount: Int,
    val lowPressureEventCount: Int,
    val averagePressure100mN: Int,
    val maximumPressure100mN: Int,
    val lastFullLoad: Long,
    val finalBatteryLevel: Int,
    val configuredBrushingTime: Int,
    val numberOfSectors: Int,
    val sessionId: Int,
    val userId: Int,
) : Characteristic() {
    companion object {
        val SESSION_UUID: UUID = toBaseUuid("FF29")
    }
}
