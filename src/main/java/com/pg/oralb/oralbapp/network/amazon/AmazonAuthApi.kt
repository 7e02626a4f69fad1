/*
 * Defines a Retrofit client for an OAuth token endpoint: requestToken posts form fields to
 * auth/O2/token and Moshi parses the reply into AmazonAuthResponse. GrantType holds the grant_type
 * strings, and the two request data classes default their grantType to those values. requestToken
 * does not take those request classes; callers pass plain strings, such as GrantType.AUTH.value.
 * Each call to create builds a new OkHttp client and Retrofit instance.
 */
package com.pg.oralb.oralbapp.network.amazon

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import okhttp3.OkHttpClient

import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface AmazonAuthApi {
    /**
     * Each constant carries the exact grant_type string sent on the wire, so pass value and not
     * the enum name.
     */
    enum class GrantType(val value: String) {
        REFRESH("refresh_token"),
        AUTH("authorization_code"),
    }
    /**
     * Sends all five fields form-encoded; nothing is sent until the caller runs execute or enqueue
     * on the returned Call.
     */
    @FormUrlEncoded
    @POST("auth/O2/token")
    fun requestToken(
        @Field("code") code: String,
        @Field("client_id") clientId: String,
        @Field("redirect_uri") redirectUri: String,
        @Field("code_verifier") codeVerifier: String,
        @Field("grant_type") grantType: String // authorization_code OR refresh_token
    ): Call<AmazonAuthResponse>
    
    @JsonClass(generateAdapter = true)
    data class AmazonRefreshRequest(
        @Json(name = "grant_type")
        val grantType: String = GrantType.REFRESH.value,
        @Json(name = "refresh_token")
        val refreshToken: String,
        @Json(name = "client_secret")
        val clientSecret: String,
        @Json(name = "client_id")
        val clientId: String
    )
    
    @JsonClass(generateAdapter = true)
    data class AmazonAuthRequest(
        @Json(name = "grant_type")
        val grantType: String = GrantType.AUTH.value,
        val code: String,
        @Json(name = "redirect_uri")
        val redirectUri: String,
        @Json(name = "client_id")
        val clientId: String,
        val code_verifier: String
    )
    
    @JsonClass(generateAdapter = true)
    data class AmazonAuthResponse(
        @Json(name = "access_token")
        val accessToken: String,
        @Json(name = "refresh_token")
        val refreshToken: String,
        @Json(name = "token_type")
        val tokenType: String,
        @Json(name = "expires_in")
        val expiresIn: Int,
    )
    
    companion object {
        // url must end in a slash when it has a path, because Retrofit's baseUrl rejects it
        // otherwise and the relative path could not resolve.
        fun create(url: String): AmazonAuthApi =
            Retrofit.Builder().apply {
                client(OkHttpClient.Builder().build())
                addConverterFactory(MoshiConverterFactory.create())
                baseUrl(url)
            }
                .build().create(AmazonAuthApi::class.java)
    }
}
