/*
 * Sealed set of four singleton IoT authentication states, so a when over them can be exhaustive.
 */
package com.pg.oralbplatform.aws

sealed class IotAuthState {
    object SignedIn : IotAuthState()
    object SignedOut : IotAuthState()
    object Unknown : IotAuthState()
    object Uninitialized : IotAuthState()
}
