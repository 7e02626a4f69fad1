/*
 * Builds a WhiteScan whose ScanInteractor comes either from a new BluetoothAPI made from the
 * context or from the caller. The WhiteScan gets whatever listener this builder holds;
 * WhiteScan.setListener can replace it afterwards.
 */
package codes.alchemy.oralb.blesdk.client

import android.content.Context
import codes.alchemy.oralb.blesdk.ble.BluetoothAPI
import codes.alchemy.oralb.blesdk.scan.ScanInteractor

class WhiteScanBuilder(private val context: Context) {

    private var listener: WhiteScanListener? = null

    fun build(): WhiteScan {
        val bluetoothAPI = BluetoothAPI(context)
        val scanInteractor = ScanInteractor(bluetoothAPI)

        return buildWithInteractor(scanInteractor)
    }

    fun buildWithInteractor(scanInteractor: ScanInteractor): WhiteScan {
        return WhiteScan(
            scanInteractor = scanInteractor,
            listener = listener
        )
    }
}
