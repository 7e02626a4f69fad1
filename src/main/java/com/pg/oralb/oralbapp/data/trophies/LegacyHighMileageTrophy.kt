/*
 * A legacy trophy that uses the FUN_MILEAGE id and its title. Everything else is inherited.
 */
package com.pg.oralb.oralbapp.data.trophies

import com.pg.oralb.oralbapp.R

class LegacyHighMileageTrophy(manager: TrophyManager, unlocked: Boolean) : LegacySessionTrophy(manager, unlocked) {
    override val trophyId: TrophyId = TrophyId.FUN_MILEAGE
    override val titleRes: Int = R.string.medal_fun_high_milage
}
