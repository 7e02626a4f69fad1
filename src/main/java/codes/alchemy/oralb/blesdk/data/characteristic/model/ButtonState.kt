/*
 * Parcelable characteristic holding a button state; each enum state carries its byte, and the UUID
 * comes from short id FF06.
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model

import kotlinx.parcelize.Parcelize
import java.util.UUID

@Parcelize
data class ButtonState internal constructor(
    val state: State
) : Characteristic() {

    enum class State(val value: Byte) {
        /**
         * 0xFF does not fit a signed Byte, so it becomes -1.
         */
        UNKNOWN(0xFF.toByte()),
        NOTHING_PRESSED(0x00),
        POWER_PRESSED(0x01),
        MODE_PRESSED(0x02)
    }

    companion object {

        val uuid: UUID = toBaseUuid("FF06")
    }
}
