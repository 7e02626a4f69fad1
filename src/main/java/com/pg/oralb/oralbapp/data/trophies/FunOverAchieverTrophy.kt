/*
 * Binds TrophyId.FUN_OVER_ACHIEVER and its title string to LegacySessionTrophy, which provides
 * every other inherited trophy member.
 */
package com.pg.oralb.oralbapp.data.trophies

import com.pg.oralb.oralbapp.R

class FunOverAchieverTrophy(
    manager: TrophyManager,
    unlocked: Boolean
) : LegacySessionTrophy(manager, unlocked) {
    override val trophyId = TrophyId.FUN_OVER_ACHIEVER
    override val titleRes: Int = R.string.medal_fun_over_achiever
}
