/*
 * A legacy trophy with a fixed id and title. Everything else comes from LegacySessionTrophy.
 */
package com.pg.oralb.oralbapp.data.trophies

import com.pg.oralb.oralbapp.R

class LegacyPowerUserTrophy(manager: TrophyManager, unlocked: Boolean) : LegacySessionTrophy(manager, unlocked) {
    override val trophyId: TrophyId = TrophyId.POWER_USER_LEGACY
    override val titleRes: Int = R.string.medal_power_user
}
