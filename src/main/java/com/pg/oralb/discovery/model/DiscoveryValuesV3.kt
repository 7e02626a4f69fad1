/*
 * Version 3 discovery payload. JSON keys not declared here are skipped on decoding, and
 * identityPoolId is the only field whose value may be null.
 */
package com.pg.oralb.discovery.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonIgnoreUnknownKeys

@Serializable
@JsonIgnoreUnknownKeys
data class DiscoveryValuesV3(
    val region: String,
    val userPoolId: String,
    val identityPoolId: String?,
    val appClientId: String,
    val appClientSecret: String,
    @Deprecated("")
    val mqttUrl: String,
    @Deprecated("")
    val mqttPort: Int,
    @Deprecated("")
    val rootCaUrl: String,
    val firmwareToken: String,
    @Deprecated("")
    val apiUrl: String,
) : DiscoveryValues()
