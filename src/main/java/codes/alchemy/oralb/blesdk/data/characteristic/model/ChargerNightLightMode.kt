/*
 * Maps a raw byte to a night light mode, with unmatched bytes giving UNKNOWN.
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model

enum class ChargerNightLightMode(val value: Byte) {
    DISABLED(0),
    SOLID(1),
    BREATHING(2),
    RAINBOW(3),
    COOL(4),
    CUSTOM(5),
    UNKNOWN(-1);

    companion object {
        /**
         * For example, 5 gives CUSTOM and 9 gives UNKNOWN.
         */
        fun findByValue(value: Byte) = values().firstOrNull { it.value == value } ?: UNKNOWN
    }
}
