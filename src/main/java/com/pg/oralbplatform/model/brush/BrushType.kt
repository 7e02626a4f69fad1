/*
 * Maps each toothbrush variant to a one-byte code and back, with UNKNOWN as the fallback.
 */
package com.pg.oralbplatform.model.brush

enum class BrushType(val value: Byte) {
    /**
     * Byte is signed, so negative literals in -0x80..0x7F are valid codes.
     */
    UNKNOWN(-0x67),
    EXPERIMENTAL(-0x01),
    D36_EXPERIMENTAL(0x3F),
    D36_X_MODE(0x00),
    D36_6_MODE(0x01),
    D36_5_MODE(0x02),
    D21_EXPERIMENTAL(0x7F),
    D21_X_MODE(0x40),
    D21_4_MODE(0x41),
    D21_3_MODE(0x42),
    D21_3_MODE_WHITENING(0x45),
    D21_2A_MODE(0x43),
    D21_2B_MODE(0x44),
    D21_1_MODE(0x46),
    D706_X_MODE(0x70),
    D706_6_MODE(0x71),
    D706_5_MODE(0x72),
    D701_X_MODE(0x20),
    D701_6_MODE(0x21),
    D701_5_MODE(0x22),
    D700_5_MODE(0x27),
    D700_4_MODE(0x28),
    D700_6_MODE(0x29),
    D601_X_MODE(0x50),
    D601_5_MODE(0x51),
    D601_4_MODE(0x52),
    D601_3A_MODE(0x53),
    D601_2A_MODE(0x54),
    D601_2B_MODE(0x55),
    D601_3B_MODE(0x56),
    D601_1_MODE(0x57),
    SONOS_X_MODE(0x30),
    SONOS(0x31),
    SONOS_BIG_TI(0x32),
    SONOS_M6(0x33),
    SONOS_GALAXY(0x34);

    companion object {
        /**
         * Scans values() in order. Every code is distinct, so at most one entry matches. A null or
         * unlisted byte, such as 0x35, yields UNKNOWN.
         */
        fun fromValue(value: Byte?): BrushType {
            return values().firstOrNull { it.value == value } ?: UNKNOWN
        }
    }
}
