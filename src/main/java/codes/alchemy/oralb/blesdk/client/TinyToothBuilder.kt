/*
 * Assembles a TinyTooth. build creates a BluetoothAPI from the context and a CharacteristicParser,
 * wraps both in a BackgroundBluetoothInteractor, and passes that to buildWith, which pairs it with
 * the stored listener.
 */
package codes.alchemy.oralb.blesdk.client

import android.content.Context
import codes.alchemy.oralb.blesdk.ble.BluetoothAPI
import codes.alchemy.oralb.blesdk.data.characteristic.CharacteristicParser
import codes.alchemy.oralb.blesdk.devices.BackgroundBluetoothInteractor

class TinyToothBuilder(private val context: Context) {

    /**
     * Given to every TinyTooth this builder creates; it stays null unless it is assigned.
     */
    private var listener: TinyToothBrushListener? = null

    fun build() : TinyTooth {
        val bluetoothAPI = BluetoothAPI(context)
        val characteristicParser = CharacteristicParser()

        val backgroundBluetoothInteractor = BackgroundBluetoothInteractor(
            bluetoothAPI,
            characteristicParser
        )

        return buildWith(backgroundBluetoothInteractor)
    }

    /**
     * Takes a ready interactor in place of the one that build would create.
     */
    fun buildWith(backgroundBluetoothInteractor: BackgroundBluetoothInteractor) =
        TinyTooth(backgroundBluetoothInteractor, listener)


}
