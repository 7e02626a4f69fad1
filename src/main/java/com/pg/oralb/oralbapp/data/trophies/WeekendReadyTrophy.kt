/*
 * Defines a repeatable session trophy for Friday sessions that started today. A session counts
 * when tongue cleaning and rinsing are each answered YES, either on that session or on the session
 * the trophy has stored. The first Friday session that answers any routine YES is stored, so a
 * later session can complete the pair. With target 1, the first counted session unlocks the
 * trophy.
 */
package com.pg.oralb.oralbapp.data.trophies

import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.data.model.GuidedCoachingSession
import com.pg.oralb.oralbapp.data.model.RoutinesResponse

import java.util.Calendar

class WeekendReadyTrophy(
    manager: TrophyManager,
    isUnlocked: Boolean
) : SessionTrophy(manager, isUnlocked) {
    override val trophyId = TrophyId.WEEKEND_READY
    override val titleRes = R.string.trophy_title_weekend_ready
    override val descriptionRes = R.string.trophy_description_weekend_ready
    override val awardRes = R.string.trophy_award_weekend_ready
    override val unlockedBadgeRes = R.drawable.ic_trophy_weekend_ready_unlocked
    override val lockedBadgeRes: Int? = R.drawable.ic_trophy_weekend_ready_locked
    override val animationRes = R.raw.weekend_ready
    override var target = 1
    /**
     * Always true, because isCumulative returns this fixed value.
     */
    private val repeatable = true

    override val isCumulative: Boolean
        get() = repeatable

    companion object {}

    /**
     * The two answers may come from different sessions. For example, a stored session with tongue
     * cleaning YES and a current session with rinse YES together give true.
     */
    private fun areWeekendRoutinesYes(session: GuidedCoachingSession): Boolean {
        // Each routine must be answered YES on the stored session or on this one
        if (this.session?.reminders?.didTongueClean != RoutinesResponse.YES) {
            if (session.reminders?.didTongueClean != RoutinesResponse.YES) {
                return false
            }
        }
        if (this.session?.reminders?.didRinse != RoutinesResponse.YES) {
            if (session.reminders?.didRinse != RoutinesResponse.YES) {
                return false
            }
        }
        return true
    }

    private fun hasWeekendReminders(session: GuidedCoachingSession): Boolean {
        // At least one routine must be answered YES on this session
        if (session.reminders?.didTongueClean != RoutinesResponse.YES) {
            if (session.reminders?.didRinse != RoutinesResponse.YES) {
                return false
            }
        }
        return true
    }

    override fun evaluate(index: Int, session: GuidedCoachingSession): Boolean {
        // Only Friday sessions that started today change anything. The method returns true only
        // when progress rose and is not zero. For example, progress 0 plus a qualifying session
        // gives progress 1, unlocks the trophy and returns true.
        val oldProgress = progress
        if (isFriday(session)) {
            if (areWeekendRoutinesYes(session)) {
                progress++
                this.session = session
            } else if (null == this.session) {
                // No session stored yet: keep this one if it answered a routine
                if (hasWeekendReminders(session)) {
                    this.session = session
                }
            }
        }
        // Recomputed on every call, and true only while progress equals target exactly.
        isUnlocked = target == progress
        return progress != oldProgress && progress != 0
    }

    private fun isFriday(session: GuidedCoachingSession): Boolean {
        // Requires the session to have started today, so Friday sessions from earlier days in the
        // history never count when they are replayed.
        val isToday = manager.isToday(session)
        return isToday && manager.getDayOfWeek(session) == Calendar.FRIDAY
    }
}
