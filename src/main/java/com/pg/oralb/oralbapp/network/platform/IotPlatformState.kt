/*
 * The three setup outcomes: not started, failed with the error that was caught, or ready with an
 * auth state.
 */
package com.pg.oralb.oralbapp.network.platform

import codes.alchemy.awskit.iot.IotAuthState

sealed class IotPlatformState {
    object Uninitialized : IotPlatformState()

    data class InitializationError(val error: Throwable) : IotPlatformState()

    data class Initialized(val authState: IotAuthState) : IotPlatformState()
}
