/*
 * Binds the PROFESSIONAL_APPROVED identifier and its medal title to a LegacySessionTrophy; every
 * other member comes from that base class.
 */
package com.pg.oralb.oralbapp.data.trophies

import com.pg.oralb.oralbapp.R

/**
 * Professional approved
 */
class ProfessionallyApprovedTrophy(manager: TrophyManager, unlocked: Boolean) : LegacySessionTrophy(manager, unlocked) {
    override val trophyId: TrophyId get() = TrophyId.PROFESSIONAL_APPROVED
    override val titleRes = R.string.medal_professionally_approved

}
