/*
 * Wraps a private build-date string as a parcelable Characteristic.
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model

import kotlinx.parcelize.Parcelize

@Parcelize
data class DateOfBuild(
    private val date: String,
) : Characteristic()
