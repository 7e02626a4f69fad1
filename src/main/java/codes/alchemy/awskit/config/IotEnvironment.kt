/*
 * Holds the region, user and identity pools, app credentials and endpoints a client needs for the
 * IoT backend, plus brand and analytics keys.
 */
package codes.alchemy.awskit.config

import com.squareup.moshi.JsonClass

/**
 * The generated Moshi adapter uses each default when that field is absent from the JSON; a missing
 * required field makes parsing fail.
 */
@JsonClass(generateAdapter = true)
data class IotEnvironment(
    val region: String,
    val userPoolId: String,
    val identityPoolId: String?,
    val appClientId: String,
    val appClientSecret: String,
    val mqttUrl: String,
    val mqttPort: String,
    val apiUrl: String,
    val rootCAUrl: String,
    val brandName: String = "",
    val marketingProgram: String = "",
    val segmentApiKey: String = "",
    val segmentSourceId: String = "",
    val firmwareToken: String? = null
)
