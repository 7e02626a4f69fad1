/*
 * Awards progress for raising the brushing score on consecutive days, with three in a row
 * unlocking. evaluate compares each session with the stored base-class session, which is both the
 * score baseline and the date that the helpers below check through the manager.
 */
package com.pg.oralb.oralbapp.data.trophies

import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.data.model.GuidedCoachingSession

class MostImprovedTrophy(
    manager: TrophyManager,
    unlocked: Boolean
) : SessionTrophy(manager, unlocked) {

    companion object {}

    override val trophyId = TrophyId.MOST_IMPROVED
    override val titleRes: Int = R.string.trophy_title_most_improved
    override val descriptionRes = R.string.trophy_description_most_improved
    override val awardRes = R.string.trophy_award_most_improved

    @get:DrawableRes
    @DrawableRes
    override val unlockedBadgeRes: Int = R.drawable.ic_trophy_most_improved

    @get:DrawableRes
    @DrawableRes
    override val lockedBadgeRes: Int? = R.drawable.ic_trophy_most_improved_locked

    @RawRes
    override val animationRes: Int = R.raw.most_improved
    override var target: Int = 3
    override val isCumulative: Boolean
        get() = enabled

    private val enabled: Boolean = true

    override fun evaluate(index: Int, session: GuidedCoachingSession): Boolean {
        val wasUnlocked = progress

        // The score is the sixteen-zone coverage width if present, else the six-zone width, else
        // 0.0, so a first session with no coverage data fails the greater-than test and is not
        // counted.
        val currentBrushingScore = session.sixteenZoneCoverage?.coverageWidth
            ?: session.sixZoneCoverage?.coverageWidth
            ?: 0.0

        val lastBrushingScore = this.session?.sixteenZoneCoverage?.coverageWidth
            ?: this.session?.sixZoneCoverage?.coverageWidth
            ?: 0.0

        // If improved over last session and (first session or next day)
        if (currentBrushingScore > lastBrushingScore && (isFirstSession() || isBetterThanPrevious(session))) {
            // Example with target 3: scores 40, 55 and 70 on three consecutive days give progress
            // 1, 2 and 3. A second session on the same day, or a lower score on the next day,
            // matches no branch and changes nothing.
            progress++
            this.session = session
        }
        // If improved after a gap of more than a day, restart the streak
        else if (currentBrushingScore > lastBrushingScore && isWorseThanPrevious(session) && !isBetterThanPrevious(session)) {
            // Reached when the new session is on a later day but not the next one, so an 80 after
            // a two-day gap restarts at 1.
            progress = 1
            this.session = session
        }
        else if (currentBrushingScore < lastBrushingScore && isWorseThanPrevious(session) && !isBetterThanPrevious(session)) {
            // A lower score after such a gap drops both the streak and the baseline.
            progress = 0
            this.session = null
        }

        isUnlocked = target == progress
        // Any change, including a drop to 0 or 1, is reported.
        return progress != wasUnlocked
    }

    private fun isBetterThanPrevious(data: GuidedCoachingSession) : Boolean {
        // A previous session exists and the new session is on the next day
        return session != null && manager.isNextDay(session!!, data)
    }

    private fun isWorseThanPrevious(data: GuidedCoachingSession) : Boolean {
        // A previous session exists and the new session is on a different day
        return session != null && manager.isDifferentDay(session!!, data)
    }

    private fun isFirstSession() : Boolean {
        return session == null
    }

}
