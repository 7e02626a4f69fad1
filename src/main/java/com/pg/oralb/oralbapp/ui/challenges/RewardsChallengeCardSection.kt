/*
 * Lays out the rewards part of a challenge card: a full-width divider, a header taken from
 * challengeInformation, then RewardsChallengeCard. countdownText and onTimerCompleted are not read
 * here. They are passed straight through, so whatever they drive is handled inside
 * RewardsChallengeCard.
 */
package com.pg.oralb.oralbapp.ui.challenges

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import unnamed.AppTextStyles
import unnamed.ColorPalette
import unnamed.SydalioStrings

@Composable
fun RewardsChallengeCardSection(
    challengeInformation: ChallengeInformation,
    countdownText: String,
    onTimerCompleted: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        // The divider spans the full column width because it sits outside the padded Row, while
        // the header text is inset by 20.dp.
        HorizontalDivider(
            thickness = 1.dp,
            color = ColorPalette.blueLight
        )

        Spacer(Modifier.size(16.dp))

        Row(
            modifier = Modifier.padding(horizontal = 20.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // challengeRewardsHeader is resolved through SydalioStrings, the same lookup used
            // for string resources.
            Text(
                SydalioStrings.getString(challengeInformation.challengeRewardsHeader),
                color = ColorPalette.purpleToothFairy,
                lineHeight = 18.sp,
                style = AppTextStyles.title
            )
        }

        Spacer(Modifier.size(20.dp))

        // Arguments are passed by position, so their order must match RewardsChallengeCard's
        // parameter order.
        RewardsChallengeCard(
            challengeInformation,
            countdownText,
            onTimerCompleted
        )
    }
}
