/*
 * Tracks a streak of separate days, each with a session whose coverage width is at least 90, and
 * unlocks at three; the manager's day checks decide whether a session extends, skips or restarts
 * the streak.
 */
package com.pg.oralb.oralbapp.data.trophies

import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.data.model.GuidedCoachingSession

class PowerUserTrophy(manager: TrophyManager, unlocked: Boolean) : SessionTrophy(manager, unlocked) {
    companion object {}

    override val trophyId: TrophyId get() = TrophyId.POWER_USER
    override val titleRes = R.string.trophy_title_power_user
    override val descriptionRes = R.string.trophy_description_power_user
    override val awardRes = R.string.trophy_description_power_user
    override val unlockedBadgeRes = R.drawable.ic_badge_power_user
    override val lockedBadgeRes: Int? = R.drawable.ic_badge_power_user_locked
    override val animationRes = R.raw.power_user

    override var target = 3

    override val isCumulative = false

    override fun evaluate(index: Int, session: GuidedCoachingSession): Boolean {
        // Sixteen-zone coverage is preferred and six-zone is the fallback; with neither, 0.0 never
        // qualifies.
        val coverage = session.sixteenZoneCoverage?.coverageWidth
                ?: session.sixZoneCoverage?.coverageWidth
        ?: 0.0
        val initialProgress = progress
        val previousSession = this.session
        var isDifferentDay = true
        if (previousSession != null) {
            isDifferentDay = manager.isDifferentDay(previousSession, session)
        }
        // A gap beyond the next day calls reset, so the current session can restart the count at
        // 1.
        if (previousSession != null && isDifferentDay && manager.isNotNextDay(previousSession, session)) {
            reset()
        }
        if (isDifferentDay && coverage >= 90.0) {
            progress++
            this.session = session
        }
        // Example: qualifying sessions on three consecutive days give progress 1, 2, 3 and unlock;
        // a second session on the same day adds nothing.
        isUnlocked = progress == target
        return progress != initialProgress
    }
}
