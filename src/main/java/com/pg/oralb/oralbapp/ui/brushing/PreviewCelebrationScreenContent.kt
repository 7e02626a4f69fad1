/*
 * Builds a sample of the challenge point celebration screen from a white logo and power-habits
 * information that asks for both session and day progress.
 */
package com.pg.oralb.oralbapp.ui.brushing

import androidx.compose.runtime.Composable

import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.data.Logo
import com.pg.oralb.oralbapp.data.model.PowerChallengeRequirements
import com.pg.oralb.oralbapp.ui.ChallengeProgressBarInfo
import com.pg.oralb.oralbapp.ui.challenges.Challenge
import com.pg.oralb.oralbapp.ui.challenges.PowerHabitsInformation

class PreviewCelebrationScreenContent {
    /**
     * Read to build the progress bar info; with no challenge the bar shows 0 days and POWER_HABITS.
     */
    private val challenge: Challenge? = null

    @Composable
    fun renderPreview() {
        val logo = Logo(
            drawableId = R.drawable.ic_oralb_io_logo_white,
            contentDescriptionId = R.string.accessibility_oralb_io_logo
        )
        val challengeInformation = PowerHabitsInformation(
            requirements = PowerChallengeRequirements(showSessionProgress = true, showDayProgress = true)
        )
        // The empty lambda makes the next button do nothing.
        ChallengePointCelebrationScreen(
            challengeInformation,
            logo,
            ChallengeProgressBarInfo(challenge), {},
            "Sept 19, 2024"
        )
    }
}
