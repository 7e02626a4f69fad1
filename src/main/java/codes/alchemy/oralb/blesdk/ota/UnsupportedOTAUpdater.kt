/*
 * Implements OTAUpdater for brushes without OTA support. setListener stores the listener, and
 * every other operation only sends an error message naming the call. Messages that receive a brush
 * also name its device type and protocol version, and no Bluetooth work is done.
 */
package codes.alchemy.oralb.blesdk.ota

import codes.alchemy.oralb.blesdk.devices.model.Brush

class UnsupportedOTAUpdater : OTAUpdater {

    /**
     * Null until setListener is called. Until then, each call has no effect.
     */
    var listener: OTAUpdaterListener? = null
        private set

    override fun getCurrentOTAStatus(brush: Brush) {
        listener?.onErrorMessage("getCurrentOTAStatus called on an unsupported brush: ${brush.deviceType} (Protocol ${brush.protocolVersion.version})")
    }

    override fun updateOTA(brush: Brush, firmware: ByteArray) {
        listener?.onErrorMessage("updateOTA called on an unsupported brush: ${brush.deviceType} (Protocol ${brush.protocolVersion.version})")
    }

    override fun flashOTA(brush: Brush) {
        listener?.onErrorMessage("flashOTA called on an unsupported brush: ${brush.deviceType} (Protocol ${brush.protocolVersion.version})")
    }

    override fun stopOTA(brush: Brush) {
        listener?.onErrorMessage("stopOTA called on an unsupported brush: ${brush.deviceType} (Protocol ${brush.protocolVersion.version})")
    }

    /**
     * No brush is passed here, so the message cannot name the device.
     */
    override fun setOTADelay(milliseconds: Long) {
        listener?.onErrorMessage("setOTADelay called on an unsupported brush")
    }

    override fun setListener(listener: OTAUpdaterListener?) {
        this.listener = listener
    }
}
