/*
 * Maps a one-byte charger code to a named type. fromValue returns the first constant with an equal
 * value, and UNKNOWN for null or any unlisted byte.
 */
package codes.alchemy.oralbplatform.model.charger

enum class ChargerType(val value: Byte) {
    EXPERIMENTAL(0),
    SEAGATE(-95),
    BOOMBOX_ALEXA(-79),
    BOOMBOX_GOOGLE(-78),
    BETAMAX(-63),
    UNKNOWN(-103);

    companion object {
        fun fromValue(byteValue: Byte?): ChargerType {
            return values().find { it.value == byteValue } ?: UNKNOWN
        }
    }
}
