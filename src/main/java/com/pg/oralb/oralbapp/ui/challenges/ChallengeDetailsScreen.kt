/*
 * Shows the scrollable details screen for one challenge: a header with progress, a tier result
 * block, two count cards, an optional tip, rewards, terms and an optional button that opens a
 * confirmation dialog. The value of challengeResult picks both a hero image and a result text from
 * ChallengeInformation, and these feed ChallengeDetailsTierContent. enabledLeaderboard switches
 * between two layouts: when on, the status card and the extra tier block appear; when off, the tip
 * and the button appear. The caller supplies all data and callbacks; the only local state is the
 * dialog flag and the scroll position, which both closing paths reset to the top.
 */
package com.pg.oralb.oralbapp.ui.challenges

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.ui.challenges.compose.Tip
import com.pg.oralb.oralbapp.ui.challenges.thirtydc.ThirtyDayChallengeTier
import kotlinx.coroutines.launch
import unnamed.AppButton
import unnamed.AppDialog
import unnamed.SydalioStrings
import unnamed.BackgroundPrimary
import unnamed.ButtonConfig
import unnamed.ButtonType
import unnamed.ChallengeDetailsHeader
import unnamed.ChallengeProgressBarInfo
import unnamed.CloseButton
import unnamed.CloseButtonStyle
import unnamed.HeadlineTextStyle
import unnamed.LocalAppTypography
import unnamed.TextPrimary
import unnamed.TipBackground
import unnamed.TipShape
import unnamed.bodyStyle
import unnamed.headerStyle
import unnamed.tipStyle
import java.util.Locale

/**
 * Shows the details screen from values the caller supplies; onDismiss is called both by the close
 * button and by confirming the dialog, and onVisibilityDone is called only from the dialog
 * confirm.
 */
@Composable
fun ChallengeDetailsScreen(
    information: ChallengeInformation,
    progress: ChallengeProgressBarInfo,
    photoPath: String,
    enabledLeaderboard: Boolean,
    activeDays: Int,
    challengeResult: ChallengeManager.ChallengeTier,
    onAction: () -> Unit,
    onDismiss: () -> Unit,
    showCompletionBadge: Boolean,
    onVisibilityDone: () -> Unit,
    showJoinNow: Boolean
) {
    // True while the confirmation dialog is shown; the button sets it and every dialog callback
    // clears it.
    val uiState = remember { mutableStateOf(false) }
    // Scroll position shared by the column, the close button and the dialog confirm, which both
    // animate it back to 0.
    val scrollState = rememberScrollState()
    val scope = rememberCoroutineScope()

    // Higher tiers map to better places: ONE gives the third-place image and THREE the first-place
    // image. NONE and any value not listed fall back to the none image.
    val resultHeroImage: Int = when (challengeResult) {
        ThirtyDayChallengeTier.NONE -> {
            information.challengeDetailsRewardsPlaceNoneImage
        }
        ThirtyDayChallengeTier.ONE -> {
            information.challengeDetailsRewardsPlaceThirdImage
        }
        ThirtyDayChallengeTier.TWO -> {
            information.challengeDetailsRewardsPlaceSecondImage
        }
        ThirtyDayChallengeTier.THREE -> {
            information.challengeDetailsRewardsPlaceFirstImage
        }
        else -> information.challengeDetailsRewardsPlaceNoneImage

    }

    // Uses the same tier-to-place mapping as the hero image, so ONE pairs the third-place image
    // with the place-3 text; keep the two mappings in step.
    val resultTextForDetails: Int = when (challengeResult) {
        ThirtyDayChallengeTier.NONE -> {
            information.challengeRewardsPlaceNoneText
        }
        ThirtyDayChallengeTier.ONE -> {
            information.challengeRewardsPlace3Text
        }
        ThirtyDayChallengeTier.TWO -> {
            information.challengeRewardsPlace2Text
        }
        ThirtyDayChallengeTier.THREE -> {
            information.challengeRewardsPlace1Text
        }
        else -> information.challengeRewardsPlaceNoneText

    }

    Surface(color = BackgroundPrimary) {
        Box {
            CloseButton(
                Modifier
                    .padding(top = 20.dp, end = 20.dp)
                    .align(Alignment.TopEnd),
                CloseButtonStyle.DARK
            ) {
                // onDismiss runs first, and the scroll reset is launched afterwards in the
                // composition's coroutine scope, so the screen reopens at the top.
                onDismiss()

                // Scroll back to the top once the screen is dismissed
                scope.launch {
                    scrollState.animateScrollTo(0)
                }
            }
            Column(modifier = Modifier.verticalScroll(scrollState)) {
                Column(
                    modifier = Modifier
                        .headerStyle()
                        .fillMaxWidth()
                        .padding(start = 20.dp, top = 54.dp, end = 20.dp, bottom = 32.dp),
                    verticalArrangement = Arrangement.spacedBy(32.dp, Alignment.Top)
                ) {
                    ChallengeDetailsHeader(
                        painterResource(information.challengeDetailsHeaderIcon),
                        SydalioStrings.getString(information.challengeDetailsHeaderSubline),
                        SydalioStrings.getString(information.challengeDetailsHeaderTitle),
                        progress,
                        Modifier.padding(vertical = 10.dp),
                        enabledLeaderboard,
                        true
                    )
                    // Arguments by position: the hero image becomes leftPainter, photoPath becomes
                    // promoTitle, the headline becomes rightPainter, description is true for any
                    // tier other than NONE, and spaceBig follows enabledLeaderboard.
                    ChallengeDetailsTierContent(
                        painterResource(resultHeroImage),
                        photoPath,
                        {
                            // The headline uses the no-place title only for NONE; every other
                            // value, including ones the when blocks do not list, gets the good-job
                            // title.
                            Text(
                                text = if (challengeResult == ThirtyDayChallengeTier.NONE) {
                                    stringResource(R.string.challengeResultNoPlaceTitle)
                                } else {
                                    stringResource(R.string.challengeResultGoodJob)
                                },
                                modifier = Modifier.padding(horizontal = 20.dp),
                                textAlign = TextAlign.Center,
                                style = HeadlineTextStyle.copy(color = TextPrimary)
                            )
                        },
                        challengeResult != ThirtyDayChallengeTier.NONE,
                        enabledLeaderboard
                    ) {
                        // Markdown shows in two cases: NONE with the leaderboard off, or ONE, TWO
                        // or THREE in either layout. NONE with the leaderboard on, and any
                        // unlisted value, leave the slot empty.
                        if (challengeResult == ThirtyDayChallengeTier.NONE) {
                            if (!enabledLeaderboard) {
                                MarkdownText(
                                    SydalioStrings.getString(resultTextForDetails),
                                    R.color.ob_neutral0,
                                    2132082982,
                                    Modifier.width(300.dp),
                                    Alignment.CenterHorizontally
                                )
                            }
                        } else if (challengeResult == ThirtyDayChallengeTier.ONE
                            || challengeResult == ThirtyDayChallengeTier.TWO
                            || challengeResult == ThirtyDayChallengeTier.THREE
                        ) {
                            MarkdownText(
                                SydalioStrings.getString(resultTextForDetails),
                                R.color.ob_neutral0,
                                2132082982,
                                Modifier.width(300.dp),
                                Alignment.CenterHorizontally
                            )
                        }
                    }
                    Column(modifier = Modifier.padding(horizontal = 20.dp)) {
                        if (enabledLeaderboard) {
                            // Precedence: showCompletionBadge wins, then showJoinNow. For example,
                            // badge false and joinNow true selects the reward-earned information;
                            // both false selects the no-coupon variant.
                            val statusText = SydalioStrings.getString(
                                if (showCompletionBadge) 2132018781 else if (showJoinNow) R.string.mvp2_goals_reward_earned_information else R.string.mvp2_goals_reward_earned_information_no_coupon
                            )
                            // With the completion badge the action text is empty, but onAction is
                            // still passed to the card.
                            val actionText = if (showCompletionBadge) "" else stringResource(2132019184)
                            MutedCard("", statusText, Modifier.fillMaxWidth(), actionText, onAction)
                            Spacer(modifier = Modifier.height(32.dp))
                        }
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.spacedBy(10.dp, Alignment.CenterHorizontally),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // A negative progress count is clamped to 0, so progress.count = -3
                            // shows "0" with the plural label.
                            val count = progress.count.coerceAtLeast(0)
                            // Only exactly 1 takes the singular label, so 0 and 2 both use the
                            // other string.
                            val activeDaysLabel = if (activeDays == 1) 2132018340 else 2132018341
                            val countLabel = if (count == 1) 2132018209 else 2132018210
                            // Both mini cards use weight 1f, so they split the row width equally,
                            // with the 10dp gap between them.
                            MutedCardMini(
                                activeDays.toString(),
                                SydalioStrings.getString(activeDaysLabel).uppercase(Locale.ROOT),
                                Modifier.weight(1f)
                            )
                            MutedCardMini(
                                count.toString(),
                                SydalioStrings.getString(countLabel).uppercase(Locale.ROOT),
                                Modifier.weight(1f)
                            )
                        }
                    }
                }
                // The tip appears only in the layout without the leaderboard.
                if (!enabledLeaderboard) {
                    Tip(
                        Arrangement.Start,
                        Alignment.Top,
                        { Icon(imageVector = Icons.Default.Info, contentDescription = null) },
                        {
                            Text(
                                text = SydalioStrings.getString(information.challengeTip),
                                color = TextPrimary,
                                textAlign = TextAlign.Center,
                                lineHeight = 18.sp,
                                style = LocalAppTypography.current.tipStyle
                            )
                        },
                        Modifier
                            .background(TipBackground, TipShape)
                            .padding(start = 20.dp, top = 20.dp, end = 52.dp, bottom = 20.dp)
                    )
                }
                // Rewards and the terms section render in both layouts, below the header column
                // and any tip.
                Rewards(information)
                RequirementsDetails(
                    SydalioStrings.getString(information.challengeTerms),
                    BackgroundPrimary
                )
                // This button is the only way to open the dialog, so the dialog can never appear
                // while the leaderboard is enabled.
                if (!enabledLeaderboard) {
                    AppButton(
                        SydalioStrings.getString(2132018220),
                        { uiState.value = true },
                        Modifier
                            .padding(vertical = 10.dp)
                            .align(Alignment.CenterHorizontally),
                        ButtonConfig(ButtonType.PRIMARY, false)
                    )
                }
            }
        }

        // The dialog sits outside the Box, inside the Surface, so it is composed only while
        // uiState is true.
        if (uiState.value) {
            // Dismissing, tapping outside or pressing the dismiss button only clears the flag.
            // Confirming calls onVisibilityDone and then onDismiss, clears the flag and launches
            // the scroll reset.
            AppDialog(
                onDismissRequest = { uiState.value = false },
                dismissText = SydalioStrings.getString(2132018208),
                onDismissClick = { uiState.value = false },
                title = SydalioStrings.getString(2132018342),
                confirmText = SydalioStrings.getString(2132018231),
                onConfirmClick = {
                    onVisibilityDone()
                    onDismiss()
                    uiState.value = false

                    scope.launch {
                        scrollState.animateScrollTo(0)
                    }
                }
            )
        }
    }
}

/**
 * Lays out a centred column. When spaceBig is true, a caption, promoTitle and the rightPainter
 * slot come first, with 50dp gaps around the image. The label and the tierMarkdown slot always
 * follow the image.
 */
@Composable
private fun ChallengeDetailsTierContent(
    leftPainter: Painter,
    promoTitle: String,
    rightPainter: @Composable () -> Unit,
    description: Boolean = false,
    spaceBig: Boolean = false,
    tierMarkdown: @Composable () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        if (spaceBig) {
            Text(
                text = SydalioStrings.getString(2132018336),
                color = TextPrimary.copy(alpha = 0.5f),
                style = LocalAppTypography.current.bodyStyle
            )
            Text(
                text = promoTitle,
                color = TextPrimary,
                style = LocalAppTypography.current.bodyStyle
            )
            Spacer(modifier = Modifier.height(32.dp))
            // Despite its name, rightPainter is a composable slot. It is called only when spaceBig
            // is true, so the caller's headline is not shown in the other layout.
            rightPainter()
            Spacer(modifier = Modifier.height(50.dp))
        }

        Image(painter = leftPainter, contentDescription = null)

        if (spaceBig) {
            Spacer(modifier = Modifier.height(50.dp))
        }

        // The label text follows spaceBig. It is shown when spaceBig is false, or when spaceBig
        // and description are both true; spaceBig true with description false hides it.
        val label = if (spaceBig) stringResource(R.string.mvp2_goals_reward_final_level_label) else stringResource(R.string.mvp2_goals_reward_earned_description)
        // Hidden only when the leaderboard spacing is shown without a tier
        if (!spaceBig || description) {
            Text(
                text = label,
                color = TextPrimary.copy(alpha = 0.5f),
                style = LocalAppTypography.current.bodyStyle
            )
        }
        // This 6dp spacer is added even when the label is hidden, so tierMarkdown always sits
        // below it.
        Spacer(modifier = Modifier.height(6.dp))

        // The slot is always called, but it may emit nothing, as it does for NONE with the
        // leaderboard on.
        tierMarkdown()
    }
}
