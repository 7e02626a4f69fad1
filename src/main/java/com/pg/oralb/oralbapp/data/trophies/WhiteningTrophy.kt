/*
 * Mirrors a whitening journey rather than counting sessions: each updateFromJourney copies the
 * journey's selected length into target and its progress days into progress. The trophy is
 * unlocked, and the call returns true, whenever the two are equal, for example 14 of 14 days; 13
 * of 14 returns false. No locked badge is supplied.
 */
package com.pg.oralb.oralbapp.data.trophies

import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.data.model.journeys.Journey

class WhiteningTrophy(manager: TrophyManager, unlocked: Boolean) :
    JourneyTrophy(manager, unlocked) {
    override val trophyId: TrophyId
        get() = TrophyId.WHITENING
    override val titleRes: Int
        get() = R.string.trophy_whitening_title
    override val descriptionRes: Int
        get() = R.string.trophy_whitening_description
    override val awardRes: Int
        get() = R.string.trophy_whitening_description

    override val lockedBadgeRes: Int? = null

    override val unlockedBadgeRes: Int
        get() = R.drawable.ic_badge_whitening

    override val animationRes: Int
        get() = R.raw.whitening_journey

    override var target: Int = 0

    override fun updateFromJourney(journey: Journey): Boolean {
        target = journey.selectedLengthInDays
        progress = journey.progressDays
        isUnlocked = journey.selectedLengthInDays == journey.progressDays
        return isUnlocked
    }
}
