/*
 * Pairs TrophyId.ONE_EIGHTY_DAY_FLOSS with title string medal_floss_streak_180, passing manager
 * and unlocked unchanged to the LegacySessionTrophy base.
 */
package com.pg.oralb.oralbapp.data.trophies

import com.pg.oralb.oralbapp.R

class FlossingStreak180Trophy(
    manager: TrophyManager,
    unlocked: Boolean
) : LegacySessionTrophy(manager, unlocked) {
    override val trophyId = TrophyId.ONE_EIGHTY_DAY_FLOSS
    override val titleRes: Int = R.string.medal_floss_streak_180
}
