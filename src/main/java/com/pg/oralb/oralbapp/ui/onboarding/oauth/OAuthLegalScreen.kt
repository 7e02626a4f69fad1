/*
 * Shows an onboarding legal screen with a back-enabled app bar, a scrollable title and markdown
 * body, and an accept/decline footer. One scroll state is shared between the body column and a
 * derived end-of-scroll flag; that flag gates the Accept button when requiresScroll is set.
 * Decline and back are always available. Every callback goes straight to the caller, and the
 * screen keeps no state beyond scrolling.
 */
package com.pg.oralb.oralbapp.ui.onboarding.oauth

import androidx.annotation.StringRes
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

import com.pg.oralb.designlibrary.theme.OBColors
import com.pg.oralb.designlibrary.theme.OBTypography
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.data.Logo
import com.pg.oralb.oralbapp.ui.challenges.MarkdownText
import com.pg.oralb.oralbapp.ui.components.compose.appBar.AppBar
import com.pg.oralb.oralbapp.ui.components.compose.largeButton
import com.pg.oralb.oralbapp.util.theme.spacing16
import com.pg.oralb.oralbapp.util.theme.spacing20
import com.pg.oralb.oralbapp.util.theme.spacing8

@Composable
fun OAuthLegalScreen(
    logo: Logo,
    showLogo: Boolean,
    @StringRes titleRes: Int,
    @StringRes bodyRes: Int,
    requiresScroll: Boolean,
    onAccept: () -> Unit,
    onDecline: () -> Unit,
    onBack: () -> Unit,
    modifier: Modifier = Modifier
) {
    val scrollState = rememberScrollState()
    // derivedStateOf makes readers recompose only when the flag flips, not on every scroll pixel.
    // For example, with maxValue 1200, a value of 1199 gives false and 1200 gives true. Text short
    // enough not to scroll leaves both values at 0, so the flag is true.
    val isAtEnd by remember { derivedStateOf { scrollState.value == scrollState.maxValue } }

    // The app bar shows either the logo or the title, never both.
    Scaffold(
        modifier = modifier,
        topBar = {
            AppBar(
                logo = logo,
                showLogo = showLogo,
                onBackClick = { onBack() },
                title = { if (!showLogo) Text(text = stringResource(id = titleRes)) }
            )
        },
        bottomBar = {
            // Accepting is only enabled once the text has been scrolled to the end, if scrolling is required
            AcceptDeclineButtonFooter(
                if (requiresScroll) isAtEnd else true,
                onAccept,
                onDecline
            )
        },
        containerColor = OBColors.white,
        contentColor = OBColors.blueMistAlias
    ) { paddingValues ->
        Surface(
            modifier = Modifier.padding(paddingValues),
            color = OBColors.white
        ) {
            // This column is the container that drives scrollState, so the Accept gate depends on
            // this exact modifier staying attached here.
            Column(
                modifier = Modifier
                    .verticalScroll(scrollState)
                    .padding(all = spacing20)
            ) {
                // The title is drawn in the body even when the app bar already shows it as text.
                Text(
                    text = stringResource(id = titleRes),
                    color = colorResource(id = R.color.ob_core250),
                    style = OBTypography.text28Regular
                )

                // Text that must be scrolled uses the headline style, and other text uses the copy
                // style.
                MarkdownText(
                    markdown = stringResource(id = bodyRes),
                    colorRes = R.color.ob_core250,
                    textAppearanceRes = if (requiresScroll) R.style.ob_headline100 else R.style.ob_copy100,
                    modifier = Modifier.padding(spacing8),
                    textAlignment = Alignment.Start
                )
            }
        }
    }
}

/**
 * Only Accept reads accepted, and Decline is always enabled. Both buttons call their callbacks
 * directly with no extra checks.
 */
@Composable
fun AcceptDeclineButtonFooter(
    accepted: Boolean,
    onAccept: () -> Unit,
    onDecline: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Accept button
        largeButton(
            text = stringResource(R.string.global_accept),
            onClick = onAccept,
            modifier = Modifier.padding(top = spacing16),
            enabled = accepted
        )

        // Decline button
        largeButton(
            text = stringResource(R.string.global_decline),
            onClick = onDecline,
            modifier = Modifier.padding(top = spacing16, bottom = spacing16)
        )
    }
}
