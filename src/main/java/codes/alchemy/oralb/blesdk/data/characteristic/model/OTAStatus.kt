/*
 * Parcelable OTA status with a progress percentage that defaults to 0; unlike its neighbours, it
 * declares no UUID of its own.
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model

import kotlinx.parcelize.Parcelize

@Parcelize
data class OTAStatus(val status: Status, val progressPercent: Int = 0) : Characteristic() {
    enum class Status {
        INITIALIZING, UPLOADING, UPLOAD_COMPLETE, FLASH_SENT, FLASH_CONFIRMED, UPGRADE_CANCELLED
    }
}
