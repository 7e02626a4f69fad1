/*
 * Lists firmware-update stages and failures as fixed log messages for the Embrace log. Every
 * constant keeps the default prefix and supplies only its message text.
 */
package com.pg.oralb.oralbapp.network.logging

enum class EmbraceOTAStatus(
    val prefix: String = "[Android - OTA]",
    val message: String,
) : EmbraceMessage {
    SKIPPED(message = "Firmware update ignored"),
    TRANSFER_STARTED(message = "Transfer started"),
    TRANSFER_SUCCEEDED(message = "Transfer succeeded!"),
    FLASH_STARTED(message = "Flash started"),
    FLASH_SUCCEEDED(message = "Flash succeeded"),
    FLASH_DID_ERROR(message = "Error flashing handle"),
    HANDLE_METADATA_UPDATE_FAILED(message = "Error trying to update the new brush metadata"),
    HANDLE_DISCONNECT(message = "Handle connection lost"),
    TRANSFER_ERROR(message = "Error transferring firmware image"),
    HANDLE_PROPERTIES(message = "Handle properties"),
    /**
     * This semicolon ends the constant list so that members can follow.
     */
    ;

    /**
     * Joins the prefix and message with one space, so SKIPPED gives "[Android - OTA] Firmware
     * update ignored".
     */
    val fullMessage: String
        get() = "$prefix $message"
}
