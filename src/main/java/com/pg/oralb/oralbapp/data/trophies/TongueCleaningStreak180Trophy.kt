package com.pg.oralb.oralbapp.data.trophies

import com.pg.oralb.oralbapp.R

/**
 * Tongue Cleaning Streak 180 Day
 *
 * Clean your tongue for 180 days
 */
class TongueCleaningStreak180Trophy(manager: TrophyManager, unlocked: Boolean) : LegacySessionTrophy(manager, unlocked) {
    /**
     * Declares just the id and title; the remaining members come from LegacySessionTrophy.
     */
    override val trophyId: TrophyId get() = TrophyId.ONE_EIGHTY_DAY_TONGUE
    override val titleRes = R.string.medal_tongue_streak_180
}
