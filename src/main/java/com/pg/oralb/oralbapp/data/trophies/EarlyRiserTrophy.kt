/*
 * Defines a trophy whose evaluate asks the trophy manager for each session's hour and whether it
 * falls on a different day than the stored session. Only counted sessions are stored, so sessions
 * that don't match never move the point of comparison.
 */
package com.pg.oralb.oralbapp.data.trophies

import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.data.model.GuidedCoachingSession

class EarlyRiserTrophy(manager: TrophyManager, unlocked: Boolean): SessionTrophy(manager, unlocked) {

    override val trophyId = TrophyId.EARLY_RISER
    override val isCumulative = false
    override val titleRes = R.string.trophy_title_early_riser
    override val descriptionRes = R.string.trophy_early_riser_desc
    override val awardRes = R.string.trophy_early_riser_desc
    override val unlockedBadgeRes = R.drawable.tr4_active
    override val lockedBadgeRes = R.drawable.tr4_inactive
    override val animationRes = R.raw.early_riser
    override var target: Int = 5

    /**
     * Counts at most one session per day that starts between 05:00 and 07:59. Five such days
     * unlock it.
     */
    override fun evaluate(index: Int, session: GuidedCoachingSession): Boolean {
        val hourOfDay = manager.getHourOfDay(session)
        val currentProgress = this.progress
        // A 09:00 session leaves the stored session in place, so a later 06:00 session on that
        // same day can still count.
        if (this.session == null || manager.isDifferentDay(this.session!!, session)) {
            if (hourOfDay in 5..7) {
                progress++
                this.session = session
            }
        }
        isUnlocked = target == progress
        return progress != currentProgress
    }
}
