/*
 * Maps charger variants to byte codes. fromValue returns UNKNOWN for null or unlisted codes, such
 * as 0x01.
 */
package com.pg.oralbplatform.model.charger

enum class ChargerType(val value: Byte) {
    EXPERIMENTAL(0x00),
    SEAGATE(-0x5F),
    BOOMBOX_ALEXA(-0x4F),
    BOOMBOX_GOOGLE(-0x4E),
    BETAMAX(-0x3F),
    UNKNOWN(-0x67);

    companion object {
        fun fromValue(value: Byte?): ChargerType {
            return values().firstOrNull { it.value == value } ?: UNKNOWN
        }
    }
}
