package codes.alchemy.oralb.blesdk.client

import codes.alchemy.oralb.blesdk.devices.model.Brush
import codes.alchemy.oralb.blesdk.devices.model.Charger

/**
 * Scan results arrive on the scan stream's thread. Errors from the global RxJava handler arrive on
 * the main looper instead.
 */
interface WhiteScanListener {
    /**
     * This callback is triggered if a brush is found while scanning
     * , this callback returns the known brush
     *
     * @param brush the discovered brush object
     */
    fun onBrushFound(brush: Brush)

    /**
     * This callback is triggered if a charger is found while scanning
     * , this callback returns the discovered charger.
     *
     * @param charger the discovered charger object
     */
    fun onChargerFound(charger: Charger)

    /**
     * This callback is triggered if an error occured.
     *
     * @param error the error
     */
    fun onError2(error: Throwable)
}
