/*
 * Holds a port number and packs its low 16 bits into two bytes.
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model

import kotlinx.parcelize.Parcelize

@Parcelize
data class MqttPort(
    val value: Int
) : Characteristic() {
    /**
     * Low byte first, so 1883 (0x075B) builds [0x5B, 0x07].
     */
    fun build() = ByteArray(2).apply {
        this[0] = value.and(0xFF).toByte()
        this[1] = (value shr 8).and(0xFF).toByte()
    }
}
