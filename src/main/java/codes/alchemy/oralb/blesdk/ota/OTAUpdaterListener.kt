/*
 * Callback contract through which an OTA updater reports status changes, typed errors and
 * free-text error messages.
 */
package codes.alchemy.oralb.blesdk.ota

import codes.alchemy.oralb.blesdk.data.characteristic.model.OTAInfo
import codes.alchemy.oralb.blesdk.data.characteristic.model.OTAStatus

interface OTAUpdaterListener {
    fun onStatusChanged(status: OTAStatus)

    fun onOtaError(otaError: OTAInfo.Error)
    fun onErrorMessage(message: String)
}
