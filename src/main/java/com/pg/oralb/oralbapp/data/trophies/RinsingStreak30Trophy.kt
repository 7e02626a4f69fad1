/*
 * Defines the 30-day rinsing trophy on LegacySessionTrophy, overriding just the title string and
 * identifier; all remaining behaviour is inherited.
 */
package com.pg.oralb.oralbapp.data.trophies

import com.pg.oralb.oralbapp.R

/**
 * Rinsing Streak 30 Day
 *
 * Rinse responsibly for 30 days
 */
class RinsingStreak30Trophy(manager: TrophyManager, unlocked: Boolean) : LegacySessionTrophy(manager, unlocked) {
    override val titleRes = R.string.medal_rinse_streak_30
    override val trophyId: TrophyId get() = TrophyId.THIRTY_DAY_RINSE
}
