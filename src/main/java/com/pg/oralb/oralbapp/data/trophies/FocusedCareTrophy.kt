/*
 * Binds TrophyId.FOCUSED_CARE and its title string to LegacySessionTrophy, which provides every
 * other trophy member.
 */
package com.pg.oralb.oralbapp.data.trophies

import com.pg.oralb.oralbapp.R

class FocusedCareTrophy(
    manager: TrophyManager,
    unlocked: Boolean
) : LegacySessionTrophy(manager, unlocked) {
    override val trophyId = TrophyId.FOCUSED_CARE
    override val titleRes: Int = R.string.medal_focused_care
}
