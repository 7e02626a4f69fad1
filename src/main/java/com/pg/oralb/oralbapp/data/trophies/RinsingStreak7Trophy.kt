package com.pg.oralb.oralbapp.data.trophies

import com.pg.oralb.oralbapp.R

/**
 * Rinsing Streak 7 day
 *
 * You rinsed 7 days in a row
 */
class RinsingStreak7Trophy(manager: TrophyManager, unlocked: Boolean) : LegacySessionTrophy(manager, unlocked) {
    /**
     * Only the id and title are set here; the rest is inherited.
     */
    override val trophyId: TrophyId get() = TrophyId.SEVEN_DAY_RINSE
    override val titleRes = R.string.medal_rinse_streak_7
}
