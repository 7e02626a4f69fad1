/*
 * Retrofit endpoint for the v3 app config, which takes a country code and returns
 * IotEnvironmentV3.
 */
package codes.alchemy.awskit.config

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface DiscoveryApiV3 {
    @GET("api/v3/app")
    suspend fun getConfig(
        @Header("Authorization") token: String,
        @Query("countryCode") region: String
    ): IotEnvironmentV3
}
