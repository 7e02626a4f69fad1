/*
 * Binds TrophyId.YEAR_FLOSS and its title string to LegacySessionTrophy, which provides every
 * other trophy member.
 */
package com.pg.oralb.oralbapp.data.trophies

import com.pg.oralb.oralbapp.R

class FlossingStreak365Trophy(
    manager: TrophyManager,
    unlocked: Boolean
) : LegacySessionTrophy(manager, unlocked) {
    override val trophyId = TrophyId.YEAR_FLOSS
    override val titleRes: Int = R.string.medal_floss_streak_365
}
