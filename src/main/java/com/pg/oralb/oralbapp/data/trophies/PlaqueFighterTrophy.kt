/*
 * Tracks a journey's progress days against its selected length. Progress and target are
 * overwritten from the journey on every updateFromJourney call, so no session history is kept
 * here.
 */
package com.pg.oralb.oralbapp.data.trophies

import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.data.model.journeys.Journey

class PlaqueFighterTrophy(
    manager: TrophyManager,
    unlocked: Boolean
) : JourneyTrophy(manager, unlocked) {

    override val trophyId = TrophyId.PLAQUE_FIGHTER
    override val titleRes: Int = R.string.trophy_title_plaque_fighter
    override val descriptionRes: Int = R.string.trophy_plaque_fighter_description
    override val awardRes: Int = R.string.trophy_plaque_fighter_description

    @get:DrawableRes
    @DrawableRes
    override val unlockedBadgeRes: Int = R.drawable.ic_badge_plaque_fighter

    @get:DrawableRes
    @DrawableRes
    override val lockedBadgeRes: Int? = null

    @RawRes
    override val animationRes: Int = R.raw.plaque_fight_journey
    override var target: Int = 0

    override fun updateFromJourney(journey: Journey) : Boolean {
        // The target stays 0 until this runs. Unlocking needs exact equality, so progress beyond
        // the length does not unlock. The result is the unlock state rather than whether anything
        // changed.
        target = journey.selectedLengthInDays
        progress = journey.progressDays
        isUnlocked = journey.selectedLengthInDays == journey.progressDays
        return isUnlocked
    }
}
