package com.pg.oralb.oralbapp.data.trophies

import com.pg.oralb.oralbapp.R

/**
 * Tongue Cleaning Streak 7 Day
 *
 * You cleaned  your tongue 7 days in a row
 */
class TongueCleaningStreak7Trophy(manager: TrophyManager, unlocked: Boolean) : LegacySessionTrophy(manager, unlocked) {
    /**
     * Declares just the id and title; the other members come from LegacySessionTrophy.
     */
    override val trophyId: TrophyId get() = TrophyId.SEVEN_DAY_TONGUE
    override val titleRes = R.string.medal_tongue_streak_7
}
