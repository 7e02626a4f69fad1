package com.pg.oralb.oralbapp.data.trophies

import com.pg.oralb.oralbapp.R

/**
 * Tongue Cleaning Streak 14 day
 *
 * Tongue cleaned two weeks in a row
 */
class TongueCleaning14Trophy(manager: TrophyManager, unlocked: Boolean) : LegacySessionTrophy(manager, unlocked) {
    /**
     * Only the id and title are given; LegacySessionTrophy supplies the rest.
     */
    override val trophyId: TrophyId get() = TrophyId.FOURTEEN_DAY_TONGUE
    override val titleRes = R.string.medal_tongue_streak_14
}
