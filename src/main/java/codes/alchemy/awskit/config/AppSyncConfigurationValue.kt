/*
 * Holds an AppSync API URL, region and auth mode, read from and written to capitalized JSON keys
 * by a generated Moshi adapter.
 */
package codes.alchemy.awskit.config

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppSyncConfigurationValue(
    @Json(name = "ApiUrl") val apiUrl: String,
    @Json(name = "Region") val region: String,
    @Json(name = "AuthMode") val authMode: String,
)
