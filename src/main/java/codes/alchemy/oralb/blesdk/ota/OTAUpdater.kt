package codes.alchemy.oralb.blesdk.ota

import codes.alchemy.oralb.blesdk.devices.model.Brush

/**
 * Per-brush OTA operations. Results arrive through the listener, not through return values.
 */
interface OTAUpdater {
    fun getCurrentOTAStatus(brush: Brush)
    fun updateOTA(brush: Brush, firmware: ByteArray)

    /**
     * Sets the delay used when sending OTA packets.
     */
    fun setOTADelay(milliseconds: Long)
    fun flashOTA(brush: Brush)

    fun stopOTA(brush: Brush)

    fun setListener(listener: OTAUpdaterListener?)
}
