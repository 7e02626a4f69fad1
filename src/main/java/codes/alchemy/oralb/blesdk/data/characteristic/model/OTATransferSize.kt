/*
 * Wraps an integer transfer size as a parcelable characteristic tied to the UUID built from FF85.
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model

import kotlinx.parcelize.Parcelize

@Parcelize
data class OTATransferSize(val value: Int) : Characteristic() {
    companion object {
        val serviceUuid = toBaseUuid("FF85")
    }
}
