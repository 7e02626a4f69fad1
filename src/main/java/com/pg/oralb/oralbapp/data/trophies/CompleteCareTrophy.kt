/*
 * Pairs TrophyId.COMPLETE_CARE with title string medal_complete_care, passing manager and unlocked
 * straight through to LegacySessionTrophy.
 */
package com.pg.oralb.oralbapp.data.trophies

import com.pg.oralb.oralbapp.R

class CompleteCareTrophy(
    manager: TrophyManager,
    unlocked: Boolean
) : LegacySessionTrophy(manager, unlocked) {
    override val trophyId = TrophyId.COMPLETE_CARE
    override val titleRes: Int = R.string.medal_complete_care
}
