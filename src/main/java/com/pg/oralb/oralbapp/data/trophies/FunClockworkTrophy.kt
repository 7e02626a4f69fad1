/*
 * Binds TrophyId.FUN_CLOCKWORK and its title string to LegacySessionTrophy, which provides every
 * other trophy member.
 */
package com.pg.oralb.oralbapp.data.trophies

import com.pg.oralb.oralbapp.R

class FunClockworkTrophy(
    manager: TrophyManager,
    unlocked: Boolean
) : LegacySessionTrophy(manager, unlocked) {
    override val trophyId = TrophyId.FUN_CLOCKWORK
    override val titleRes: Int = R.string.medal_fun_like_clockwork
}
