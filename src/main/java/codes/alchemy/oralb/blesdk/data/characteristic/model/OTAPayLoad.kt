/*
 * Wraps a raw byte array as a parcelable characteristic, tied to the UUID that toBaseUuid builds
 * from FF82.
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model

import kotlinx.parcelize.Parcelize

@Parcelize
data class OTAPayLoad(private val byteArray: ByteArray) : Characteristic() {
    /**
     * Generated data class equality would compare the array by reference, so equals compares
     * contents and hashCode uses contentHashCode to match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as OTAPayLoad

        if (!byteArray.contentEquals(other.byteArray)) return false

        return true
    }

    override fun hashCode(): Int {
        return byteArray.contentHashCode()
    }

    companion object {
        val serviceUuid = toBaseUuid("FF82")
    }
}
