/*
 * Defines the 60-day rinsing trophy on LegacySessionTrophy; beyond its identifier and title
 * string, all members come from the base class.
 */
package com.pg.oralb.oralbapp.data.trophies

import com.pg.oralb.oralbapp.R

/**
 * Rinsing Streak 60 Day
 *
 * Rinse responsibly for 60 days
 */
class RinsingStreak60Trophy(manager: TrophyManager, unlocked: Boolean) : LegacySessionTrophy(manager, unlocked) {
    override val trophyId: TrophyId get() = TrophyId.SIXTY_DAY_RINSE
    override val titleRes = R.string.medal_rinse_streak_60
}
