package com.pg.oralb.oralbapp.data.onboarding

/**
 * Tells the screens whether sign-in and registration can be offered to the user.
 */
interface AuthAvailabilityUseCase {
    fun isAuthAvailable(): Boolean
    fun isAuthAvailableOrCompleted(): Boolean
    fun isAvailable(): Boolean
    fun isOAuthAvailable(): Boolean
    fun isIotPlatformReady(): Boolean
}
