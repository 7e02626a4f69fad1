/*
 * Assembles a WhiteTooth from a BluetoothInteractor together with the brush and charger listeners
 * the builder holds.
 */
package codes.alchemy.oralb.blesdk.client

import android.content.Context
import codes.alchemy.oralb.blesdk.ble.BluetoothAPI
import codes.alchemy.oralb.blesdk.data.characteristic.CharacteristicParser
import codes.alchemy.oralb.blesdk.devices.BluetoothInteractor

class WhiteToothBuilder(private val context: Context) {
    private var brushListener: WhiteToothBrushListener? = null
    private var chargerListener: WhiteToothChargerListener? = null

    /**
     * Each call creates a new BluetoothAPI from the context, a new CharacteristicParser and a new
     * BluetoothInteractor that joins them. It then goes through buildWithInteractor, so both paths
     * pass the listeners the same way.
     */
    fun build(): WhiteTooth {
        val bluetoothAPI = BluetoothAPI(context)
        val characteristicParser = CharacteristicParser()
        val bluetoothInteractor = BluetoothInteractor(bluetoothAPI, characteristicParser)

        return buildWithInteractor(bluetoothInteractor)
    }

    fun buildWithInteractor(bluetoothInteractor: BluetoothInteractor): WhiteTooth {
        return WhiteTooth(
            bluetoothInteractor = bluetoothInteractor,
            brushListener = brushListener,
            chargerListener = chargerListener
        )
    }
}
