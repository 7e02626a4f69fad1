/*
 * Retrofit endpoints for the v2 config, sent with an auth header and locale query, plus a root CA
 * download from a full URL.
 */
package codes.alchemy.awskit.config

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query
import retrofit2.http.Url

interface DiscoveryApi {
    @GET("api/v2/config")
    suspend fun getConfig(
        @Header("Authorization") token: String,
        @Query("locale") region: String
    ): IotEnvironment

    @GET
    suspend fun getRootCA(@Url url: String): String
}
