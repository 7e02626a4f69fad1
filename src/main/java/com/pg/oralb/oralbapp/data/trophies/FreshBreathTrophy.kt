/*
 * A journey trophy whose state copies a journey. updateFromJourney sets target to the journey's
 * selected length and progress to its progress days, then unlocks only when the two match.
 */
package com.pg.oralb.oralbapp.data.trophies

import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.data.model.journeys.Journey

class FreshBreathTrophy(
    manager: TrophyManager,
    unlocked: Boolean
) : JourneyTrophy(manager, unlocked) {
    override val trophyId = TrophyId.FRESH_BREATH
    override val titleRes = R.string.trophy_title_fresh_breath
    override val descriptionRes = R.string.trophy_complete_fresh_breath_description
    override val awardRes = R.string.trophy_complete_fresh_breath_description
    override val unlockedBadgeRes = R.drawable.ic_badge_fresh_breath
    override val lockedBadgeRes: Int? = null
    override val animationRes: Int = R.raw.fresh_breath

    override var target = 0

    override fun updateFromJourney(journey: Journey): Boolean {
        target = journey.selectedLengthInDays
        progress = journey.progressDays
        // For example, 14 progress days of a 14-day journey unlock it, while 13 of 14 returns
        // false.
        isUnlocked = journey.selectedLengthInDays == journey.progressDays
        return isUnlocked
    }
}
