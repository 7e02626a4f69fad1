/*
 * Parcelable wrapper for the brushing mode of the characteristic at base UUID FF07.
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model

import java.util.UUID
import kotlinx.parcelize.Parcelize

@Parcelize
data class BrushingMode(private val mode: Mode): Characteristic() {
    fun getMode() = mode

    enum class Mode(val value: Byte){
        UNKNOWN(-1),
        OFF(0),
        DAILY_CLEAN(1),
        SENSITIVE(2),
        MASSAGE(3),
        WHITENING(4),
        DEEP_CLEAN(5),
        TONGUE_CLEAN(6),
        PRO_CLEAN(7),
        /**
         * The V006_ entries reuse bytes 0x00 to 0x08, so a byte such as 0x01 matches both
         * DAILY_CLEAN and V006_SOFT, and any lookup by value must choose which set to search.
         */
        V006_CLEAN(0x00),
        V006_SOFT(0x01),
        V006_MASSAGE(0x02),
        V006_POLISH(0x03),
        V006_TURBO(0x04),
        V006_SOFT_PLUS(0x05),
        V006_TONGUE(0x06),
        V006_OFF(0x07),
        V006_SETTINGS(0x08)
    }

    companion object {
        val uuid: UUID = Characteristic.toBaseUuid("FF07")
    }
}
