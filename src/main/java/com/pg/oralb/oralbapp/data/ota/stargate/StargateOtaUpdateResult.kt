/*
 * Sealed outcome of an update check: NeedsUpdate carries the scheduled slot, and Error carries the
 * caught failure.
 */
package com.pg.oralb.oralbapp.data.ota.stargate

import codes.alchemy.oralb.blesdk.data.characteristic.model.ChargerAutoUpdateTime

sealed class StargateOtaUpdateResult {
    data object NoUpdateNeeded : StargateOtaUpdateResult()
    data class NeedsUpdate(val timeSlot: ChargerAutoUpdateTime) : StargateOtaUpdateResult()
    data class Error(val error: Throwable) : StargateOtaUpdateResult()
}
