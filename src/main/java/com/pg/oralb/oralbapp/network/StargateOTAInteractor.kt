/*
 * Loads Stargate OTA info on AppScope and reports it through a callback, first as Loading and then
 * as a Result wrapping the repository value or as an Error with the exception message or a
 * fallback text.
 */
package com.pg.oralb.oralbapp.network

import com.pg.oralb.oralbapp.application.AppScope
import com.pg.oralb.oralbapp.data.model.ApiStargateV3OTAInfo
import com.pg.oralb.oralbapp.data.remote.StargateOTARepository
import com.pg.oralb.oralbapp.util.CoroutineUtils
import kotlinx.coroutines.launch

class StargateOTAInteractor(
    private val stargateOTARepository: StargateOTARepository,
    private val loadingDelayMs: Long
) {

    fun getStargateV3OTAInfo(onResult: (ApiStargateV3OTAInfo) -> Unit) {
        AppScope.launch {
            onResult(ApiStargateV3OTAInfo.Loading)
            // The repository call runs inside CoroutineUtils.delayAtLeast with loadingDelayMs, and
            // exceptions are caught inside the block, so the block yields only Result or Error.
            val result = CoroutineUtils.delayAtLeast(loadingDelayMs) {
                try {
                    ApiStargateV3OTAInfo.Result(stargateOTARepository.loadStargateOTAInfo())
                } catch (e: Exception) {
                    ApiStargateV3OTAInfo.Error(e.message ?: "Unexpected error, please try again.")
                }
            }
            when (result) {
                is ApiStargateV3OTAInfo.Result -> onResult(result)
                is ApiStargateV3OTAInfo.Error -> onResult(ApiStargateV3OTAInfo.Error(result.message))
                else -> Unit
            }
        }
    }
}
