/*
 * A cumulative session trophy with a target of one qualifying session. evaluate counts a session
 * whose start time falls at least 365 days after the start of the day of the manager's
 * lastSessionTime. It records that session, and it tells the caller whether progress changed.
 */
package com.pg.oralb.oralbapp.data.trophies

import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.data.model.GuidedCoachingSession
import com.pg.oralb.oralbapp.util.TimeConstants

class HappyAnniversaryTrophy(
    manager: TrophyManager,
    unlocked: Boolean
) : SessionTrophy(manager, unlocked) {

    companion object {}

    override val trophyId = TrophyId.HAPPY_ANNIVERSARY
    override val titleRes = R.string.trophy_title_happy_anniversary
    override val descriptionRes = R.string.trophy_description_happy_anniversary
    override val awardRes = R.string.trophy_description_happy_anniversary
    override val unlockedBadgeRes = R.drawable.ic_badge_anniversary
    override val lockedBadgeRes = R.drawable.ic_badge_anniversary_locked
    override val animationRes: Int = R.raw.anniversary

    override var target: Int = 1
    override val isCumulative = true

    override fun evaluate(index: Int, session: GuidedCoachingSession): Boolean {
        val previousProgress: Int = progress
        // If lastSessionTime is null, or the session has no sessionData or start time, the check
        // is skipped and evaluate returns false.
        val lastSession = manager.lastSessionTime
        val start = session.sessionData?.startTime

        // Counts once a session starts 365 days (in ms) or more after the start of the reference day.
        if (start != null && lastSession != null && start >= TimeConstants.startOfDayMillis(lastSession) + 31_536_000_000L) {
            progress++
            this.session = session
        }

        // With target 1, the first qualifying session moves progress from 0 to 1 and unlocks the
        // trophy.
        isUnlocked = target == progress

        return progress != previousProgress
    }
}
