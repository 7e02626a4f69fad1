/*
 * Gson model for a challenge's enrollment-open and enabled flags, both false by default.
 */
package com.pg.oralb.oralbapp.application.featureflags

import com.google.gson.annotations.SerializedName

data class PowerHabitsChallengeConfig(
    @field:SerializedName("is_enrollment_open")
    val isEnrollmentOpen: Boolean = false,
    @field:SerializedName("enabled")
    val enabled: Boolean = false,
)
