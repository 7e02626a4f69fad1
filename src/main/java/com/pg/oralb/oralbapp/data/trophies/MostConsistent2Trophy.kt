package com.pg.oralb.oralbapp.data.trophies

import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.data.model.GuidedCoachingSession

class MostConsistent2Trophy(
    manager: TrophyManager,
    unlocked: Boolean
) : SessionTrophy(manager, unlocked) {

    companion object {}

    override val trophyId = TrophyId.MOST_CONSISTENT2
    override val titleRes: Int = R.string.trophy_title_most_consistent2
    override val descriptionRes: Int = R.string.trophy_description_most_consistent2
    override val awardRes: Int = R.string.trophy_description_most_consistent2

    @get:DrawableRes
    @DrawableRes
    override val unlockedBadgeRes: Int = R.drawable.ic_badge_most_consistent_2

    @get:DrawableRes
    @DrawableRes
    override val lockedBadgeRes: Int? = R.drawable.ic_badge_most_consistent_2_locked

    /**
     * Counts sessions, not days. A run alternates morning sessions and sessions from 3 PM on, so
     * 28 means 28 linked sessions.
     */
    override var target: Int = 28
    private var evaluated: Boolean = false

    @RawRes
    override val animationRes: Int = R.raw.most_consistent_two

    override val isCumulative: Boolean
        get() = evaluated

    /**
     * Each step compares against the last counted session in this.session, not the first session
     * of the streak, so sessions are expected in time order.
     */
    override fun evaluate(index: Int, session: GuidedCoachingSession): Boolean {
        val wasUnlocked = progress
        val hourOfDay = manager.getHourOfDay(session)

        // Track start of streak: 12 AM - 12 PM
        val existingHourOfDay = this.session?.let { manager.getHourOfDay(it) }
        // Hours 12 to 14 never start or continue a streak; on the stored session's day they are
        // ignored.
        if (this.session == null && hourOfDay in 0..11) {
            progress++
            this.session = session
        }
        // Continue streak: morning session on the day after a session from 3 PM on
        else if (existingHourOfDay != null && hourOfDay in 0..11 && existingHourOfDay in 15..24 && manager.isNextDay(this.session!!, session)) {
            progress++
            this.session = session
        }
        // Continue streak: session from 3 PM on, the same day as a morning session
        else if (existingHourOfDay != null && hourOfDay in 15..24 && existingHourOfDay in 0..11 && manager.isSameDay(this.session!!, session)) {
            progress++
            this.session = session
        }
        // Other sessions on the same day
        else if (this.session != null && manager.isSameDay(this.session!!, session)) {
            // Streak stays as it is
        }
        else {
            // Any session on another day that does not continue the chain ends the streak. Only a
            // morning session starts a new one here.
            reset()
            // Start new streak if in 12am - 12pm window
            if (hourOfDay in 0..11) {
                progress++
                this.session = session
            }
        }
        isUnlocked = target == progress
        // Checking for zero keeps a session that leaves progress at zero from reporting a change.
        return progress != wasUnlocked && progress != 0
    }
}
