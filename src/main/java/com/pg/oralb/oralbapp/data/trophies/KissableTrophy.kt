/*
 * A session trophy for a streak of days on which reminders report tongue cleaning as
 * RoutinesResponse.YES. evaluate compares each session with the one recorded in this.session,
 * using the manager's isNextDay and isDifferentDay. From that comparison it extends, restarts or
 * clears the streak, unlocks when progress equals 3, and returns whether progress changed.
 */
package com.pg.oralb.oralbapp.data.trophies

import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.data.model.GuidedCoachingSession
import com.pg.oralb.oralbapp.data.model.RoutinesResponse

class KissableTrophy(
    manager: TrophyManager,
    unlocked: Boolean
) : SessionTrophy(manager, unlocked) {

    companion object {}

    override val trophyId = TrophyId.KISSABLE
    override val titleRes = R.string.trophy_title_kissable
    override val descriptionRes = R.string.trophy_description_kissable
    override val unlockedBadgeRes = R.drawable.ic_badge_kissable
    override val awardRes = R.string.trophy_description_kissable
    override val lockedBadgeRes = R.drawable.ic_badge_kissable_locked
    override val animationRes: Int = R.raw.kissable

    override var target: Int = 3
    override val isCumulative = false

    override fun evaluate(index: Int, session: GuidedCoachingSession): Boolean {
        val previousProgress: Int = progress

        // Some sessions match no branch and change nothing. One case is a YES session that neither
        // follows the next day nor falls on a different day from the recorded one. Another is a
        // non-YES session before any streak.
        when {
            session.reminders?.didTongueClean == RoutinesResponse.YES &&
                (hasNoPreviousSession() || hasConsecutiveSession(session)) -> {
                progress++
                this.session = session
            }
            session.reminders?.didTongueClean == RoutinesResponse.YES &&
                hasBrokenStreak(session) && !hasConsecutiveSession(session) -> {
                // A YES session after a gap restarts the streak. For example, YES on days 1 and 2
                // and then day 5 gives 2, then 1.
                progress = 1
                this.session = session
            }
            session.reminders?.didTongueClean != RoutinesResponse.YES &&
                hasBrokenStreak(session) && !hasConsecutiveSession(session) -> {
                // A non-YES session on a different day that is not the next day clears both
                // progress and the recorded session.
                progress = 0
                this.session = null
            }
        }
        isUnlocked = target == progress

        return progress != previousProgress
    }

    private fun hasConsecutiveSession(session: GuidedCoachingSession): Boolean {
        // True if the recorded session and this one are on consecutive days
        val last = this.session
        return last != null && manager.isNextDay(last, session)
    }

    private fun hasBrokenStreak(session: GuidedCoachingSession): Boolean {
        // True if the recorded session and this one are on different days
        val last = this.session
        return last != null && manager.isDifferentDay(last, session)
    }

    private fun hasNoPreviousSession(): Boolean {
        // If we never started a streak, return true
        return this.session == null
    }
}
