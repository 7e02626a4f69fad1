/*
 * Lists the charger firmware update steps logged for analytics; each pairs a shared prefix with a
 * step message.
 */
package unnamed

enum class FirmwareUpdateEvent(val prefix: String = "[Android - Charger FW Update]", val message: String) {
    GATE_DEFERRED(message = "Provisioning deferred for firmware update"),
    PROMPT_SHOWN(message = "Update required prompt shown"),
    CONTINUE_TAPPED(message = "User started the update"),
    UPDATE_WINDOW_SET(message = "Immediate update window set"),
    SUCCEEDED(message = "Update complete"),
    FAILED(message = "Update failed"),
    TRY_AGAIN_TAPPED(message = "User retried the update"),
    REMIND_ME_LATER(message = "User postponed the update");

    /**
     * For example, FAILED gives "[Android - Charger FW Update] Update failed".
     */
    val fullMessage: String get() = "$prefix $message"
}
