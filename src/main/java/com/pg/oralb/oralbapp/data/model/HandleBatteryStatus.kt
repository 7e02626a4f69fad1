/*
 * Tracks a handle's battery level and a charge state derived from it, and exposes both as
 * LiveData. The constructor's level goes through updateBatteryLevel, which stores the level and
 * then classifies it. Callers that read batteryLevel get null while the state is unknown or
 * undefined. Equality and hashing both rest on the current level.
 */
package com.pg.oralb.oralbapp.data.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import timber.log.Timber

class HandleBatteryStatus constructor(
    level: Int = -1
) {
    enum class BatteryChargeState {
        UNDEFINED,
        UNKNOWN,
        CHARGING,
        LOW,
        NORMAL
    }

    private val batteryLevelData = MutableLiveData<Int>(level)
    val batteryLevelLiveData: LiveData<Int> get() = batteryLevelData

    private val chargeStateData = MutableLiveData<BatteryChargeState>(BatteryChargeState.UNKNOWN)
    val chargeStateLiveData: LiveData<BatteryChargeState> get() = chargeStateData

    /**
     * Returns null when the state is UNKNOWN or UNDEFINED, so a level such as -1 or 150 is never
     * reported here.
     */
    val batteryLevel: Int?
        get() = if (chargeStateLiveData.value == BatteryChargeState.UNKNOWN ||
            chargeStateLiveData.value == BatteryChargeState.UNDEFINED) null
        else batteryLevelLiveData.value

    init {
        updateBatteryLevel(level)
    }

    /**
     * The level is set before the state, so an observer of the state can already read the new
     * level.
     */
    fun updateBatteryLevel(newLevel: Int) {
        batteryLevelData.value = newLevel

        when (newLevel) {
            // Battery level below 31% is low level
            in 0..30 -> chargeStateData.value = BatteryChargeState.LOW

            // Battery level from 31% up to 100% is normal
            in 31..100 -> chargeStateData.value = BatteryChargeState.NORMAL

            // -1 means the battery level is not known
            -1 -> chargeStateData.value = BatteryChargeState.UNKNOWN

            // Any other value is unexpected
            else -> {
                chargeStateData.value = BatteryChargeState.UNDEFINED
                Timber.e("Undefined battery level: $newLevel")
            }
        }
    }

    /**
     * Two statuses are equal when their current levels match, with a null level counted as -1.
     */
    override fun equals(other: Any?): Boolean =
        when (other) {
            is Int -> other == batteryLevelLiveData.value
            is HandleBatteryStatus -> this.hashCode() == other.hashCode()
            else -> false
        }

    override fun hashCode(): Int = batteryLevelLiveData.value ?: -1


    val isNormal: Boolean
        get() = chargeStateLiveData.value == BatteryChargeState.NORMAL

    companion object
}
