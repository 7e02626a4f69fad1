/*
 * Parcelable characteristic pairing a boolean status with a ChargerCommand command and operation,
 * either of which may be null; its UUID comes from 3C03.
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model

import java.util.UUID
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChargerStatus(
    val command: ChargerCommand.Companion.Command?,
    val status: Boolean,
    val operation: ChargerCommand.Companion.Operation?
) : Characteristic() {
    companion object {
        val uuid: UUID = Characteristic.toBaseUuid("3C03")
    }
}
