package com.pg.oralb.oralbapp.data.trophies

import com.pg.oralb.oralbapp.data.model.GuidedCoachingSession

class WelcomeIoTrophy protected constructor() : SessionTrophy(null, false) {

    /**
     * This must be assigned before its first read, because lateinit throws
     * UninitializedPropertyAccessException otherwise.
     */
    override lateinit var trophyId: TrophyId
    override val titleRes: Int = 0
    override val descriptionRes: Int = 0
    override val awardRes: Int = 0
    override val isCumulative: Boolean
        get() = repeatable
    override val unlockedBadgeRes: Int = 0
    override val lockedBadgeRes: Int? = 0

    override val animationRes: Int = 0

    override var target: Int = 0

    private val repeatable: Boolean = false

    /**
     * Only the first session counts, and only while no session is stored and the brush type passes
     * isSonosBrush. After that, progress never moves.
     */
    override fun evaluate(index: Int, session: GuidedCoachingSession): Boolean {
        val oldProgress = progress
        if (this.session == null && manager.isSonosBrush(session.sessionData?.brushType)) {
            progress++
            this.session = session
        }
        unlocked = target == progress

        // Report a change only when progress moved to a non-zero value
        return when(progress) {
            oldProgress -> false
            0 -> false
            else -> true
        }
    }
}
