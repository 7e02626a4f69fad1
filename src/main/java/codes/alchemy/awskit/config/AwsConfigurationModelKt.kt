/*
 * Holds a private constant naming the Cognito user pools authorization mode.
 */
@file:JvmName("AwsConfigurationModelKt")

package codes.alchemy.awskit.config

private val authMode: String = "AMAZON_COGNITO_USER_POOLS"
