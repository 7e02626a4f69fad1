/*
 * Binds TrophyId.CAPTAIN_GUM_GUARD_LEGACY and its title string to LegacySessionTrophy, which
 * provides every other member.
 */
package com.pg.oralb.oralbapp.data.trophies

import com.pg.oralb.oralbapp.R

class LegacyCaptainGumGuard(
    manager: TrophyManager,
    unlocked: Boolean
) : LegacySessionTrophy(manager, unlocked) {
    override val trophyId = TrophyId.CAPTAIN_GUM_GUARD_LEGACY
    override val titleRes: Int = R.string.trophy_title_captain_gum_guard
}
