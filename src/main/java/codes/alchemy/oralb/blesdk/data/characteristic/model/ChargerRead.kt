/*
 * Parcelable characteristic carrying raw read bytes, with its UUID built by
 * Characteristic.toBaseUuid from 3C01.
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model

import java.util.UUID
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChargerRead(
    val value: ByteArray
) : Characteristic() {

    companion object {
        val uuid: UUID = Characteristic.toBaseUuid("3C01")
    }
}
