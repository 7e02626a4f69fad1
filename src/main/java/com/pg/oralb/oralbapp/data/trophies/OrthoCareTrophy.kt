/*
 * Mirrors a journey's day count as trophy progress instead of evaluating sessions. The target
 * starts at 0 and is only set when updateFromJourney runs.
 */
package com.pg.oralb.oralbapp.data.trophies

import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.data.model.journeys.Journey

class OrthoCareTrophy(
    manager: TrophyManager,
    unlocked: Boolean
) : JourneyTrophy(manager, unlocked) {

    override val trophyId = TrophyId.ORTHO_HEALTH
    override val titleRes: Int = R.string.trophy_title_ortho
    override val descriptionRes: Int = R.string.trophy_complete_ortho_description
    override val awardRes: Int = R.string.trophy_complete_ortho_description

    @get:DrawableRes
    @DrawableRes
    override val unlockedBadgeRes: Int = R.drawable.ic_badge_ortho

    @get:DrawableRes
    @DrawableRes
    override val lockedBadgeRes: Int? = null

    @RawRes
    override val animationRes: Int = R.raw.ortho_care_journey
    override var target: Int = 0

    override fun updateFromJourney(journey: Journey) : Boolean {
        target = journey.selectedLengthInDays
        progress = journey.progressDays
        // Unlocks only on exact equality, for example 30 of 30 days. A journey of 0 days with 0
        // progress is also unlocked. The return value is the unlock state, not whether anything
        // changed.
        isUnlocked = journey.selectedLengthInDays == journey.progressDays
        return isUnlocked
    }
}
