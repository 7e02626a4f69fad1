package com.pg.oralb.oralbapp.data.remote

import com.pg.oralb.oralbapp.data.model.StargateV3OTAInfo
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Url

/**
 * Retrofit API of the charger firmware (OTA) service; its base URL is the string
 * stargate_ota_base_url.
 */
interface StargateOTAApiService {
    /** Reads the newest charger firmware info at [url]; a null [authorization] sends no header. */
    @GET
    suspend fun fetchOtaInfo(@Url url: String, @Header("Authorization") authorization: String?): StargateV3OTAInfo
}
