/*
 * Builds the one-byte payload for the characteristic at base UUID FF24 from four timer signalling
 * options. The options are vibration and flashing, each of which can be enabled or applied to all
 * signals.
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model

import java.util.UUID
import kotlinx.parcelize.Parcelize

@Parcelize
data class BrushTimer(
    private val vibrateEnabled: Boolean,
    private val vibrateAllSignals: Boolean,
    private val flashingEnabled: Boolean,
    private val flashingAllSignals: Boolean
) : Characteristic() {
    // Each enabled option sets its own bit of the single payload byte.
    fun build(): ByteArray {
        // Because the bits are distinct, adding them works like OR: vibration on plus flashing for
        // all signals gives 0x01 + 0x08 = 0x09.
        return byteArrayOf(
            (
                    (if (vibrateEnabled) 0x01 else 0x00) +
                            (if (vibrateAllSignals) 0x02 else 0x00) +
                            (if (flashingEnabled) 0x04 else 0x00) +
                            (if (flashingAllSignals) 0x08 else 0x00)
                    ).toByte()
        )
    }

    companion object {
        val uuid: UUID = Characteristic.toBaseUuid("FF24")
    }
}
