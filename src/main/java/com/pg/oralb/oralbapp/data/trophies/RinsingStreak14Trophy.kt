package com.pg.oralb.oralbapp.data.trophies

import com.pg.oralb.oralbapp.R

/**
 * Rinsing Streak 14 day
 *
 * Rinse two weeks in a row
 */
class RinsingStreak14Trophy(manager: TrophyManager, unlocked: Boolean) : LegacySessionTrophy(manager, unlocked) {
    /**
     * Declares only the id and title; LegacySessionTrophy provides everything else.
     */
    override val trophyId: TrophyId get() = TrophyId.FOURTEEN_DAY_RINSE
    override val titleRes = R.string.medal_rinse_streak_14
}
