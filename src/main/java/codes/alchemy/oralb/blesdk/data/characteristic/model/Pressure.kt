/*
 * Parcelable pressure reading with flags for high pressure and reduced motor speed, plus an
 * advanced state and two timestamp and force records, under the UUID built from FF0B. Every field
 * after the two flags has a default.
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model

import kotlinx.parcelize.Parcelize

@Parcelize
data class Pressure(
    val isHighPressure: Boolean,
    val isMotorSpeedReduced: Boolean,
    val advancedPressureState: State = State.LOW_PRESSURE,
    private val recordATimestamp: Int = 0,
    val recordAForce: Int = 0,
    private val recordBTimeStamp: Int = 0,
    private val recordBForce: Int = 0,
    private val identifier: Byte = 0
) : Characteristic() {
    /**
     * Each state carries its byte code, 0x00 for low up to 0x02 for high; low pressure is the
     * constructor default.
     */
    @Suppress("unused")
    enum class State(val value: Byte) { LOW_PRESSURE(0x00), NORMAL_PRESSURE(0x01), HIGH_PRESSURE(0x02) }

    companion object {
        val serviceUuid = toBaseUuid("FF0B")
    }
}
