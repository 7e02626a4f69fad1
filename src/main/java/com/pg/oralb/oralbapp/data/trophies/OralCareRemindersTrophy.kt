/*
 * Counts sessions where the user answered yes to a routine question, toward a target of seven.
 * evaluate keeps the last counted session as a baseline, and matchesPreviousSession compares it
 * with manager.isSameDay, so further sessions on that day add nothing.
 */
package com.pg.oralb.oralbapp.data.trophies

import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.data.model.GuidedCoachingSession
import com.pg.oralb.oralbapp.data.model.Reminders
import com.pg.oralb.oralbapp.data.model.RoutinesResponse

class OralCareRemindersTrophy(
    manager: TrophyManager,
    unlocked: Boolean
) : SessionTrophy(manager, unlocked) {

    companion object {}

    override val trophyId = TrophyId.ORAL_CARE_REMINDERS
    override val titleRes: Int = R.string.trophy_title_oral_care_reminders
    override val descriptionRes: Int = R.string.trophy_description_name_oral_care_reminders
    override val awardRes = R.string.trophy_award_name_oral_care_reminders

    @get:DrawableRes
    @DrawableRes
    override val unlockedBadgeRes: Int = R.drawable.ic_trophy_oral_care_reminders_unlocked

    @get:DrawableRes
    @DrawableRes
    override val lockedBadgeRes: Int? = R.drawable.ic_trophy_oral_reminders_locked

    @RawRes
    override val animationRes: Int = R.raw.oral_care_reminders
    override var target: Int = 7 * 1
    override val isCumulative: Boolean
        get() = enabled

    private var enabled = false

    /**
     * True when at least one of the three answers is YES. Null reminders count as no.
     */
    private fun hasRoutineAnswerYes(reminders: Reminders?): Boolean {
        return reminders != null &&
                (reminders.didRinse == RoutinesResponse.YES ||
                reminders.didFloss == RoutinesResponse.YES ||
                reminders.didTongueClean == RoutinesResponse.YES)
    }

    override fun evaluate(index: Int, session: GuidedCoachingSession): Boolean {
        val wasUnlocked = progress
        if (this.session == null && hasRoutineAnswerYes(session.reminders)) {
            progress++
            this.session = session
        } else if (!matchesPreviousSession(session) && hasRoutineAnswerYes(session.reminders)) {
            progress++
            this.session = session
        } else if (!matchesPreviousSession(session) && !hasRoutineAnswerYes(session.reminders)) {
            // A session on another day with no yes answer clears the baseline but leaves progress
            // as it is, because this method never lowers progress. For example, a Monday yes gives
            // 1 and a Tuesday no keeps 1. A later yes on Tuesday then finds no baseline and gives
            // 2 through the first branch.
            this.session = null
        }
        isUnlocked = progress == target
        return progress != wasUnlocked
    }

    private fun matchesPreviousSession(data: GuidedCoachingSession) : Boolean {
        return session != null && manager.isSameDay(session!!, data)
    }
}
