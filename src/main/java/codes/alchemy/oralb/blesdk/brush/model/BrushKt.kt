/*
 * Decides, per brush type, whether a scan record passes as a brush; BrushFilter calls it after
 * matching the type from byte 5.
 */
package codes.alchemy.oralb.blesdk.brush.model

fun Brush.Type.isCriteriaMet(scanRecord: ByteArray): Boolean {
    // The when covers the types by name with no else, so adding a Brush.Type constant without
    // putting it in a branch stops this from compiling.
    return when (this) {
        // These types pass without inspecting the record, UNKNOWN and EXPERIMENTAL included.
        Brush.Type.D36_EXPERIMENTAL,
        Brush.Type.D36_X_MODE,
        Brush.Type.D36_6_MODE,
        Brush.Type.D36_5_MODE,
        Brush.Type.D21_EXPERIMENTAL,
        Brush.Type.D21_X_MODE,
        Brush.Type.D21_4_MODE,
        Brush.Type.D21_3_MODE,
        Brush.Type.D21_2A_MODE,
        Brush.Type.D21_2B_MODE,
        Brush.Type.D21_3_MODE_WHITENING,
        Brush.Type.D21_1_MODE,
        Brush.Type.D601_2A_MODE,
        Brush.Type.D601_X_MODE,
        Brush.Type.D601_1_MODE,
        Brush.Type.D601_2B_MODE,
        Brush.Type.D601_3A_MODE,
        Brush.Type.D601_3B_MODE,
        Brush.Type.D601_4_MODE,
        Brush.Type.D601_5_MODE,
        Brush.Type.D700_4_MODE,
        Brush.Type.D700_5_MODE,
        Brush.Type.D700_6_MODE,
        Brush.Type.D701_X_MODE,
        Brush.Type.D701_5_MODE,
        Brush.Type.D701_6_MODE,
        Brush.Type.D706_X_MODE,
        Brush.Type.D706_5_MODE,
        Brush.Type.D706_6_MODE,
        Brush.Type.UNKNOWN,
        Brush.Type.EXPERIMENTAL -> true

        Brush.Type.SONOS_X_MODE,
        Brush.Type.SONOS,
        Brush.Type.SONOS_BIG_TI,
        Brush.Type.SONOS_M6,
        Brush.Type.SONOS_GALAXY -> {
            // Passes when bit 0x08 or bit 0x04 of byte 8 is set: 0x0C and 0x04 pass, while 0x02
            // fails. It reads index 8, so the record must hold at least nine bytes.
            if (scanRecord[8].toInt().and(0X08) == 8 || scanRecord[8].toInt().and(0X04) == 4) {
                true
            } else {
                false
            }
        }
    }
}
