/*
 * Accepts a peripheral as a brush when its manufacturer data has the expected marker bytes and a
 * known brush type that meets that type's criteria.
 */
package codes.alchemy.oralb.blesdk.scan.model

import codes.alchemy.oralb.blesdk.ble.Filter
import codes.alchemy.oralb.blesdk.ble.PGPeripheral
import codes.alchemy.oralb.blesdk.devices.model.Brush
import codes.alchemy.oralb.blesdk.devices.model.isCriteriaMet

import java.util.NoSuchElementException

class BrushFilter(
    private val requireButtonPressForSonos: Boolean,
) : Filter {
    override fun matches(pgPeripheral: PGPeripheral): Boolean {
        val bytes = pgPeripheral.manufacturerData
        // The size check guarantees at least 6 bytes, so reading index 5 is in range.
        if (bytes.size > 5 &&
            bytes[2] == 0xDC.toByte() &&
            bytes[3] == 0x00.toByte()
        ) {
            // first throws when no type value matches byte 5. The catch turns that into a
            // non-match.
            try {
                // byte 5 identifies the brush type; unknown types do not match
                return Brush.Type.values().first { type -> type.value == bytes[5].toUByte().toInt() }
                    .isCriteriaMet(bytes, requireButtonPressForSonos)
            } catch (e: NoSuchElementException) {
            }
        }
        return false
    }

}
