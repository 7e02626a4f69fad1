/*
 * Defines a one-step trophy whose progress goes from 0 to 1 on the first evaluated session that
 * arrives while the trophy manager reports its required preferences as set. That session is kept,
 * and later sessions leave progress unchanged.
 */
package com.pg.oralb.oralbapp.data.trophies

import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.data.model.GuidedCoachingSession

/**
 * Awarded on the first session brushed once the brush head type and expiration are set.
 */
class AlwaysFreshAndCleanTrophy(manager: TrophyManager, unlocked: Boolean) : SessionTrophy(manager, unlocked) {
    override val trophyId = TrophyId.ALWAYS_FRESH_CLEAN
    override val isCumulative = false
    override val titleRes = R.string.trophy_always_fresh_clean_title
    override val descriptionRes = R.string.trophy_always_fresh_clean_desc
    override val awardRes = R.string.trophy_always_fresh_clean_desc
    override val unlockedBadgeRes = R.drawable.tr30_active
    override val lockedBadgeRes = R.drawable.tr30_inactive
    override val animationRes = R.raw.always_fresh_clean
    override var target: Int = 1

    override fun evaluate(index: Int, session: GuidedCoachingSession): Boolean {
        val oldProgress = progress
        if (this.session == null && manager.hasRequiredPreferences()) {
            progress++
            this.session = session
        }
        isUnlocked = target == progress
        // True only for the call that moved progress, e.g. from 0 to 1; every later call returns
        // false.
        return progress != oldProgress && progress != 0
    }
}
