/*
 * Wraps an RxAndroidBle BackgroundScanner so that one device, matched by MAC address, can be
 * scanned for in low-power mode. Results arrive through a PendingIntent instead of an observable.
 * The secondary constructors build the wrapper from an RxBleClient or from a Context. stopScan
 * must be given the same PendingIntent that was passed to startScan, because that intent
 * identifies the scan.
 */
package codes.alchemy.oralb.blesdk.scan

import android.app.PendingIntent
import android.content.Context
import androidx.annotation.RequiresApi
import com.polidea.rxandroidble2.RxBleClient
import com.polidea.rxandroidble2.scan.BackgroundScanner
import com.polidea.rxandroidble2.scan.ScanFilter
import com.polidea.rxandroidble2.scan.ScanSettings

/**
 * BLE Background Scanner with RxAndroidBLE library.
 */
@RequiresApi
class RxBLEBackgroundScanner(private val backgroundScanner: BackgroundScanner) : BLEBackgroundScanner {

    /**
     * Uses the background scanner taken from the given client.
     */
    constructor(rxBleClient: RxBleClient) : this(rxBleClient.getBackgroundScanner())

    /**
     * Builds an RxBleClient from the context and delegates to the client constructor.
     */
    constructor(context: Context) : this(RxBleClient.create(context))

    /**
     * Start scanning for a given device.
     *
     * @param macAddress - the Mac address of the BLE device that is scanned for.
     * @param pendingIntent - the PendingIntent that is used to activate scan callbacks.
     */
    fun startScan(macAddress: String, pendingIntent: PendingIntent) {
        // Registers the intent with settings built from SCAN_MODE_LOW_POWER and a filter built
        // from macAddress. Matches are delivered as intents and nothing is returned. Nothing here
        // ends the scan; only stopScan with the same intent does.
        backgroundScanner.scanBleDeviceInBackground(
                pendingIntent,
                ScanSettings.Builder()
                        .setScanMode(ScanSettings.SCAN_MODE_LOW_POWER)
                        .build(),
                ScanFilter.Builder()
                        .setDeviceAddress(macAddress)
                        .build()
        )
    }

    /**
     * Used in tandem with [startScan] to stop the scanning process of a given BLE scanner based on
     * which PendingIntent is used.
     *
     * @param pendingIntent - the PendingIntent that is used to activate scan callbacks.
     */
    fun stopScan(pendingIntent: PendingIntent) = backgroundScanner.stopBackgroundBleScan(pendingIntent)

}
