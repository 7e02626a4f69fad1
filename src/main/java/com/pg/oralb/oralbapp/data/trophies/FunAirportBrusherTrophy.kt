/*
 * Binds TrophyId.FUN_AIRPORT and its title string to LegacySessionTrophy, which provides every
 * other trophy member.
 */
package com.pg.oralb.oralbapp.data.trophies

import com.pg.oralb.oralbapp.R

class FunAirportBrusherTrophy(
    manager: TrophyManager,
    unlocked: Boolean
) : LegacySessionTrophy(manager, unlocked) {
    override val trophyId = TrophyId.FUN_AIRPORT
    override val titleRes: Int = R.string.medal_fun_airport
}
