/*
 * Parcelable characteristic holding three private unsigned byte values, r, g and b.
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model

import kotlinx.parcelize.Parcelize

@Parcelize
data class ChargerRingColor(
    private val r: UByte,
    private val g: UByte,
    private val b: UByte,
) : Characteristic()
