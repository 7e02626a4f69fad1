/*
 * Decides from a raw scan record whether a discovered brush of a given Brush.Type should be
 * accepted. Every type outside the Sonos and HCB group is accepted unconditionally. Types in that
 * group are accepted unconditionally too, unless the caller asks for a button press; then they
 * pass only if the scan record carries one of two flag bits.
 */
package codes.alchemy.oralb.blesdk.devices.model

/**
 * Returns true to accept the device. The when is an exhaustive expression over Brush.Type with no
 * else, so adding an enum entry forces a decision here at compile time.
 */
fun Brush.Type.isCriteriaMet(scanRecord: ByteArray, requireButtonPressForSonos: Boolean): Boolean {
    return when (this) {
        Brush.Type.UNKNOWN -> true
        Brush.Type.EXPERIMENTAL -> true
        Brush.Type.D36_EXPERIMENTAL -> true
        Brush.Type.D36_X_MODE -> true
        Brush.Type.D36_6_MODE -> true
        Brush.Type.D36_5_MODE -> true
        Brush.Type.D21_EXPERIMENTAL -> true
        Brush.Type.D21_X_MODE -> true
        Brush.Type.D21_4_MODE -> true
        Brush.Type.D21_3_MODE -> true
        Brush.Type.D21_2A_MODE -> true
        Brush.Type.D21_2B_MODE -> true
        Brush.Type.D21_3_MODE_WHITENING -> true
        Brush.Type.D21_1_MODE -> true
        Brush.Type.D601_2A_MODE -> true
        Brush.Type.D601_X_MODE -> true
        Brush.Type.D601_1_MODE -> true
        Brush.Type.D601_2B_MODE -> true
        Brush.Type.D601_3A_MODE -> true
        Brush.Type.D601_3B_MODE -> true
        Brush.Type.D601_4_MODE -> true
        Brush.Type.D601_5_MODE -> true
        Brush.Type.D700_4_MODE -> true
        Brush.Type.D700_5_MODE -> true
        Brush.Type.D700_6_MODE -> true
        Brush.Type.D701_X_MODE -> true
        Brush.Type.D701_5_MODE -> true
        Brush.Type.D701_6_MODE -> true
        Brush.Type.D706_X_MODE -> true
        Brush.Type.D706_5_MODE -> true
        Brush.Type.D706_6_MODE -> true
        Brush.Type.D706_X_MODE_CHINA -> true
        Brush.Type.D706_5_MODE_CHINA -> true
        Brush.Type.D706_6_MODE_CHINA -> true
        Brush.Type.SONOS_X_MODE,
        Brush.Type.SONOS,
        Brush.Type.SONOS_BIG_TI,
        Brush.Type.SONOS_G4,
        Brush.Type.SONOS_G5,
        Brush.Type.SONOS_EPLATFORM,
        Brush.Type.HCB_G5,
        Brush.Type.HCB_EPLATFORM -> {
            // if buttonPress is required, check it is set in the manufacturer data
            if (requireButtonPressForSonos) {
                // Byte 8 passes if bit 3 (0x08) or bit 2 (0x04) is set: 0x0C or 0x04 passes, 0x02
                // fails. The record must hold at least nine bytes, otherwise indexing throws
                // ArrayIndexOutOfBoundsException.
                scanRecord[8].toInt().and(0x08) == 0x08 ||
                        scanRecord[8].toInt().and(0x04) == 0x04
            } else true
        }
    }
}
