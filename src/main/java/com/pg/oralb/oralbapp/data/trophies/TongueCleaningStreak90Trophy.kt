package com.pg.oralb.oralbapp.data.trophies

import com.pg.oralb.oralbapp.R

/**
 * Tongue Cleaning Streak 90 Day
 *
 * Clean your tongue for 90 days
 */
class TongueCleaningStreak90Trophy(manager: TrophyManager, unlocked: Boolean) : LegacySessionTrophy(manager, unlocked) {
    /**
     * Only the id and title are set here; LegacySessionTrophy provides the rest.
     */
    override val trophyId: TrophyId get() = TrophyId.NINETY_DAY_TONGUE
    override val titleRes = R.string.medal_tongue_streak_90
}
