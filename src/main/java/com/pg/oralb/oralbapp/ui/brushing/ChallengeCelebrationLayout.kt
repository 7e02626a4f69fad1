/*
 * Compose building blocks for a challenge celebration screen. CelebrationScreenLayout stacks
 * caller-supplied slots (image, text, progress and an optional disclaimer) above one large button,
 * inside a horizontally padded, vertically scrollable column. CelebrationSection and
 * ChallengeDisclaimer are ready-made contents for the text and disclaimer slots. The only state
 * held here is the scroll position. The button's click goes straight to the caller's navigate
 * lambda, so the caller owns navigation.
 */
package com.pg.oralb.oralbapp.ui.brushing

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.pg.oralb.designlibrary.theme.OBColors
import com.pg.oralb.designlibrary.theme.OBTypography
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.ui.challenges.MarkdownText
import com.pg.oralb.oralbapp.ui.components.compose.ButtonStyleBuilder
import com.pg.oralb.oralbapp.ui.components.compose.largeButton

import java.util.Locale

/**
 * Slots are emitted in a fixed order: image, text, progress, disclaimer, then the button. The
 * disclaimer lambda is not invoked at all when showDisclaimer is false, so it takes no space. Only
 * the image and disclaimer slots receive ColumnScope, so only they can use column-specific
 * modifiers such as align.
 */
@Composable
fun CelebrationScreenLayout(
    celebrationImage: @Composable ColumnScope.() -> Unit,
    celebrationText: @Composable () -> Unit,
    showDisclaimer: Boolean,
    disclaimer: @Composable ColumnScope.() -> Unit,
    celebrationProgress: @Composable () -> Unit,
    buttonText: String,
    navigate: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Padding is applied before verticalScroll, so the 20.dp side margins stay fixed while the
    // content scrolls. rememberScrollState keeps the offset across recompositions.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = 20.dp)
            .verticalScroll(state = rememberScrollState()),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        celebrationImage()
        celebrationText()
        celebrationProgress()
        if (showDisclaimer) {
            disclaimer()
        }
        // A new button style is built on every recomposition: not subtle, neutral black. Clicks
        // call navigate directly.
        largeButton(
            text = buttonText,
            onClick = navigate,
            modifier = Modifier.padding(vertical = 10.dp),
            style = ButtonStyleBuilder().setIsSubtle(false).setNeutralBlack().build()
        )
    }
}

/**
 * Sized to IntrinsicSize.Max, the column is as wide as the wider of its two texts rather than
 * filling the parent, so both centered lines share one width.
 */
@Composable
fun CelebrationSection(
    subline: String,
    celebrationText: String,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.width(IntrinsicSize.Max),
        verticalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = subline.uppercase(Locale.ROOT),
            style = OBTypography.label15Regular,
            color = OBColors.grayDark,
            textAlign = TextAlign.Center
        )
        Text(
            text = celebrationText,
            style = OBTypography.text28Semibold,
            color = OBColors.white,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Renders a dimmed headline, then a markdown body, then an optional second markdown block, with
 * 6.dp between each.
 */
@Composable
fun ChallengeDisclaimer(
    headline: String,
    disclaimerText: String,
    modifier: Modifier = Modifier,
    secondaryText: String? = null,
) {
    Column(
       modifier = modifier,
       verticalArrangement = Arrangement.spacedBy(6.dp, Alignment.CenterVertically),
       horizontalAlignment = Alignment.CenterHorizontally
   ) {
        // headline
        Text(
            text = headline,
            style = OBTypography.label15Regular,
            color = OBColors.white.copy(alpha = 0.5f),
            lineHeight = 20.sp
        )
        MarkdownText(
            markdownText = disclaimerText,
            styleRes = R.style.ob_copy200,
            linkTextRes = R.color.ob_neutral0,
            textAlign = Alignment.CenterHorizontally,
        )
        // Only null skips the second block. An empty string is still passed on to MarkdownText.
        if (secondaryText != null) {
            MarkdownText(
                markdownText = secondaryText,
                styleRes = R.style.ob_copy200,
                linkTextRes = R.color.ob_neutral0,
                textAlign = Alignment.CenterHorizontally,
            )
        }
    }
}
