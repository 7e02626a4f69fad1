/*
 * Wraps an optional challenge for a progress bar, exposing days completed, days left and type,
 * with 0, 0 and POWER_HABITS when there is none. Equality and hash follow only the wrapped
 * challenge, so two empty instances are equal.
 */
package com.pg.oralb.oralbapp.ui

import com.pg.oralb.oralbapp.ui.challenges.Challenge
import com.pg.oralb.oralbapp.ui.challenges.ChallengeType

class ChallengeProgressBarInfo(
    private val challenge: Challenge? = null
) {
    val daysCompleted = challenge?.daysCompleted ?: 0
    val daysLeft = challenge?.daysLeft ?: 0
    val type = challenge?.type ?: ChallengeType.POWER_HABITS

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChallengeProgressBarInfo) return false

        if (challenge != other.challenge) return false

        return true
    }

    override fun hashCode(): Int {
        return challenge?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "ChallengeProgressBarInfo(challenge=$challenge)"
    }
}
