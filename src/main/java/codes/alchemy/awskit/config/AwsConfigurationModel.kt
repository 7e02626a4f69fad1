/*
 * Models an AWS configuration document as a version string plus a map from profile name to Cognito
 * user pool settings, read and written by the matching Moshi adapter. The companion builds a
 * single-profile instance by copying the IotEnvironment fields, with the version fixed at "1.0".
 */
package codes.alchemy.awskit.config

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Class representation of an AWS Configuration.
 *
 * @param version version of the configuration
 * @param cognitoUserPool cognito user pool settings
 */
@JsonClass(generateAdapter = true)
data class AwsConfigurationModel(
    @Json(name = "Version") val version: String,
    @Json(name = "CognitoUserPool") val cognitoUserPool: Map<String, CognitoUserPoolValue>,
) {
    companion object {
        fun create(iotEnvironment: IotEnvironment, profileName: String): AwsConfigurationModel {
            val map = mapOf(
                profileName to CognitoUserPoolValue(
                    appClientSecret = iotEnvironment.appClientSecret,
                    appClientId = iotEnvironment.appClientId,
                    poolId = iotEnvironment.userPoolId,
                    identityPoolId = iotEnvironment.identityPoolId,
                    region = iotEnvironment.region
                )
            )
            return AwsConfigurationModel("1.0", map)
        }
    }
}
