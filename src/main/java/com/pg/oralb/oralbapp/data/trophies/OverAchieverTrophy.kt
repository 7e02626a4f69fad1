/*
 * Implements the streak below as a count of qualifying sessions, two per day, so the target of 60
 * equals thirty full days. The base-class session holds the day's first qualifying session, and
 * pendingSession marks that the day's second one has been counted. recordStreakStart and reset
 * keep the two fields in step.
 */
package com.pg.oralb.oralbapp.data.trophies

import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.data.model.GuidedCoachingSession
import com.pg.oralb.oralbapp.data.model.RoutinesResponse

/*
Tracks a streak of consecutive days with two sessions each
in which flossing, rinsing and tongue cleaning were all done.
*/
class OverAchieverTrophy(
    manager: TrophyManager,
    unlocked: Boolean
) : SessionTrophy(manager, unlocked) {

    companion object {}

    override val trophyId = TrophyId.OVER_ACHIEVER
    override val titleRes: Int = R.string.trophy_title_over_achiever
    override val descriptionRes: Int = R.string.trophy_description_over_achiever
    override val awardRes: Int = R.string.trophy_description_over_achiever

    @get:DrawableRes
    @DrawableRes
    override val unlockedBadgeRes: Int = R.drawable.ic_badge_over_achiever

    @get:DrawableRes
    @DrawableRes
    override val lockedBadgeRes: Int? = R.drawable.ic_badge_over_achiever_locked

    @RawRes
    override val animationRes: Int = R.raw.over_achiver
    override var target: Int = 5 * 12
    override val isCumulative: Boolean
        get() = enabled

    private val enabled: Boolean = true
    private var pendingSession: GuidedCoachingSession? = null

    /**
     * Restarts the streak with the given session as that day's first, so progress becomes 1, not
     * 0.
     */
    private fun recordStreakStart(data: GuidedCoachingSession) {
        session = data
        pendingSession = null
        progress = 1
    }

    override fun evaluate(index: Int, session: GuidedCoachingSession): Boolean {
        val wasUnlocked = progress
        val reminders = session.reminders

        // Sessions missing any of the three YES answers skip the when entirely, so they neither
        // add to the streak nor break it.
        if (reminders != null &&
            reminders.didFloss == RoutinesResponse.YES &&
            reminders.didRinse == RoutinesResponse.YES &&
            reminders.didTongueClean == RoutinesResponse.YES)
        {
            when {
                this.session == null -> {
                    this.session = session
                    progress++
                }
                manager.isSameDay(this.session!!, session) -> {
                    // Only a day's second qualifying session counts. A third finds pendingSession
                    // set and is ignored.
                    if (pendingSession == null) {
                        pendingSession = session
                        progress++
                    }
                }
                manager.isNextDay(this.session!!, session) -> {
                    // Continuing needs two counted sessions on the previous day. For example, Day
                    // 1 morning gives 1, Day 1 evening gives 2 and Day 2 morning gives 3. If Day 1
                    // had only one, Day 2 restarts at 1.
                    if (pendingSession != null) {
                        this.session = session
                        pendingSession = null
                        progress++
                    }
                    else {
                        recordStreakStart(session)
                    }
                }
                else -> {
                    recordStreakStart(session)
                }
            }
        }

        isUnlocked = target == progress
        return progress != wasUnlocked
    }

    override fun reset() {
        session = null
        pendingSession = null
        progress = 0
    }
}
