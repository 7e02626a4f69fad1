/*
 * Parcelable pair of switches for the pressure signal and reduced motor speed; its FF28 UUID is
 * private to the companion.
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model

import kotlinx.parcelize.Parcelize

@Parcelize
data class PressureConfiguration(
    val pressureSignalEnabled: Boolean,
    val reducedMotorSpeedEnabled: Boolean
) : Characteristic() {
    companion object {
        private val serviceUuid = toBaseUuid("FF28")
    }
}
