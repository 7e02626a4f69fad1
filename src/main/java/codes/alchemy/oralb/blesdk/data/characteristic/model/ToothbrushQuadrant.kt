/*
 * Parcelable Characteristic holding the current quadrant and a quadrant count, with the FF09 UUID
 * in its companion.
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model

import java.util.UUID
import kotlinx.parcelize.Parcelize

@Parcelize
public data class ToothbrushQuadrant(
    public val quadrant: Quadrant,
    public val numberOfQuadrants: Int,
) : Characteristic() {
    /**
     * Each constant carries a signed protocol byte: 0 to 7 are ordinary quadrant indices, while
     * -2, -1 and -16 sit outside that range.
     */
    public enum class Quadrant(public val quadrant: Byte) {
        UNKNOWN(-2),
        FIRST_QUADRANT(0),
        SECOND_QUADRANT(1),
        THIRD_QUADRANT(2),
        FOURTH_QUADRANT(3),
        FIFTH_QUADRANT(4),
        SIXTH_QUADRANT(5),
        SEVENTH_QUADRANT(6),
        EIGHTH_QUADRANT(7),
        LAST_QUADRANT(-1),
        NO_QUADRANTS_DEFINED(-16),
    }

    public companion object {
        public val characteristicUuid: UUID = toBaseUuid("FF09")
    }
}
