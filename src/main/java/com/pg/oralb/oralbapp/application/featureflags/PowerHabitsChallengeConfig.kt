package com.pg.oralb.oralbapp.application.featureflags

import unnamed.JsonKey

/**
 * Constructed without arguments, enrollment is closed and the challenge is disabled.
 */
data class PowerHabitsChallengeConfig(
    @field:JsonKey("is_enrollment_open")
    val isEnrollmentOpen: Boolean = false,
    @field:JsonKey("enabled")
    val enabled: Boolean = false,
)
