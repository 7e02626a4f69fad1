/*
 * Wraps an OTAInfo.State as a parcelable characteristic tied to the UUID built from FF84.
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model

import kotlinx.parcelize.Parcelize

@Parcelize
data class OTAState(val value: OTAInfo.State) : Characteristic() {
    companion object {
        val serviceUuid = toBaseUuid("FF84")
    }
}
