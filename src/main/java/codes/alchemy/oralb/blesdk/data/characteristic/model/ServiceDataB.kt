/*
 * Parcelable data-class record of eight Int service totals; the generated equals and hashCode
 * compare all eight fields.
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model

import kotlinx.parcelize.Parcelize

@Parcelize
data class ServiceDataB(
    val totalChargeEvents: Int,
    val totalFullChargeEvents: Int,
    val totalOverTempEvents: Int,
    val totalLowTempEvents: Int,
    val totalBrushingCycles: Int,
    val shortTermMotorCurrent: Int,
    val totalRechargeEvents: Int,
    val totalRechargeTimeHours: Int,
) : Characteristic()
