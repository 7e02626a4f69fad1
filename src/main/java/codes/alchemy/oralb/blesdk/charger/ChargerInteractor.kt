package codes.alchemy.oralb.blesdk.charger

import codes.alchemy.blesdk.core.a.BluetoothApi
import codes.alchemy.oralb.blesdk.c.a.CharacteristicParser

class ChargerInteractor (
    bluetoothAPI: BluetoothApi,
    characteristicParser: CharacteristicParser
){
    /**
     * Unchecked, so callers are not forced to catch pairing failures.
     */
    class PairingFailedException : RuntimeException("Pairing to device failed")


}
