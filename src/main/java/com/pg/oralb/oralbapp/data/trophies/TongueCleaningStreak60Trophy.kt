package com.pg.oralb.oralbapp.data.trophies

import com.pg.oralb.oralbapp.R

/**
 * Tongue Cleaning Streak 60 Day
 *
 * Clean your tongue for 60 days
 */
class TongueCleaningStreak60Trophy(manager: TrophyManager, unlocked: Boolean) : LegacySessionTrophy(manager, unlocked) {
    /**
     * Only the id and title are defined; LegacySessionTrophy supplies everything else.
     */
    override val trophyId: TrophyId get() = TrophyId.SIXTY_DAY_TONGUE
    override val titleRes = R.string.medal_tongue_streak_60
}
