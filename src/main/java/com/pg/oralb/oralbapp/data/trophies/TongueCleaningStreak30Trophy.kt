package com.pg.oralb.oralbapp.data.trophies

import com.pg.oralb.oralbapp.R

/**
 * Tongue Cleaning Streak 30 Day
 *
 * Clean your tongue for 30 days
 */
class TongueCleaningStreak30Trophy(manager: TrophyManager, unlocked: Boolean) : LegacySessionTrophy(manager, unlocked) {
    /**
     * Only the id and title are set; LegacySessionTrophy provides the other members.
     */
    override val trophyId: TrophyId get() = TrophyId.THIRTY_DAY_TONGUE
    override val titleRes = R.string.medal_tongue_streak_30

}
