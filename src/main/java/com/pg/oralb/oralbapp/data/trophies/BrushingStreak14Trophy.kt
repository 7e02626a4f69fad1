/*
 * Pairs TrophyId.FOURTEEN_DAY_BRUSH with title string medal_brush_streak_14, passing manager and
 * unlocked unchanged to the LegacySessionTrophy base.
 */
package com.pg.oralb.oralbapp.data.trophies

import com.pg.oralb.oralbapp.R

class BrushingStreak14Trophy(
    manager: TrophyManager,
    unlocked: Boolean
) : LegacySessionTrophy(manager, unlocked) {
    override val trophyId = TrophyId.FOURTEEN_DAY_BRUSH
    override val titleRes: Int = R.string.medal_brush_streak_14
}
