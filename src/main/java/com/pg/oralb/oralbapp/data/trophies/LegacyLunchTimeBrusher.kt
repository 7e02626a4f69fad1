/*
 * A legacy trophy that only sets its id and title string. The rest is inherited from
 * LegacySessionTrophy.
 */
package com.pg.oralb.oralbapp.data.trophies

import com.pg.oralb.oralbapp.R

class LegacyLunchTimeBrusher(manager: TrophyManager, unlocked: Boolean) : LegacySessionTrophy(manager, unlocked) {
    override val trophyId: TrophyId = TrophyId.LUNCH_TIME_BRUSHER_LEGACY
    override val titleRes: Int = R.string.trophy_title_lunchtime_brusher
}
