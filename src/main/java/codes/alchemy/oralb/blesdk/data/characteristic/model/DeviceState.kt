package codes.alchemy.oralb.blesdk.data.characteristic.model

import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * State of the device.
 *
 * @param state The state that the device is in.
 * @param subState The sub-state that the device is in.
 */
@Parcelize
class DeviceState(
    val state: State,
    private val subState: SubState
) : Characteristic() {

    /**
     * Equality needs both state and subState to match, so readings with the same state but a
     * different subState are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeviceState) return false

        if (state != other.state) return false
        if (subState != other.subState) return false

        return true
    }

    /**
     * Hashes the same two fields that equals compares, so equal instances always hash alike.
     */
    override fun hashCode(): Int {
        var result = state.hashCode()
        result = 31 * result + subState.hashCode()
        return result
    }

    override fun toString(): String {
        return "DeviceState(state=$state, subState=$subState)"
    }

    enum class State(val value: Byte) {
        UNKNOWN(0),

        INIT(1),
        IDLE(2),
        RUN(3),
        CHARGE(4),
        SETUP(5),
        FLIGHT_MENU(6),
        CHARGE_FORBIDDEN(7),
        PRE_RUN(8),
        POST_RUN(9),

        FINAL_TEST(0x71),
        PCB_TEST(0x72),
        SLEEP(0x73),
        TRANSPORT(0x74),
        CALIBRATION_TEST(0x75)
    }

    /**
     * Values for the sub-state byte.
     *
     * @param value The value maintained on the characteristic.
     */
    enum class SubState(val value: Byte) {
        /**
         * As a signed Byte, -1 is 0xFF on the wire.
         */
        UNKNOWN(-1),
        TRANSPORT_DISABLED_DEACTIVATE_TIMER_DISABLED(0),
        TRANSPORT_ENABLED_DEACTIVATE_TIMER_DISABLED(1),
        TRANSPORT_ENABLED_DEACTIVATE_TIMER_ENABLED(3)
    }

    companion object {
        val serviceUuid: UUID = toBaseUuid("FF04")
    }
}
