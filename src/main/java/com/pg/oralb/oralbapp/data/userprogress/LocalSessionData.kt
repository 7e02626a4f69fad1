/*
 * Holds one brushing session as it is stored locally, and converts it into the BLE SDK's
 * SessionData. The data class only carries values, and its equality and copy come from the data
 * class itself. tongueBrushingTime defaults to -1 and ecoSettings to NOT_AVAILABLE when the caller
 * leaves them out. The conversion is an extension declared inside the companion object.
 */
package com.pg.oralb.oralbapp.data.userprogress

import codes.alchemy.oralb.blesdk.data.characteristic.model.BrushSettings
import codes.alchemy.oralb.blesdk.data.characteristic.model.BrushingMode
import codes.alchemy.oralb.blesdk.data.characteristic.model.SessionData

/**
 * Brushing session data
 *
 * @param sessionId id of the session
 * @param startTime start time of the session
 * @param duration brush time
 * @param tongueBrushingTime tongue brushing time
 * @param userId user of the session
 * @param favoriteBrushingMode favorite brushing mode
 * @param maximumPressure100mN maximum pressure, in 100 mN
 * @param averagePressure100mN average pressure, in 100 mN
 * @param lowPressureTime100mS low pressure duration, in 100 ms
 * @param lowPressureEventCount number of low pressure events
 * @param highPressureTime high pressure time
 * @param highPressureEventCount number of high pressure events
 * @param highPressurePenalty high pressure penalty
 * @param lastFullLoad last full battery charge
 * @param configuredBrushingTime configured brush time
 * @param numberOfSectors number of sectors in the session
 * @param onEventCount number of on events
 * @param finalBatteryLevel final battery level
 * @param ecoSettings the eco settings during session @see [BrushSettings.BrushSettingState]
 *
 */
data class LocalSessionData(
    val sessionId: Int,
    val startTime: Long,
    val duration: Int,
    val tongueBrushingTime: Int = -1,
    val userId: Int,
    val favoriteBrushingMode: BrushingMode,
    val maximumPressure100mN: Int,
    val averagePressure100mN: Int,
    val lowPressureTime100mS: Int,
    val lowPressureEventCount: Int,
    val highPressureTime: Int,
    val highPressureEventCount: Int,
    val highPressurePenalty: Int,
    val lastFullLoad: Long,
    val configuredBrushingTime: Int,
    val numberOfSectors: Int,
    val onEventCount: Int,
    val finalBatteryLevel: Int,
    val ecoSettings: BrushSettings.BrushSettingState = BrushSettings.BrushSettingState.NOT_AVAILABLE
) {
    /**
     * An extension declared here can only be called where the companion is in scope, for example
     * after importing LocalSessionData.Companion.toSessionData.
     */
    companion object {
        /**
         * Copies the fields one to one, except that highPressureTime, in seconds, is multiplied by
         * 10 into highPressureTime100mS, so a stored 12 becomes 120. tongueBrushingTime is not
         * passed at all, so its value, including the -1 default, never reaches the result.
         * The SDK's SessionData has no eco settings, so ecoSettings stays on this class.
         */
        fun LocalSessionData.toSessionData(): SessionData = SessionData(
            startTime = startTime,
            duration = duration,
            onEventCount = onEventCount,
            favoriteBrushingMode = favoriteBrushingMode,
            highPressureTime100mS = highPressureTime * 10,
            lowPressureTime100mS = lowPressureTime100mS,
            highPressureEventCount = highPressureEventCount,
            lowPressureEventCount = lowPressureEventCount,
            averagePressure100mN = averagePressure100mN,
            maximumPressure100mN = maximumPressure100mN,
            lastFullLoad = lastFullLoad,
            finalBatteryLevel = finalBatteryLevel,
            configuredBrushingTime = configuredBrushingTime,
            numberOfSectors = numberOfSectors,
            sessionId = sessionId,
            userId = userId
        )
    }
}
