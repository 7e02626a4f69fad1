/*
 * Counts an alternating chain of morning sessions (hour 0–11) and evening sessions (hour 15–24).
 * An evening must follow a morning on the same day, and a morning must follow an evening on the
 * next day. Any break calls reset, and progress equal to 10 unlocks the trophy.
 */
package com.pg.oralb.oralbapp.data.trophies

import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.data.model.GuidedCoachingSession

class MostConsistent1Trophy(manager: TrophyManager, unlocked: Boolean): SessionTrophy(manager, unlocked) {
    companion object {}

    override val trophyId = TrophyId.MOST_CONSISTENT1
    override val isCumulative = false
    override val titleRes = R.string.trophy_title_most_consistent1
    override val descriptionRes = R.string.trophy_description_most_consistent1
    override val awardRes = R.string.trophy_description_most_consistent1
    override val unlockedBadgeRes = R.drawable.ic_badge_most_consistent_1
    override val lockedBadgeRes = R.drawable.ic_badge_most_consistent_1_locked
    override var target: Int = 10
    override val animationRes: Int = R.raw.most_consistent_one

    override fun evaluate(index: Int, session: GuidedCoachingSession): Boolean {
        val currentProgress = this.progress
        val hourOfDay = manager.getHourOfDay(session)
        val lastHour = this.session?.let { manager.getHourOfDay(it) }
        // A chain can only start with a morning session.
        if(this.session == null && hourOfDay in 0..11) {
            this.progress++
            this.session = session
        }
        else if ((lastHour != null)
            && (hourOfDay in 0..11) && (lastHour in 15..24)
            && manager.isNextDay(this.session!!, session)
        ) {
            this.progress++
            this.session = session
        }
        else if ((lastHour != null)
            && (hourOfDay in 15..24) && (lastHour in 0..11)
            && manager.isSameDay(this.session!!, session)
        ) {
            this.progress++
            this.session = session
        }
        else if(this.session != null && manager.isSameDay(this.session!!, session)) {
            // keep progress if same
        }
        else {
            // After reset, a morning session starts counting again. A session at any other hour
            // leaves the chain empty.
            reset()
            if(hourOfDay in 0..11) {
                this.progress++
                this.session = session
            }
        }
        isUnlocked = this.target == this.progress
        // Returns false when progress is unchanged and also when it ends at zero, so a reset that
        // starts no new chain is not reported.
        return !(this.progress == currentProgress || this.progress == 0)
    }



}
