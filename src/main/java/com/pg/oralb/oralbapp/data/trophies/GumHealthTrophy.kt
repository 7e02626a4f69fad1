/*
 * A journey trophy that mirrors a journey. updateFromJourney sets target to the selected length in
 * days and progress to the progress days, and it unlocks only when the two are equal.
 */
package com.pg.oralb.oralbapp.data.trophies

import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.data.model.journeys.Journey

class GumHealthTrophy(
    manager: TrophyManager,
    unlocked: Boolean
) : JourneyTrophy(manager, unlocked) {
    override val trophyId = TrophyId.GUM_HEALTH
    override val titleRes = R.string.trophy_gum_health_title
    override val descriptionRes = R.string.trophy_gum_health_description
    override val awardRes = R.string.trophy_gum_health_description
    override val unlockedBadgeRes = R.drawable.ic_badge_gum_health
    override val lockedBadgeRes: Int? = null
    override val animationRes: Int = R.raw.gum_health_journey

    override var target = 0

    override fun updateFromJourney(journey: Journey): Boolean {
        target = journey.selectedLengthInDays
        progress = journey.progressDays
        // For example, 30 of 30 days unlocks and returns true, while 29 of 30 returns false.
        isUnlocked = journey.selectedLengthInDays == journey.progressDays
        return isUnlocked
    }
}
