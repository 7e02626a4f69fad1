/*
 * Binds the TIME_CONSISTENT identifier and its medal title to a LegacySessionTrophy, which
 * provides all other members.
 */
package com.pg.oralb.oralbapp.data.trophies

import com.pg.oralb.oralbapp.R

/**
 *  Time Consistent
 */
class TimeConsistentTrophy(manager: TrophyManager, unlocked: Boolean) : LegacySessionTrophy(manager, unlocked) {
    override val trophyId: TrophyId get() = TrophyId.TIME_CONSISTENT
    override val titleRes = R.string.medal_time_consistent
}
