/*
 * Parcelable characteristic with one private `Int` parameter, and its UUID is built from "FF29" by
 * `toBaseUuid`.
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model

import kotlinx.parcelize.Parcelize
import java.util.UUID

@Parcelize
data class SelectedData( private val parameter: Int) : Characteristic() {
    companion object {
        val uuid: UUID = Characteristic.toBaseUuid("FF29")
    }
}
