/*
 * Defines the year-long rinsing trophy as a LegacySessionTrophy; it sets only the identifier and
 * medal title, inheriting everything else.
 */
package com.pg.oralb.oralbapp.data.trophies

import com.pg.oralb.oralbapp.R

/**
 * Rinsing Streak 365 Day
 *
 * Rinse responsibly for 365 days
 */
class RinsingStreak365Trophy(manager: TrophyManager, unlocked: Boolean) : LegacySessionTrophy(manager, unlocked) {
    override val trophyId: TrophyId get() = TrophyId.YEAR_RINSE
    override val titleRes = R.string.medal_rinse_streak_365
}
