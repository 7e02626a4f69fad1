/*
 * Retrofit GET endpoint that returns app info as a raw string for a token and a country code.
 */
package unnamed

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface AppApi {
    @GET("api/v3/app")
    suspend fun getAppInfo(
        @Header("Authorization") token: String,
        @Query("countryCode") countryCode: String,
    ): String
}
