/*
 * Maps a raw byte to a date display mode; any byte without a matching entry resolves to UNKNOWN.
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model

enum class ChargerDateShowMode(val value: Byte) {
    DISABLED(0),
    MM_DD(1),
    DD_MM(2),
    UNKNOWN(-1);

    companion object {
        /**
         * For example, 2 gives DD_MM and 9 gives UNKNOWN.
         */
        fun findByValue(value: Byte) = values().firstOrNull { it.value == value } ?: UNKNOWN
    }
}
