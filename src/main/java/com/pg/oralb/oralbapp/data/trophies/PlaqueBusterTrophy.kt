/*
 * Counts full-coverage sessions in same-day pairs toward a target of 10. evaluate holds the first
 * of a pair in the base-class session and clears it when the second arrives. It calls reset() when
 * the run is broken.
 */
package com.pg.oralb.oralbapp.data.trophies

import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.data.model.GuidedCoachingSession

class PlaqueBusterTrophy(
    manager: TrophyManager,
    unlocked: Boolean
) : SessionTrophy(manager, unlocked) {

    companion object {}

    override val trophyId = TrophyId.PLAQUE_BUSTER
    override val titleRes: Int = R.string.trophy_title_plaque_buster
    override val descriptionRes: Int = R.string.trophy_description_plaque_buster
    override val awardRes: Int = R.string.trophy_award_plaque_buster

    @get:DrawableRes
    @DrawableRes
    override val unlockedBadgeRes: Int = R.drawable.ic_trophy_plaque_buster_unlocked

    @get:DrawableRes
    @DrawableRes
    override val lockedBadgeRes: Int? = R.drawable.ic_trophy_plaque_buster_locked

    @RawRes
    override val animationRes: Int = R.raw.plaque_buster
    override var target: Int = 5 * 2
    override val isCumulative: Boolean
        get() = enabled

    private var enabled = false

    /**
     * The width must equal exactly 100.0 in either zone map, so 99.9 does not qualify.
     */
    private fun hasFullCoverage(data: GuidedCoachingSession) : Boolean {
        return data.sixteenZoneCoverage?.coverageWidth == 100.0 ||
                data.sixZoneCoverage?.coverageWidth == 100.0
    }

    override fun evaluate(index: Int, session: GuidedCoachingSession): Boolean {
        val wasUnlocked = progress
        // No stored session and full coverage
        if (this.session == null && hasFullCoverage(session)) {
            progress++
            this.session = session
        }
        // Same day with full coverage
        else if (this.session != null && manager.isSameDay(this.session!!, session) && hasFullCoverage(session)) {
            // Clearing the stored session lets the next full session open a new pair through the
            // first branch, whatever its day.
            progress++
            this.session = null
            isUnlocked = target == progress
            return progress != wasUnlocked
        }
        // Different day or no stored session
        else if (this.session != null && !manager.isSameDay(this.session!!, session) || this.session == null) {
            reset()
            if (hasFullCoverage(session)) {
                progress++
                this.session = session
            }
        }
        isUnlocked = target == progress
        return progress != wasUnlocked
    }
}
