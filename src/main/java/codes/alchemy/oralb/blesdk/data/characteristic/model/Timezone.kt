/*
 * Parcelable minute offset, written as a single byte for its FF23 characteristic.
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model

import java.util.UUID
import kotlinx.parcelize.Parcelize

@Parcelize
public data class Timezone(
    public val offsetMinutes: Int,
) : Characteristic() {
    // Encodes the offset as a count of quarter hours
    public fun build(): ByteArray {
        val hours = offsetMinutes / 60
        val quarterOfHour = offsetMinutes % 60 / 15
        // For example, 330 gives 5*4+2=22, and -90 gives -1*4-2=-6 because integer division
        // truncates toward zero.
        val timezone = hours * 4 + quarterOfHour
        return byteArrayOf(timezone.toByte())
    }

    public companion object {
        public val characteristicUuid: UUID = toBaseUuid("FF23")
    }
}
