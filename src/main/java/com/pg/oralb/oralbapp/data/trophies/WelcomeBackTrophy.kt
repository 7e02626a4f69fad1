package com.pg.oralb.oralbapp.data.trophies

import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.data.model.GuidedCoachingSession

/**
 * Trophy unlocked after two qualifying sessions in a row, each one compared with the session stored before it.
 * A session that does not qualify resets the progress.
 */
class WelcomeBackTrophy(
    manager: TrophyManager,
    unlocked: Boolean
) : SessionTrophy(manager, unlocked) {

    override val trophyId: TrophyId
        get() = TrophyId.WELCOME_BACK

    override val titleRes: Int
        get() =  R.string.trophy_title_welcome_back
    override val descriptionRes: Int
        get() =  R.string.trophy_description_welcome_back

    override val awardRes: Int
        get() =  R.string.trophy_award_welcome_back
    override val isCumulative: Boolean
        get() = repeatable
    override val unlockedBadgeRes: Int
        get() = iconRes
    override val lockedBadgeRes: Int? = lockedIconRes
    override val animationRes: Int
        get() = R.raw.welcome_back

    override var target: Int = 2

    private val iconRes: Int
        get() = R.drawable.ic_trophy_welcome_back_unlocked
    private val lockedIconRes: Int
        get() = iconRes

    private val repeatable: Boolean = true

    /**
     * Progress steps 0 → 1 when the session passes isReturningSession against the stored one, then
     * 1 → 2 when it passes isLongBreakReturn. Any other outcome, including any session after
     * progress reached 2, drops it back to 0. Returns true only when progress changed.
     */
    override fun evaluate(index: Int, session: GuidedCoachingSession): Boolean {
        val oldProgress = progress
        // Update progress based on latest session data
        progress = when {
            progress == 0 && isReturningSession(session) -> 1
            progress == 1 && isLongBreakReturn(session) -> 2
            else -> 0
        }

        // The session is stored only after the checks, so both helpers compare the new session
        // with the previous one and not with itself.
        this.session = session
        // This is recomputed on every call, so a reset to 0 also clears unlocked.
        isUnlocked = target == progress

        return progress != oldProgress
    }

    private fun isReturningSession(session: GuidedCoachingSession) : Boolean {
        // false while no earlier session is stored
        return this.session?.let { manager.isSevenDaysLater(it, session) ?: false } ?: false
    }

    private fun isLongBreakReturn(session: GuidedCoachingSession) : Boolean {
        // false while no earlier session is stored
        return this.session?.let { manager.isSameDay(it, session) ?: false } ?: false
    }

    companion object
}
