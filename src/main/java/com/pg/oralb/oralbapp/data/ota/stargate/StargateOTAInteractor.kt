/*
 * Checks a remote firmware service for a charger update and reports one of three outcomes.
 * checkForUpdate first waits, then calls getStargateV3OTAInfo. That method builds the request URL
 * and bearer token from the configuration factory and runs the fetch inside
 * CoroutineUtils.withLoadingDelay. It wraps the reply as Result or any thrown failure as Error.
 * Only an available update leads to a call to getNextTimeSlot.
 */
package com.pg.oralb.oralbapp.data.ota.stargate

import codes.alchemy.oralb.blesdk.data.characteristic.model.ChargerAutoUpdateTime
import com.pg.oralb.oralbapp.data.model.ApiStargateV3OTAInfo
import com.pg.oralb.oralbapp.util.CoroutineUtils
import com.pg.oralb.oralbapp.util.TimeConstants
import java.util.Calendar
import kotlinx.coroutines.delay

class StargateOTAInteractor(
    private val api: StargateOTAApiService,
    private val otaConfigurationFactory: StargateOtaConfigurationFactory,
    private val loadingDelayMs: Long = 500,
    private val getNextTimeSlot: () -> Int = { TimeConstants.getNextTimeSlot(Calendar.getInstance()) }
) {

    companion object {}

    suspend fun checkForUpdate(
        softwareVersion: StargateFirmwareVersion,
        otaCheckDelay: Long = 5000
    ): StargateOtaUpdateResult {
        // Suspends before any network work, so the check always takes at least otaCheckDelay.
        delay(otaCheckDelay)
        return when (val info = getStargateV3OTAInfo()) {
            is ApiStargateV3OTAInfo.Error -> {
                StargateOtaUpdateResult.Error(info.error)
            }

            is ApiStargateV3OTAInfo.Result -> {
                if (info.otaInfo.isUpdateAvailable(softwareVersion)) {
                    val timeSlot = getNextTimeSlot()
                    // toByte keeps only the low 8 bits, so a slot of 300 would become 44.
                    StargateOtaUpdateResult.NeedsUpdate(
                        ChargerAutoUpdateTime(timeSlot.toByte())
                    )
                } else {
                    StargateOtaUpdateResult.NoUpdateNeeded
                }
            }
        }
    }

    private suspend fun getStargateV3OTAInfo(): ApiStargateV3OTAInfo {
        return CoroutineUtils.withLoadingDelay(loadingDelayMs) {
            try {
                val configuration = otaConfigurationFactory.getConfigurationForEnvironment()
                val response = api.fetchOtaInfo(
                    url = configuration.discoveryUrl.url,
                    authorization = "Bearer ${configuration.discoveryToken.token}"
                )
                ApiStargateV3OTAInfo.Result(response)
            } catch (e: Throwable) {
                ApiStargateV3OTAInfo.Error(e)
            }
        }
    }
}
