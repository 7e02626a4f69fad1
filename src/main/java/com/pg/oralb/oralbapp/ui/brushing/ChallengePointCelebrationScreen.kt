/*
 * Shows the screen that follows earning a challenge point: a teal scaffold with the brushing app
 * bar wraps a shared celebration layout. That layout gets the point-earned image and a section
 * built from the challenge's subline and the collected-point title. The section also holds a
 * progress bar in its result mode. A single button calls navigate, and empty column and row
 * contents fill the slots below the section and for page indicators.
 */
package com.pg.oralb.oralbapp.ui.brushing

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.pg.oralb.designlibrary.theme.OBColors
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.data.Logo
import com.pg.oralb.oralbapp.ui.ChallengeProgressBar
import com.pg.oralb.oralbapp.ui.ChallengeProgressBarInfo
import com.pg.oralb.oralbapp.ui.challenges.ChallengeInformation
import com.pg.oralb.oralbapp.ui.components.compose.appBar.BrushingAppBar

@Composable
fun ChallengePointCelebrationScreen(
    challengeInformation: ChallengeInformation,
    logo: Logo,
    progressBarInfo: ChallengeProgressBarInfo,
    navigate: () -> Unit,
    date: String = ""
) {
    // The scaffold and the surface use the same teal tone, so the area under the app bar and the
    // padded body show one continuous background.
    Scaffold(topBar = { BrushingAppBar(logo) },
        containerColor = OBColors.tealTone) { innerPadding ->
        Surface(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding),
            color = OBColors.tealTone
        ) {
            // The day indicator stays visible, while the other optional slots get empty contents.
            CelebrationScreenLayout(
                imageContent = pointEarnedImageContent,
                sectionContent = {
                    Column(
                        Modifier.width(IntrinsicSize.Max),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The subline resource is resolved and upper-cased, so the title always
                        // shows in capitals whatever case the string resource uses.
                        val title =
                            stringResource(challengeInformation.challengeSubline).uppercase()
                        CelebrationSection(
                            title,
                            stringResource(id = R.string.goals_challenge_collected_point_title)
                        )
                        // A fixed 24 dp gap separates the texts from the bar.
                        Spacer(modifier = Modifier.size(24.dp))
                        // The enclosing column is sized to its widest child's intrinsic width, so
                        // fillMaxWidth stretches the bar to match the celebration texts rather
                        // than the whole surface.
                        ChallengeProgressBar(
                            progressBarInfo,
                            modifier = Modifier
                                .fillMaxWidth(),
                            isResultScreen = true
                        )
                    }
                },
                hideDayIndicator = false,
                belowCelebrationSection = emptyColumnContent,
                pageIndicatorContent = emptyRowContent,
                navigationButtonText = stringResource(id = R.string.goals_celebration_next1),
                navigate = navigate,
            )
        }
    }

}
