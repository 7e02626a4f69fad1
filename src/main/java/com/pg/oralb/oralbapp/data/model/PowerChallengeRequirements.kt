/*
 * Eligibility for the power challenge needs both conditions.
 */
package com.pg.oralb.oralbapp.data.model

data class PowerChallengeRequirements(val loggedIn: Boolean, val hasBrush: Boolean): ChallengeRequirements {
    override val isEligible: Boolean get() = loggedIn && hasBrush
}
