/*
 * Closed set of three authentication states: signed in, signed out, unknown.
 */
package codes.alchemy.awskit.iot

/**
 * AWS Auth States
 */

sealed class IotAuthState {
    object SignedIn : IotAuthState()
    object SignedOut : IotAuthState()
    object Unknown: IotAuthState()
}
