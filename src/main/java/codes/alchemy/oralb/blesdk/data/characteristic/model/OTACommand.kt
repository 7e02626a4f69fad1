/*
 * Wraps one OTA command, stored privately, with its UUID built from "FF81".
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model

import kotlinx.parcelize.Parcelize

@Parcelize
data class OTACommand(
    private val command: Command
) : Characteristic() {
    /**
     * Each constant carries its own byte code, and the codes are distinct, from 0x00 to 0x1E.
     */
    enum class Command(
        val value: Byte
    ) {
        STANDBY(0x00),
        INITIALIZE(0x11),
        FINISH_UPLOAD(0x13),
        FLASH_FIRMWARE(0x1A),
        RESET(0x1B),
        ERROR(0x1E)
    }

    companion object {
        val uuid = toBaseUuid("FF81")
    }

}
