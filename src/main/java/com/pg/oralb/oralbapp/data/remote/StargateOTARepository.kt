package com.pg.oralb.oralbapp.data.remote

import com.pg.oralb.oralbapp.data.model.StargateV3OTAInfo

/**
 * Loads the charger firmware info from the service's base URL.
 */
class StargateOTARepository(private val api: StargateOTAApiService) {
    suspend fun loadStargateOTAInfo(): StargateV3OTAInfo = api.fetchOtaInfo(url = "", authorization = null)
}
