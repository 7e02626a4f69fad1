/*
 * Defines the 180-day rinsing trophy as a LegacySessionTrophy; only its identifier and title
 * string are set here, the rest is inherited.
 */
package com.pg.oralb.oralbapp.data.trophies

import com.pg.oralb.oralbapp.R

/**
 * Rinsing Streak 180 Day
 *
 * Rinse responsibly for 180 days
 */
class RinsingStreak180Trophy(manager: TrophyManager, unlocked: Boolean) : LegacySessionTrophy(manager, unlocked) {
    override val trophyId: TrophyId get() = TrophyId.ONE_EIGHTY_DAY_RINSE
    override val titleRes = R.string.medal_rinse_streak_180
}
