/*
 * Marker characteristic with no fields; its companion holds the service UUID built from FF10 and
 * the three ASCII bytes M, G, S as a signature.
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model

import kotlinx.parcelize.Parcelize

@Parcelize
class AccessControl : Characteristic() {
  companion object {
    val serviceUuid = toBaseUuid("FF10")
    val signature = byteArrayOf('M'.code.toByte(), 'G'.code.toByte(), 'S'.code.toByte())
  }
}
