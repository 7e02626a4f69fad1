/*
 * Defines the 90-day rinsing trophy as a LegacySessionTrophy, supplying only the identifier and
 * medal title and inheriting all other behaviour.
 */
package com.pg.oralb.oralbapp.data.trophies

import com.pg.oralb.oralbapp.R

/**
 * Rinsing Streak 90 Day
 *
 * Rinse responsibly for 90 days
 */
class RinsingStreak90Trophy(manager: TrophyManager, unlocked: Boolean) : LegacySessionTrophy(manager, unlocked) {
    override val trophyId: TrophyId get() = TrophyId.NINETY_DAY_RINSE
    override val titleRes = R.string.medal_rinse_streak_90
}
