/*
 * A legacy trophy that only sets its id and title string. The rest is inherited from
 * LegacySessionTrophy.
 */
package com.pg.oralb.oralbapp.data.trophies

import com.pg.oralb.oralbapp.R

class LegacyPlaqueFighter(manager: TrophyManager, unlocked: Boolean) : LegacySessionTrophy(manager, unlocked) {
    override val trophyId: TrophyId = TrophyId.PLAQUE_FIGHTER_LEGACY
    override val titleRes: Int = R.string.trophy_title_plaque_fighter
}
