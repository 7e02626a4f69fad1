/*
 * Holds the discovery configuration as strings; only identityPoolId may be null, so the JSON must
 * supply every other field.
 */
package com.pg.oralbplatform.lightyear

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DiscoveryV3(
    val region: String,
    val userPoolId: String,
    val identityPoolId: String?,
    val appClientId: String,
    val appClientSecret: String,
    val mqttUrl: String,
    val mqttPort: String,
    val rootCaUrl: String,
    val firmwareToken: String,
    val apiUrl: String,
    val marketingProgram: String,
    val segmentApiKey: String,
    val segmentSourceId: String
)
