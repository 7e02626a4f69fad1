/*
 * Shows a scrollable terms-of-use screen whose Accept button is enabled only after the reader
 * reaches the end of the text. OAuthTermsOfServiceScreen owns one scroll state, which drives the
 * text column and also feeds a derived flag to the footer. AcceptDeclineButtonFooter draws the two
 * buttons from that flag and the caller's callbacks. The caller decides what accept, decline and
 * back do.
 */
package com.pg.oralb.oralbapp.ui.onboarding.okta

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.pg.oralb.designlibrary.theme.OBColors
import com.pg.oralb.designlibrary.theme.OBTypography
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.data.Logo
import com.pg.oralb.oralbapp.ui.challenges.MarkdownText
import com.pg.oralb.oralbapp.ui.components.compose.appBar.AppBar
import com.pg.oralb.oralbapp.ui.components.compose.largeButton
import com.pg.oralb.oralbapp.util.theme.spacing16
import com.pg.oralb.oralbapp.util.theme.spacing20

/**
 * When showLogo is true, the app bar shows the logo. When it is false, the app bar shows the title
 * text.
 */
@Composable
fun OAuthTermsOfServiceScreen(
    logo: Logo,
    showLogo: Boolean,
    onAccept: () -> Unit,
    onDecline: () -> Unit,
    onBack: () -> Unit,
    modifier: Modifier = Modifier
) {
    // This one scroll state must reach both verticalScroll and the derived check, or the flag
    // would watch a state that never moves. If the text fits on screen, value and maxValue are
    // both 0, so Accept is enabled at once.
    val scrollState = rememberScrollState()
    // Accept is enabled only once the terms have been scrolled to the end
    val isAtScrollEnd by remember { derivedStateOf { scrollState.value == scrollState.maxValue } }

    // The Scaffold pins the footer below the content, and its contentPadding goes to the Surface
    // so the text does not sit under the bars.
    Scaffold(
        modifier = modifier,
        topBar = {
            AppBar(
                logo = logo,
                showLogo = showLogo,
                onBackClick = { onBack() },
                title = { if (!showLogo) Text(text = stringResource(R.string.terms_of_use_title)) }
            )
        },
        bottomBar = {
            AcceptDeclineButtonFooter(
                acceptEnabled = isAtScrollEnd,
                onAccept = onAccept,
                onDecline = onDecline
            )
        },
        containerColor = OBColors.white,
        contentColor = OBColors.blueMistAlias
    ) { contentPadding ->
        Surface(
            modifier = Modifier.padding(contentPadding),
            color = OBColors.white
        ) {
            // Only this column scrolls, so both the title and the terms count towards reaching the
            // end.
            Column(
                modifier = Modifier
                    .verticalScroll(scrollState)
                    .padding(spacing20)
            ) {
                // The title is inside the scrolled column, so it scrolls away with the terms.
                Text(
                    text = stringResource(R.string.terms_of_use_title),
                    color = colorResource(R.color.ob_core250),
                    style = OBTypography.text28Regular
                )

                // Colour and style are passed as resource ids, not as resolved values.
                MarkdownText(
                    modifier = Modifier.padding(8.dp),
                    markdown = stringResource(R.string.terms_markdown),
                    colorRes = R.color.ob_core250,
                    textAppearanceRes = R.style.ob_headline100,
                    textAlignment = Alignment.Start
                )
            }
        }
    }
}

/**
 * Holds no state; it only forwards the enabled flag and the click callbacks.
 */
@Composable
fun AcceptDeclineButtonFooter(
    acceptEnabled: Boolean,
    onAccept: () -> Unit,
    onDecline: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Only Accept takes the enabled flag. Decline passes no enabled value.
        largeButton(
            modifier = Modifier
                .padding(top = spacing16),
            text = stringResource(R.string.global_accept),
            enabled = acceptEnabled,
            onClick = onAccept
        )

        // Only this button adds bottom padding, which spaces the pair from the bottom edge.
        largeButton(
            modifier = Modifier
                .padding(top = spacing16, bottom = spacing16),
            text = stringResource(R.string.global_decline),
            onClick = onDecline
        )
    }
}
