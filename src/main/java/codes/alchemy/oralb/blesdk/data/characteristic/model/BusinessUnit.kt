/*
 * Parcelable characteristic that wraps a single integer business unit.
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model

import kotlinx.parcelize.Parcelize

@Parcelize
data class BusinessUnit internal constructor(
    val unit: Int
) : Characteristic()
