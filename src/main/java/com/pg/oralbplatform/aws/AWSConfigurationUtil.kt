/*
 * Turns a DiscoveryV3 response into an AWSConfiguration. toAwsConfiguration builds a JSON tree
 * with toConfigJson and passes it to the AWSConfiguration constructor. The tree holds a fixed
 * Version and a CognitoUserPool section with a single Default entry, which carries the client
 * secret, client id, pool ids and region.
 */
package com.pg.oralbplatform.aws

import com.amazonaws.mobile.config.AWSConfiguration
import com.pg.oralbplatform.lightyear.DiscoveryV3
import org.json.JSONObject

object AWSConfigurationUtil {

    fun toAwsConfiguration(discoveryV3: DiscoveryV3): AWSConfiguration {
        val configJson = toConfigJson(discoveryV3)
        return AWSConfiguration(configJson)
    }

    // Builds the Cognito user pool configuration from the discovery response.
    internal fun toConfigJson(discoveryV3: DiscoveryV3): JSONObject {

        return JSONObject().apply {
            put("Version", "1.0")
            put("CognitoUserPool",
                JSONObject().apply {
                    put("Default",
                        JSONObject().apply {
                            // If a DiscoveryV3 value is null, JSONObject.put removes the key
                            // instead of storing it, so that key is absent from Default.
                            put("AppClientSecret", discoveryV3.appClientSecret)
                            put("AppClientId", discoveryV3.appClientId)
                            put("PoolId", discoveryV3.userPoolId)
                            put("IdentityPoolId", discoveryV3.identityPoolId)
                            put("Region", discoveryV3.region)
                        }
                    )
                }
            )
        }
    }
}
