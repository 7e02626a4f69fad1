package com.pg.oralb.oralbapp.data.trophies

import com.pg.oralb.oralbapp.R

/**
 * Tongue Cleaning Streak 365 Day
 *
 * Clean your tongue for 365 days
 */
class TongueCleaningStreak365Trophy(manager: TrophyManager, unlocked: Boolean) : LegacySessionTrophy(manager, unlocked) {

    /**
     * Declares only the id and title; the rest comes from LegacySessionTrophy.
     */
    override val trophyId: TrophyId get() = TrophyId.YEAR_TONGUE
    override val titleRes = R.string.medal_tongue_streak_365

}
