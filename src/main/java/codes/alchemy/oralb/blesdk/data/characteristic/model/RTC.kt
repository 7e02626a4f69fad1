package codes.alchemy.oralb.blesdk.data.characteristic.model

import codes.alchemy.oralb.blesdk.data.characteristic.CharacteristicParser
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * The brush's real-time clock, in epoch milliseconds. On the wire it is the little-endian count of
 * seconds since 2000-01-01 (CharacteristicParser.INITIAL_DATETIME_SECONDS), as parseRTC reads it.
 */
@Parcelize
data class RTC(val timestamp: Long) : Characteristic() {

    fun toByteArray(): ByteArray {
        val seconds = (timestamp / 1000 - CharacteristicParser.INITIAL_DATETIME_SECONDS).toInt()
        return byteArrayOf(
            seconds.toByte(),
            (seconds shr 8).toByte(),
            (seconds shr 16).toByte(),
            (seconds shr 24).toByte()
        )
    }

    companion object {
        val uuid: UUID = toBaseUuid("FF22")
    }
}
