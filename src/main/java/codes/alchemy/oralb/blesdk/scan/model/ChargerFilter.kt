package codes.alchemy.oralb.blesdk.scan.model

import codes.alchemy.oralb.blesdk.ble.Filter
import codes.alchemy.oralb.blesdk.ble.PGPeripheral
import codes.alchemy.oralb.blesdk.devices.model.Charger

/**
 * Accepts a peripheral as a charger when the type read from byte 5 of its manufacturer data is one
 * of the four listed types.
 */
object ChargerFilter : Filter {
    private val supportedTypes = listOf(
        Charger.Type.SEAGATE,
        Charger.Type.BOOMBOX_ALEXA,
        Charger.Type.BOOMBOX_GOOGLE,
        Charger.Type.STARGATE
    )

    override fun matches(pgPeripheral: PGPeripheral): Boolean =
        if (pgPeripheral.manufacturerData.size > 9) {
            supportedTypes.contains(Charger.Type.valueOf(pgPeripheral.manufacturerData[5]))
        } else {
            false
        }
}
