/*
 * Parcelable characteristic that carries red, green, blue and an identifier as Ints. Its UUID
 * comes from short id 3C02.
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model

import kotlinx.parcelize.Parcelize
import java.util.UUID

@Parcelize
data class ChargerColorWrite internal constructor(
    val red: Int,
    val green: Int,
    val blue: Int,
    val identifier: Int
) : Characteristic() {

    companion object {

        private val uuid: UUID = toBaseUuid("3C02")
    }
}
