/*
 * Holds a string value for the charger write characteristic and exposes its UUID, built from the
 * short id "3C02".
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model

import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Charger Write Characteristic - 0x3C02
 */
@Parcelize
data class ChargerWrite(val value: String): Characteristic(){
    companion object{
        val uuid: UUID = toBaseUuid("3C02")
    }

}
