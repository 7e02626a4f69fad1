/*
 * Counts days that have a session with an hour of 0, 1 or 2, as given by manager.getHourOfDay. The
 * trophy unlocks when progress equals the target of 5. Only counted sessions are stored, so later
 * sessions on the same day are ignored.
 */
package com.pg.oralb.oralbapp.data.trophies

import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.data.model.GuidedCoachingSession

class MidnightBrusherTrophy(manager: TrophyManager, unlocked: Boolean): SessionTrophy(manager, unlocked) {
    companion object {}

    override val trophyId = TrophyId.MIDNIGHT_BRUSHER
    override val isCumulative = false
    override val titleRes = R.string.trophy_title_midnight_brusher
    override val descriptionRes = R.string.trophy_description_midnight_brusher
    override val awardRes = R.string.trophy_description_midnight_brusher
    override val unlockedBadgeRes = R.drawable.ic_badge_midnight_brusher
    override val lockedBadgeRes = R.drawable.ic_badge_midnight_brusher_locked
    override val animationRes = R.raw.midnight_brusher
    override var target: Int = 5

    override fun evaluate(index: Int, session: GuidedCoachingSession): Boolean {
        val hourOfDay = manager.getHourOfDay(session)
        // Kept so the return value reports whether this call advanced progress.
        val currentProgress = this.progress
        if (this.session == null || manager.isDifferentDay(this.session!!,
                session)) {
            // The range is inclusive, so hour 2 still counts and hour 3 does not.
            if(hourOfDay in 0..2) {
                progress++
                this.session = session
            }
        }
        isUnlocked = target == progress
        return progress != currentProgress
    }



}
