/*
 * A legacy trophy with a fixed id and title. Everything else comes from LegacySessionTrophy.
 */
package com.pg.oralb.oralbapp.data.trophies

import com.pg.oralb.oralbapp.R

class LegacyEarlyRiser(manager: TrophyManager, unlocked: Boolean) : LegacySessionTrophy(manager, unlocked) {
    override val trophyId: TrophyId = TrophyId.EARLY_RISER_LEGACY
    override val titleRes: Int = R.string.trophy_title_early_riser
}
