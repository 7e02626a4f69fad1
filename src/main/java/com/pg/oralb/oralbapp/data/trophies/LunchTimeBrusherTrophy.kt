/*
 * Counts days that have a session with an hour from 12 to 14, as given by manager.getHourOfDay.
 * The trophy unlocks when progress equals the target of 5. Only counted sessions are stored, so
 * further sessions on a day that already counted add nothing.
 */
package com.pg.oralb.oralbapp.data.trophies

import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.data.model.GuidedCoachingSession

class LunchTimeBrusherTrophy(manager: TrophyManager, unlocked: Boolean): SessionTrophy(manager, unlocked) {
    companion object {}

    override val trophyId = TrophyId.LUNCH_TIME_BRUSHER
    override val isCumulative = false
    override val titleRes = R.string.trophy_title_lunchtime_brusher
    override val descriptionRes = R.string.trophy_description_lunchtime_brusher
    override val awardRes = R.string.trophy_description_lunchtime_brusher
    override val unlockedBadgeRes = R.drawable.ic_badge_lunchtime_brusher
    override val lockedBadgeRes = R.drawable.ic_badge_lunchtime_brusher_locked
    override val animationRes = R.raw.lunch_time
    override var target: Int = 5

    override fun evaluate(index: Int, session: GuidedCoachingSession): Boolean {
        val hourOfDay = manager.getHourOfDay(session)
        // Snapshot of progress, so the return value can tell whether this call counted the
        // session.
        val currentProgress = this.progress
        if (this.session == null || manager.isDifferentDay(this.session!!,
                session)) {
            if(hourOfDay >= 12 && hourOfDay < 15) {
                progress++
                this.session = session
            }
        }
        isUnlocked = progress == target
        return progress != currentProgress
    }



}
