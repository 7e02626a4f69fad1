/*
 * Answers two questions about the 30-day challenge: whether the user already has an active one,
 * which the challenge manager decides, and whether they may enroll, which combines the feature
 * flag with that same check. The class holds no state, so every call reads the current values.
 */
package com.pg.oralb.oralbapp.data.userprogress

import com.pg.oralb.oralbapp.application.featureflags.FeatureFlagsAndValues
import com.pg.oralb.oralbapp.ui.challenges.ChallengeManager

/**
 * ThirtyDayChallengeUserProgressInteractor provides API for operations on 30-day challenge user progress.
 * [challengeManager] is used to check for an active 30-day challenge.
 */
class ThirtyDayChallengeUserProgressInteractor(
    private val challengeManager: ChallengeManager,
    private val featureFlagsAndValues: FeatureFlagsAndValues
) {

    /**
     * 30-day challenge enrollment is open when feature flag for 30-day challenge is active.
     */
    private fun isEnrollmentOpen(): Boolean {
        return featureFlagsAndValues.is30DayChallengeEnrollmentOpen()
    }

    /**
     * User can enroll in 30-day challenge when challenge enrollment is open and no active challenge is present.
     */
    fun isEnrollable(): Boolean {
        // && short-circuits, so when the flag says enrollment is closed the challenge manager is
        // never asked. An active challenge blocks enrollment even while enrollment is open.
        return isEnrollmentOpen() && !hasActiveChallenge()
    }

    /**
     * Check if user has active 30-day challenge.
     */
    fun hasActiveChallenge(): Boolean = challengeManager.isActiveChallengePresent()
}
