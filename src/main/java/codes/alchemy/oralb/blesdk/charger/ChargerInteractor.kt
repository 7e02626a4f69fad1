/*
 * Declares a charger interactor built from a Bluetooth API and a characteristic parser, plus a
 * pairing-failure exception.
 */
package codes.alchemy.oralb.blesdk.charger

import codes.alchemy.oralb.blesdk.ble.BluetoothAPI
import codes.alchemy.oralb.blesdk.data.characteristic.CharacteristicParser

class ChargerInteractor (
    bluetoothAPI: BluetoothAPI,
    characteristicParser: CharacteristicParser
){
    /**
     * Unchecked, with a fixed message, so callers need not declare or catch it.
     */
    class PairingFailedException : RuntimeException("Pairing to device failed")


}
