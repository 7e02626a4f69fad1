/*
 * Holds one environment's settings for user and identity pools, the MQTT broker, the HTTP API,
 * analytics and firmware, read from JSON through Moshi.
 */
package codes.alchemy.awskit.config

import com.squareup.moshi.JsonClass

/**
 * Moshi's generated adapter rejects JSON that lacks any non-null property without a default; the
 * four defaulted strings become empty, and identityPoolId becomes null when absent.
 */
@JsonClass(generateAdapter = true)
data class IotEnvironmentV3(
    val region: String,
    val userPoolId: String,
    val identityPoolId: String?,
    val appClientId: String,
    val appClientSecret: String,
    val mqttUrl: String,
    val mqttPort: String,
    val apiUrl: String,
    val rootCaUrl: String,
    val brandName: String = "",
    val marketingProgram: String = "",
    val segmentApiKey: String = "",
    val segmentSourceId: String = "",
    val firmwareToken: String
)
