/*
 * Defines a cumulative trophy that evaluate advances one session at a time, keeping the last
 * counted session. The return value tells the caller whether that session added to the count.
 */
package com.pg.oralb.oralbapp.data.trophies

import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.data.model.GuidedCoachingSession

class CaptainGumGuardTrophy(manager: TrophyManager, unlocked: Boolean): SessionTrophy(manager, unlocked) {

    override val trophyId = TrophyId.CAPTAIN_GUM_GUARD
    override val isCumulative = true
    override val titleRes = R.string.trophy_title_captain_gum_guard
    override val descriptionRes = R.string.trophy_gum_guard_desc
    override val awardRes = R.string.trophy_gum_guard_desc
    override val unlockedBadgeRes = R.drawable.tr3_active
    override val lockedBadgeRes = R.drawable.tr3_inactive
    override val animationRes = R.raw.captain_gum_guard
    override var target: Int = 10

    /**
     * Counts each session brushed without a high-pressure event. Ten such sessions unlock it.
     */
    override fun evaluate(index: Int, session: GuidedCoachingSession): Boolean {
        val currentProgress = this.progress
        // A session whose sessionData is null compares null with 0, which is false, so it is not
        // counted.
        if (session.sessionData?.highPressureEventCount == 0) {
            progress++
            this.session = session
        }
        isUnlocked = target == progress
        return progress != currentProgress
    }
}
