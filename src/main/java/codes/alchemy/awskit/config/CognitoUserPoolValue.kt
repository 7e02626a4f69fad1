/*
 * Holds one profile's Cognito settings under capitalised JSON keys; only IdentityPoolId may be
 * null or absent.
 */
package codes.alchemy.awskit.config

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CognitoUserPoolValue(
    @Json(name = "AppClientSecret") val appClientSecret: String,
    @Json(name = "AppClientId") val appClientId: String,
    @Json(name = "PoolId") val poolId: String,
    @Json(name = "IdentityPoolId") val identityPoolId: String?,
    @Json(name = "Region") val region: String,
)
