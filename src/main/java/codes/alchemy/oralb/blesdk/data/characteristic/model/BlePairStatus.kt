/*
 * Pairing state keyed by its raw byte.
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model

enum class BlePairStatus(val value: Byte) {
    NOT_PAIRED(0),
    PAIRED(1),
    UNKNOWN(-1);

    companion object {
        /**
         * This is a linear scan, so a byte such as 5 matches no entry and yields UNKNOWN.
         */
        fun fromValue(value: Byte) = values().find { it.value == value } ?: UNKNOWN
    }
}
