/*
 * Parcelable version record with a bootloader prefix, number and build that are always present,
 * plus a second prefix, number and build whose values may each be null.
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model

import kotlinx.parcelize.Parcelize

@Parcelize
data class BLEController(
    val prefixBootloader: String,
    val numberBootloader: Int,
    val buildBootloader: Int,
    val prefixSecProgram: String?,
    val numberSecProgram: Int?,
    val buildSecProgram: Int?
) : Characteristic()
