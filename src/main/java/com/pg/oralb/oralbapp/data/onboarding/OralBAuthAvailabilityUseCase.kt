package com.pg.oralb.oralbapp.data.onboarding

import com.pg.oralb.oralbapp.LocationUtility
import com.pg.oralb.oralbapp.data.userprogress.OralBPreferences

/**
 * Sign-in is offered outside China, and in China once the China market is enabled; there the
 * code login is used instead of the OAuth web login.
 */
class OralBAuthAvailabilityUseCase(
    private val preferences: OralBPreferences,
    private val locationUtility: LocationUtility,
) : AuthAvailabilityUseCase {

    override fun isAuthAvailable(): Boolean = !locationUtility.isChina() || preferences.isChinaMarketEnabled()

    // Also true for a user who has already signed in.
    override fun isAuthAvailableOrCompleted(): Boolean = isAuthAvailable() || preferences.isLoggedIn()

    // Whether to offer registration now: sign-in is possible and nobody is signed in yet.
    override fun isAvailable(): Boolean = isAuthAvailable() && !preferences.isLoggedIn()

    override fun isOAuthAvailable(): Boolean = isAuthAvailable() && !locationUtility.isChina()

    override fun isIotPlatformReady(): Boolean = isAuthAvailable()
}
