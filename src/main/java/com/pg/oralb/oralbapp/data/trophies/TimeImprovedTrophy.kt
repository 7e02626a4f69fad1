/*
 * Binds the TIME_IMPROVED identifier and its medal title to a LegacySessionTrophy; everything else
 * is inherited.
 */
package com.pg.oralb.oralbapp.data.trophies

import com.pg.oralb.oralbapp.R

/* Time Improved - Improve your Brush time */
class TimeImprovedTrophy(manager: TrophyManager, unlocked: Boolean) : LegacySessionTrophy(manager, unlocked) {
    override val trophyId: TrophyId get() = TrophyId.TIME_IMPROVED
    override val titleRes = R.string.medal_time_improved
}
