package com.pg.oralb.usermanagement.implementation.cognito

import codes.alchemy.awskit.BuildConfig
import com.amazonaws.mobile.config.AWSConfiguration
import org.json.JSONObject

/**
 * The Cognito pools and app client that the region's discovery values name. Federation (AWS
 * credentials from the identity pool) is on when an identity pool is given.
 */
class DiscoveryV3Config(
    val identityPoolId: String?,
    val region: String,
    val userPoolId: String,
    val appClientId: String,
    val appClientSecret: String?
) {
    val federationEnabled: Boolean
        get() = !identityPoolId.isNullOrBlank()

    /** The same sections an awsconfiguration.json file gives AWSMobileClient. */
    fun toAWSConfiguration(): AWSConfiguration {
        val userPool = JSONObject()
            .put("PoolId", userPoolId)
            .put("AppClientId", appClientId)
            .put("Region", region)
            .put("Endpoint", BuildConfig.COGNITO_USER_POOL_ENDPOINT)
        appClientSecret?.let { userPool.put("AppClientSecret", it) }
        val json = JSONObject()
            .put("IdentityManager", JSONObject().put("Default", JSONObject()))
            .put("CognitoUserPool", JSONObject().put("Default", userPool))
        if (federationEnabled) {
            val identity = JSONObject().put("PoolId", identityPoolId).put("Region", region)
            json.put("CredentialsProvider", JSONObject().put("CognitoIdentity", JSONObject().put("Default", identity)))
        }
        return AWSConfiguration(json)
    }
}
