/*
 * Parcelable data-class record of five service totals; the three seconds counters are Long and the
 * other two are Int.
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model

import kotlinx.parcelize.Parcelize

@Parcelize
data class ServiceDataA(
    val idealFullCapacity: Int,
    val averageMotorCurrent: Int,
    val totalMotorRuntimeSeconds: Long,
    val totalPressureSeconds: Long,
    val totalChargeTimeSeconds: Long,
) : Characteristic()
