/*
 * Reports an update state with a size. It also groups the state bytes, integer error codes with a
 * lookup that falls back to GENERAL, and a counter of bytes sent and seconds since start.
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model

import kotlinx.parcelize.Parcelize

@Parcelize
data class OTAInfo(
    val state: State,
    val size: Int,
) : Characteristic() {

    /**
     * Both counts start at 0 and are private, so outside code sees them only through equality and
     * toString.
     */
    data class TransferredBytesOverTime(
       private var bytesSent: Int = 0,
       private var secondsSinceStart: Int = 0
    )

    enum class State(val value: Byte) {
        STANDBY(0x00),
        APP_INITIALIZED(0x11),
        APP_VERIFY_SIZE(0x12),
        APP_READY_FOR_PAYLOAD(0x13),
        APP_UNKNOWN_PAUSE(0x14),
        APP_COMPLETED(0x15),
        APP_COMPLETED_NOT_CHARGED(0x16),
        APP_ERROR(0x1E),
        ERROR((-0x12).toByte()),
        FLASH_STARTED((-0x56).toByte()),
        FLASH_CONFIRMED((-0x01).toByte())
    }

    /**
     * The entries differ only in their top byte, and their lower three bytes are all the same.
     */
    enum class Error(val value: Int) {
        SEND_FIRMWARE_SIZE_AS_PAYLOAD(-0x2f5aa12f),
        SEND_VERIFIED_SIZE(-0x2e5aa12f),
        SIZE_VERIFICATION(-0x2d5aa12f),
        SEND_FLASH(-0x2c5aa12f),
        SEND_INITIALIZE(-0x2b5aa12f),
        HANDLE_PAUSED_TRANSFER(-0x2a5aa12f),
        STATE_OBSERVER(-0x295aa12f),
        SIZE_OBSERVER(-0x285aa12f),
        TRANSFER_PAYLOAD(-0x275aa12f),
        GENERAL(-0x1f5aa12f),
        UNEXPECTED_DATA_ERROR(-0x1e5aa12f),
        INVALID_SIGNATURE_ERROR(-0x1d5aa12f),
        FLASH_WRITE_ERROR(-0x1c5aa12f),
        FILE_SIZE_OUT_OF_RANGE_ERROR(-0x1b5aa12f),
        FILE_TYPE_NOT_SUPPORTED_ERROR(-0x1a5aa12f),
        CLIENT_INITIATED_ERROR(-0x195aa12f),
        FLASH_ERROR_FALLBACK(-0x185aa12f),
        TRANSFER_INTERRUPTED(-0x175aa12f),
        TRANSFER_REFUSED(-0x165aa12f),
        HANDLE_BATTERY_LOW(-0x145aa12f),
        HANDLE_OVER_TEMPERATURE(-0x135aa12f);

        companion object {
            /**
             * Scans values() on each call, and any code not listed, such as 0, maps to GENERAL
             * rather than null.
             */
            fun fromValue(value: Int) = values().firstOrNull { it.value == value } ?: GENERAL
        }
    }


}
