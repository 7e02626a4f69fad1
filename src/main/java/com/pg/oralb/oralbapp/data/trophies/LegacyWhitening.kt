/*
 * A legacy trophy with a fixed id and title. Everything else comes from LegacySessionTrophy.
 */
package com.pg.oralb.oralbapp.data.trophies

import com.pg.oralb.oralbapp.R

class LegacyWhitening(manager: TrophyManager, unlocked: Boolean) : LegacySessionTrophy(manager, unlocked) {
    override val trophyId: TrophyId = TrophyId.WHITENING_LEGACY
    override val titleRes: Int = R.string.trophy_whitening_title
}
