/*
 * A legacy trophy with a fixed id and title. Everything else comes from LegacySessionTrophy.
 */
package com.pg.oralb.oralbapp.data.trophies

import com.pg.oralb.oralbapp.R

class LegacyGumHealth(manager: TrophyManager, unlocked: Boolean) : LegacySessionTrophy(manager, unlocked) {
    override val trophyId: TrophyId = TrophyId.GUM_HEALTH_LEGACY
    override val titleRes: Int = R.string.trophy_gum_health_title
}
