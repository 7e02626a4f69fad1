/*
 * Parcelable characteristic that holds a version as a private prefix, number and build.
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model

import kotlinx.parcelize.Parcelize

@Parcelize
data class SecondaryControllerSoftwareVersion(
    private val prefix: String,
    private val number: Int,
    private val build: Int
) : Characteristic() {
    companion object
}
