/*
 * Wraps a raw byte payload as a parcelable characteristic that exposes one fixed service UUID.
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model

import java.util.UUID
import kotlinx.parcelize.Parcelize

@Parcelize
class LegacyOTAPayLoad1(
    private val byteArray: ByteArray
) : Characteristic() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same class rather than an is-check, then compares the arrays by
        // content, so two distinct arrays holding the same bytes are equal.
        if (javaClass != other?.javaClass) return false

        other as LegacyOTAPayLoad1

        if (!byteArray.contentEquals(other.byteArray)) return false

        return true
    }

    override fun hashCode(): Int {
        return byteArray.contentHashCode()
    }

    override fun toString(): String {
        return "LegacyOTAPayLoad1(byteArray=${byteArray.contentToString()})"
    }

    companion object {
        /**
         * Shared by every instance whatever its payload.
         */
        val serviceUuid: UUID = toBaseUuid("FF82")
    }
}
