/*
 * Renders challenge cards that stack a header row over a full-width call-to-action button, in a
 * featured and a plain style. ChallengeCTACard builds the shared frame: the challenge icon, a slot
 * filled by the caller, an optional lock icon, a divider and the button, with colours chosen by
 * isFeatured. ChallengeCTACardTextContent fills that slot with a three-line text column whose
 * colours follow the same flag. FeaturedChallengeCard and RewardsChallengeCard join the two and
 * pass one isFeatured value to both, so the text colours match the card behind them.
 */
package com.pg.oralb.oralbapp.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.sydalio.android.`$InternalALPlugin`
import com.pg.oralb.designlibrary.theme.OBColors
import com.pg.oralb.designlibrary.theme.OBTypography
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.ui.challenges.ChallengeInformation
import com.pg.oralb.oralbapp.ui.styles.gradientBackground

/**
 * ctaContent runs in RowScope, so a caller can give it Modifier.weight to take the width between
 * the 60 dp icon and the lock icon. Without weight the slot keeps its own width, and the lock icon
 * sits right after the text instead of at the row's end.
 */
@Composable
fun ChallengeCTACard(
    challengeInformation: ChallengeInformation,
    isLocked: Boolean,
    ctaClick: () -> Unit,
    ctaText: String,
    ctaContent: @Composable RowScope.() -> Unit,
    modifier: Modifier = Modifier,
    isFeatured: Boolean = true
) {
    // The shadow and the Card use the same shape, so the shadow's outline follows the card's
    // corners.
    val cardShape = MaterialTheme.shapes.medium
    val shadowColor = OBColors.navy.copy(alpha = 0.1f)
    // The caller's modifier comes first, then the 20 dp side padding, then the shadow. The shadow
    // is therefore drawn around the padded card and not inside the outer margin. clip = false
    // keeps the shadow modifier from clipping content, and the Card applies its own shape.
    Card(
        modifier
            .padding(start = 20.dp, end = 20.dp)
            .shadow(
                elevation = 8.dp,
                shape = cardShape,
                clip = false,
                ambientColor = shadowColor,
                spotColor = shadowColor
            ),
        shape = cardShape,
        colors = CardDefaults.cardColors(
            containerColor = if (isFeatured) Color.White else OBColors.white
        )
    ) {
        Box(
            // Only featured cards get the gradient background
            (if (isFeatured) Modifier.gradientBackground() else Modifier)
                .fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            // The header row, the divider and the button stack vertically. All three sit over the
            // gradient when the card is featured.
            Column {
                Row(
                    Modifier.padding(10.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Image(
                        painterResource(id = challengeInformation.challengeDetailsHeaderIcon),
                        contentDescription = null,
                        modifier = Modifier.size(60.dp)
                    )
                    ctaContent()
                    // The lock icon is added only when isLocked is true. It is drawn in a faint
                    // grey tint at 20 dp.
                    if (isLocked) {
                        Image(
                            painterResource(id = R.drawable.ic_lock),
                            contentDescription = null,
                            modifier = Modifier.size(20.dp),
                            colorFilter = ColorFilter.tint(OBColors.grayFaint)
                        )
                    }
                }
                // The divider's colour follows isFeatured, so it stays visible on both the
                // gradient and the plain background.
                HorizontalDivider(thickness = 1.dp, color = if (isFeatured) OBColors.tealTone else OBColors.grayPale)
                // The button fills the card's width, so a tap anywhere on the bottom strip calls
                // ctaClick.
                TextButton(
                    onClick = ctaClick,
                    Modifier.fillMaxWidth(),
                    contentPadding = PaddingValues(horizontal = 20.dp, vertical = 15.dp),
                ) {
                    // Letter spacing in em scales with the font size. For example, 0.3 em on 15 sp
                    // text adds 4.5 sp between letters.
                    Text(
                        text = ctaText,
                        color = if (isFeatured) OBColors.white else OBColors.blueDusk,
                        style = OBTypography.body15Regular,
                        letterSpacing = 0.3.em,
                        textAlign = TextAlign.Center,
                    )
                }
            }
        }
    }
}

/**
 * nameType is shown upper-cased whatever case it arrives in. The 10 dp start padding is added
 * after the caller's modifier and separates the text from the icon. isFeatured must match the
 * enclosing card, or white text can end up on a white card.
 */
@Composable
fun ChallengeCTACardTextContent(
    nameType: String,
    name: String,
    description: String,
    modifier: Modifier = Modifier,
    isFeatured: Boolean = true
) {
    Column(
        modifier.padding(start = 10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = nameType.uppercase(),
            color = if (isFeatured) OBColors.rose else OBColors.sandLight,
            style = OBTypography.label15Regular,
        )

        Text(
            text = name,
            color = if (isFeatured) OBColors.white else OBColors.navy,
            style = OBTypography.text28Regular,
        )

        // An 8 dp gap separates the title from the description.
        Spacer(Modifier.size(8.dp))

        // The explicit 18 sp lineHeight overrides the line height from the style.
        Text(
            text = description,
            color = if (isFeatured) OBColors.white else OBColors.blueSky,
            lineHeight = 18.sp,
            style = OBTypography.text15Regular,
        )
    }
}

/**
 * The text slot gets weight(1f) and takes all the row width left over, which pins any lock icon to
 * the right edge. A 32 dp bottom padding is added after the caller's modifier.
 */
@Composable
fun FeaturedChallengeCard(
    challengeInformation: ChallengeInformation,
    isLocked: Boolean,
    seeDetails: () -> Unit,
    modifier: Modifier = Modifier
) {
    ChallengeCTACard(
        challengeInformation = challengeInformation,
        isLocked = isLocked,
        ctaClick = seeDetails,
        ctaText = `$InternalALPlugin`.b(R.string.global_start_now),
        ctaContent = {
            ChallengeCTACardTextContent(
                nameType = `$InternalALPlugin`.b(challengeInformation.challengeDetailsHeaderSubline),
                name = `$InternalALPlugin`.b(challengeInformation.challengeDetailsHeaderTitle),
                description = `$InternalALPlugin`.b(challengeInformation.challengeDescription),
                isFeatured = true,
                modifier = Modifier.weight(1f),
            )
        },
        modifier = modifier.padding(bottom = 32.dp),
        isFeatured = true
    )
}

/**
 * The card is never locked, and its description is a formatted string that includes completedDate.
 * The slot has no weight, so the text column keeps its own width. This function takes no caller
 * modifier and always uses an 8 dp bottom padding.
 */
@Composable
fun RewardsChallengeCard(
    challengeInformation: ChallengeInformation,
    completedDate: String,
    seeDetails: () -> Unit
) {
    ChallengeCTACard(
        challengeInformation = challengeInformation,
        isLocked = false,
        ctaClick = seeDetails,
        ctaText = `$InternalALPlugin`.b(R.string.global_see_details),
        ctaContent = {
            ChallengeCTACardTextContent(
                nameType = `$InternalALPlugin`.b(challengeInformation.challengeDetailsHeaderSubline),
                name = `$InternalALPlugin`.b(challengeInformation.challengeDetailsHeaderTitle),
                description = `$InternalALPlugin`.c(R.string.goals_challenge_completed_on_date, completedDate),
                isFeatured = false,
            )
        },
        isFeatured = false,

        modifier = Modifier.padding(bottom = 8.dp),
    )
}
