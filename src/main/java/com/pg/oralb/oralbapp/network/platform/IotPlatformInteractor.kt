/*
 * Starts the platform for a locale and returns its auth state, or resets it.
 */
package com.pg.oralb.oralbapp.network.platform

import codes.alchemy.awskit.iot.IotAuthState
import java.util.Locale

interface IotPlatformInteractor {
    suspend fun initialize(locale: Locale): IotAuthState
    fun reset()
}
