/*
 * Holds a software version as a text prefix with integer number and build parts.
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model

import kotlinx.parcelize.Parcelize

@Parcelize
data class MainControllerSoftwareVersion(
    val prefix: String,
    val number: Int,
    val build: Int,
) : Characteristic() {
    companion object
}
