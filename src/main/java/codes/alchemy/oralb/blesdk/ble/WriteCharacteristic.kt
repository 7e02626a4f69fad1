/*
 * Describes one characteristic write: target UUID, payload bytes and a response flag that defaults
 * to false.
 */
package codes.alchemy.oralb.blesdk.ble

import java.util.UUID

/**
 * A data structure for holding characteristic info.
 */
data class WriteCharacteristic(
    val uuid: UUID,
    val writeBytes: ByteArray,
    val needsResponse: Boolean = false
) {
    /**
     * Replaces the data-class equals so the payload is compared by content rather than array
     * identity; the class check also rejects null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as WriteCharacteristic

        if (uuid != other.uuid) return false
        if (!writeBytes.contentEquals(other.writeBytes)) return false
        if (needsResponse != other.needsResponse) return false

        return true
    }

    override fun hashCode(): Int {
        var result = uuid.hashCode()
        result = 31 * result + writeBytes.contentHashCode()
        result = 31 * result + needsResponse.hashCode()
        return result
    }
}
