/*
 * Parcelable Characteristic with a network's ssid, rssi and auth mode; isEncrypted is computed,
 * never parcelled.
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model

import kotlinx.parcelize.Parcelize

@Parcelize
data class WifiNetwork(
        val ssid: String,
        val rssi: Int,
        val authMode: WifiEncryption
) : Characteristic() {
    val isEncrypted: Boolean get() = authMode != WifiEncryption.NONE

    companion object
}
