package codes.alchemy.oralb.blesdk.data.characteristic.model

import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Characteristic of the legacy OTA update command.
 *
 * @param command The OTA command.
 */
@Parcelize
class LegacyOTACommand(
    private val command: Command
) : Characteristic() {

    /**
     * The OTA command.
     *
     * @param value The value maintained on the characteristic description of the OTA command.
     */
    enum class Command(val value: Byte) {
        /**
         * Values are sparse: STANDBY is 0x00 and the rest lie in 0x11–0x1E, so ordinals do not
         * match bytes.
         */
        STANDBY(0x00),

        INITIALIZE(0x11),
        VERIFIED_SIZE(0x12),
        FLASH_FIRMWARE(0x1A),
        RESET(0x1B),
        ERROR(0x1E)
    }

    /**
     * Equality depends only on the command.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LegacyOTACommand) return false

        if (command != other.command) return false

        return true
    }

    override fun hashCode(): Int {
        return command.hashCode()
    }

    override fun toString(): String {
        return "LegacyOTACommand(command=$command)"
    }

    companion object {
        val serviceUuid: UUID = toBaseUuid("FF81")
    }
}
