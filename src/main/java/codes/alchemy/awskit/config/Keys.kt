/*
 * Preference names under which IotPlatform stores the environment and profile.
 */
package codes.alchemy.awskit.config

internal object Keys {
    val IOT_ENVIRONMENT = "iotEnvironment"
    val PROFILE_NAME = "profileName"
}
