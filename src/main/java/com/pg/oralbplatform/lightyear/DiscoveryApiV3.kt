/*
 * Declares two Retrofit suspend calls: a discovery request whose token goes unchanged into the
 * Authorization header, and a GET of a caller-supplied URL returned as a string.
 */
package com.pg.oralbplatform.lightyear

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query
import retrofit2.http.Url

interface DiscoveryApiV3 {
    @GET("api/v3/app")
    suspend fun getDiscoveryV3(
        @Header("Authorization") token: String,
        @Query("countryCode") countryCode: String
    ): DiscoveryV3

    @GET()
    suspend fun fetchUrl(
        @Url url: String
    ): String?
}
