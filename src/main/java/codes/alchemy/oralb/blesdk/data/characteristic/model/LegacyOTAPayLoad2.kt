/*
 * Wraps a raw byte payload as a parcelable characteristic whose UUID is built by toBaseUuid from
 * "FF83", and compares and hashes instances by array content.
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model

import java.util.UUID

import kotlinx.parcelize.Parcelize

@Parcelize
data class LegacyOTAPayLoad2(
    val byteArray: ByteArray
) : Characteristic() {

    /**
     * Generated data class equality would compare array references, so this compares the bytes
     * instead.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as LegacyOTAPayLoad2

        if (!byteArray.contentEquals(other.byteArray)) return false

        return true
    }

    override fun hashCode(): Int {
        return byteArray.contentHashCode()
    }

    companion object {
        private val payloadUuid = toBaseUuid("FF83")
        val uuid: UUID get() = payloadUuid
    }

}
