/*
 * Parcelable Characteristic holding one Face, with the UUID for the short code FF0A in its
 * companion.
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model

import java.util.UUID

import kotlinx.parcelize.Parcelize

@Parcelize
data class Smiley(val face: Face) : Characteristic() {
    /**
     * Codes run from 0 to 7 in declaration order, so value equals ordinal for every entry.
     */
    enum class Face(val value: Byte) {
        OFF(0x0),
        STANDARD(0x1),
        SPECIAL2(0x2),
        SPECIAL3(0x3),
        SPECIAL4(0x4),
        SPECIAL5(0x5),
        SPECIAL6(0x6),
        SPECIAL7(0x7)
    }

    companion object {
        val SMILEY_UUID: UUID = toBaseUuid("FF0A")
    }
}
