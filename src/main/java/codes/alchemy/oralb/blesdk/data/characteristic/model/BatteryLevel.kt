/*
 * Parcelable snapshot of battery data for the characteristic at base UUID FF05: a charge level and
 * seconds left, plus optional voltage, current, temperature, capacity and state readings that
 * default to null when not given.
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model

import java.util.UUID
import kotlinx.parcelize.Parcelize

@Parcelize
data class BatteryLevel(
    private val level: Int,
    private val secondsLeft: Int,
    private val voltageMilliVolts: Int? = null,
    private val currentMilliAmperes: Int? = null,
    private val temperatureCelsius: Int? = null,
    private val availableSocPercent: Int? = null,
    private val dischargeCapacityMilliAmpereSeconds: Long? = null,
    private val currentConditionRemainingCapacityMilliAmpereSeconds: Long? = null,
    private val socHandlerState: Int? = null
) : Characteristic() {

    fun getLevel() = level

    companion object {
        val uuid: UUID = Characteristic.toBaseUuid("FF05")
    }
}
