/*
 * Maps a one-byte code to a named brush type. fromValue turns a raw byte into a constant and falls
 * back to UNKNOWN.
 */
package codes.alchemy.oralbplatform.model.brush

enum class BrushType(val value: Byte) {
    UNKNOWN(-103),
    EXPERIMENTAL(-1),
    D36_EXPERIMENTAL(63),
    D36_X_MODE(0),
    D36_6_MODE(1),
    D36_5_MODE(2),
    D21_EXPERIMENTAL(127),
    D21_X_MODE(64),
    D21_4_MODE(65),
    D21_3_MODE(66),
    D21_3_MODE_WHITENING(69),
    D21_2A_MODE(67),
    D21_2B_MODE(68),
    D21_1_MODE(70),
    D706_X_MODE(112),
    D706_6_MODE(113),
    D706_5_MODE(114),
    D701_X_MODE(32),
    D701_6_MODE(33),
    D701_5_MODE(34),
    D700_5_MODE(39),
    D700_4_MODE(40),
    D700_6_MODE(41),
    D601_X_MODE(80),
    D601_5_MODE(81),
    D601_4_MODE(82),
    D601_3A_MODE(83),
    D601_2A_MODE(84),
    D601_2B_MODE(85),
    D601_3B_MODE(86),
    D601_1_MODE(87),
    SONOS_X_MODE(48),
    SONOS(49),
    SONOS_BIG_TI(50),
    SONOS_M6(51),
    SONOS_GALAXY(52);

    companion object {
        /**
         * Scans the constants in declaration order and returns the first whose value equals
         * byteValue. A null argument never matches, because every value is a non-null Byte, so
         * null gives UNKNOWN. Any unlisted byte, such as 3, also gives UNKNOWN, and so does -103,
         * because that is UNKNOWN's own value.
         */
        fun fromValue(byteValue: Byte?): BrushType {
            return values().find { it.value == byteValue } ?: UNKNOWN
        }
    }
}
