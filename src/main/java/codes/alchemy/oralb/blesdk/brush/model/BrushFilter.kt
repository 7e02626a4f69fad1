/*
 * Decides whether a scanned peripheral is a brush. The scan record needs at least six bytes and
 * fixed values at indices 2 and 3. Its byte 5 must match a Brush.Type whose isCriteriaMet then
 * accepts the whole record.
 */
package codes.alchemy.oralb.blesdk.brush.model

import codes.alchemy.blesdk.core.peripheral.PeripheralFilter
import codes.alchemy.blesdk.core.peripheral.PgPeripheral

import java.util.NoSuchElementException

object BrushFilter : PeripheralFilter {
    override fun apply(pgPeripheral: PgPeripheral): Boolean {
        var isBrush = false
        val record = pgPeripheral.scanRecord
        if (record.size >= 6) {
            if (record[2] != 0xDC.toByte()) return false
            if (record[3] != 0x00.toByte()) return false
            try {
                // find device type
                val type = Brush.Type.values().first { it.value == record[5] }
                // determine if the scan record meets criteria to be counted as a brush
                isBrush = type.isCriteriaMet(record)
            } catch (ex: NoSuchElementException) {
                // No Brush.Type value equals byte 5, so the record is not treated as a brush.
                isBrush = false
            }
        }
        return isBrush
    }
}
