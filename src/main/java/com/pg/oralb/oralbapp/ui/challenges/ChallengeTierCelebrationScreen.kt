/*
 * Builds the celebration screen shown for a thirty-day challenge reward tier. The tier picks the
 * title and subline string resources from the ChallengeInformation. Its getAwardImage and
 * getAwardProgressBar extensions pick the award image and the progress-bar image. Both callbacks
 * pass through unchanged: onNavigateBack goes to the top bar and onBackTap goes to the
 * TitleHeader.
 */
package com.pg.oralb.oralbapp.ui.challenges

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.ui.challenges.thirtydc.ThirtyDayChallengeTier
import com.pg.oralb.oralbapp.ui.challenges.thirtydc.getAwardImage
import com.pg.oralb.oralbapp.ui.challenges.thirtydc.getAwardProgressBar
import unnamed.SydalioStrings
import unnamed.ColorPalette2
import unnamed.Navigator
import unnamed.SpacerBox
import unnamed.SublineText
import unnamed.TitleHeader
import unnamed.TopBar

@Composable
internal fun ChallengeTierCelebrationScreen(
  challengeInformation: ChallengeInformation,
  onNavigateBack: Navigator,
  thirtyDayChallengeTier: ThirtyDayChallengeTier,
  onBackTap: () -> Unit
) {
  // NONE and ONE share the first reward-earned title, so a screen with no tier still gets a title
  // resource.
  val title = when (thirtyDayChallengeTier) {
    ThirtyDayChallengeTier.NONE -> challengeInformation.challengeRewardEarned1Title
    ThirtyDayChallengeTier.ONE -> challengeInformation.challengeRewardEarned1Title
    ThirtyDayChallengeTier.TWO -> challengeInformation.challengeRewardEarned2Title
    ThirtyDayChallengeTier.THREE -> challengeInformation.challengeRewardEarned3Title
  }
  // Tier and place numbers run in opposite directions: tier ONE shows the place-3 text and tier
  // THREE shows the place-1 text, while NONE has its own text.
  val subline = when (thirtyDayChallengeTier) {
    ThirtyDayChallengeTier.NONE -> challengeInformation.challengeRewardsPlaceNoneText
    ThirtyDayChallengeTier.ONE -> challengeInformation.challengeRewardsPlace3Text
    ThirtyDayChallengeTier.TWO -> challengeInformation.challengeRewardsPlace2Text
    ThirtyDayChallengeTier.THREE -> challengeInformation.challengeRewardsPlace1Text
  }
  // The Scaffold and the Surface use the same background colour, and the Surface applies the
  // scaffold's padding so its content sits below the top bar.
  Scaffold(
    topBar = { TopBar(onNavigateBack) },
    containerColor = ColorPalette2.Background
  ) { paddingValues ->
    Surface(
      modifier = Modifier.fillMaxSize().padding(paddingValues),
      color = ColorPalette2.Background
    ) {
      // The title slot pairs the upper-cased challenge subline with the tier title. The subline
      // slot puts the fixed reward heading over the tier text in a box 300 dp wide.
      TitleHeader(
        icon = {
          Image(
            painter = painterResource(thirtyDayChallengeTier.getAwardImage()),
            contentDescription = null,
            modifier = Modifier.weight(0.36f, fill = false),
            contentScale = ContentScale.Fit
          )
        },
        title = {
          val string = SydalioStrings.getString(challengeInformation.challengeSubline).uppercase()
          SublineText(string, SydalioStrings.getString(title), null)
        },
        fromRewardCelebration = true,
        subline = {
          SpacerBox(
            SydalioStrings.getString(R.string.challenge_reward_title),
            SydalioStrings.getString(subline),
            Modifier.width(300.dp)
          )
        },
        progressBar = {
          Image(painter = painterResource(thirtyDayChallengeTier.getAwardProgressBar()), contentDescription = null)
        },
        headerContentDescription = SydalioStrings.getString(R.string.challenge_hub_progress_bar_above_announcement),
        onBackTap = onBackTap,
        progressBarSecondary = null
      )
    }
  }
}
