/*
 * Eligibility for the power challenge needs both conditions.
 */
package com.pg.oralb.oralbapp.data.model

data class PowerChallengeRequirements(override val loggedIn: Boolean, override val hasBrush: Boolean): ChallengeRequirements(loggedIn = loggedIn, hasBrush = hasBrush) {
    val isEligible: Boolean get() = loggedIn && hasBrush
}
