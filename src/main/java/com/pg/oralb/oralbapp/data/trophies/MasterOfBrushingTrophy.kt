/*
 * Tracks a streak of sessions with at least 90% coverage, using sixteen-zone coverage when present
 * and six-zone coverage otherwise. Three in a row unlock the trophy. A lower session resets the
 * streak, and every session is stored so the next call can detect a repeat.
 */
package com.pg.oralb.oralbapp.data.trophies

import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.data.model.GuidedCoachingSession

class MasterOfBrushingTrophy(manager: TrophyManager, unlocked: Boolean): SessionTrophy(manager, unlocked) {
    companion object {}

    override val trophyId = TrophyId.MASTER_OF_BRUSHING
    override val isCumulative = true
    override val titleRes = R.string.trophy_title_master_of_brushing
    override val descriptionRes = R.string.trophy_description_master_of_brushing
    override val awardRes = R.string.trophy_award_master_of_brushing
    override val unlockedBadgeRes = R.drawable.ic_trophy_master_of_brushing_unlocked
    override val lockedBadgeRes = R.drawable.ic_trophy_master_of_brushing_locked
    override val animationRes = R.raw.master_of_brushing
    override var target: Int = 3

    override fun evaluate(index: Int, session: GuidedCoachingSession): Boolean {
        val currentProgress = progress
        // If neither coverage object is present, the value is 0.0, which resets the streak below.
        val coveragePercent = if(session.sixteenZoneCoverage != null) {
            session.sixteenZoneCoverage?.coveragePercent ?: 0.0
        } else if(session.sixZoneCoverage != null) {
            session.sixZoneCoverage?.coveragePercent ?: 0.0
        } else {
            0.0
        }
        if(coveragePercent >= 90.0) {
            // A session whose start time matches the stored session resets progress to 0 instead
            // of counting twice. For example, progress 2 followed by the same session again gives
            // 0. Two null start times also count as a match.
            if(session.sessionData?.startTime != this.session?.sessionData?.startTime || this.session == null) {
                progress += 1
            } else {
                progress = 0
            }
        } else {
            progress = 0
        }
        this.session = session
        isUnlocked = target == progress
        return progress != currentProgress
    }



}
