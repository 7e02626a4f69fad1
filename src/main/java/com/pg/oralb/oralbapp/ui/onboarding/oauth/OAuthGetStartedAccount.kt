/*
 * Shows a stateless get-started screen with a logo app bar, a title, a description and a Next
 * button, and leaves all navigation to the caller's callbacks. The showSkip flag decides whether a
 * Skip button appears among the app bar actions. Both Skip and the app bar's back arrow call the
 * same onSkip callback.
 */
package com.pg.oralb.oralbapp.ui.onboarding.oauth

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.pg.oralb.designlibrary.theme.OBColors
import com.pg.oralb.designlibrary.theme.OBTypography
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.data.Logo
import com.pg.oralb.oralbapp.ui.components.compose.appBar.AppBar
import com.pg.oralb.oralbapp.ui.components.compose.largeButton
import com.pg.oralb.oralbapp.util.theme.getSpacing16
import com.pg.oralb.oralbapp.util.theme.getSpacing24

@Composable
fun OAuthGetStartedAccountScreen(
    logo: Logo,
    showSkip: Boolean,
    onNext: () -> Unit,
    onSkip: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Back navigation calls onSkip whatever showSkip is, so leaving through the navigation icon
    // always behaves like skipping.
    Scaffold(
        modifier = modifier,
        contentColor = OBColors.blueMistAlias,
        containerColor = OBColors.white,
        topBar = {
            AppBar(
                logo = logo,
                actions = {
                    // Skip action is only offered when skipping is allowed
                    if (showSkip) {
                        // Zero content padding removes the button's default inner padding, which
                        // keeps the label compact inside the app bar's action slot.
                        Button(
                            onClick = onSkip,
                            contentPadding = PaddingValues(0.dp),
                            content = {
                                Text(text = stringResource(id = R.string.button_label_skip))
                            }
                        )
                    }
                },
                onBackClick = onSkip
            )
        },
        content = { contentPadding ->
            Surface(
                modifier = Modifier.padding(contentPadding),
                color = OBColors.white
            ) {
                // This padding stacks on the Scaffold content padding applied to the Surface, so
                // the content clears the top bar and then gets a further 20 dp margin.
                Column(
                    modifier = Modifier.padding(20.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        text = stringResource(id = R.string.account_get_started_title),
                        style = OBTypography.text28Regular,
                        color = colorResource(id = R.color.ob_core250),
                    )
                    // Uses the same color as the title; only the style and the top spacing set it
                    // apart.
                    Text(
                        text = stringResource(id = R.string.account_get_started_description),
                        style = OBTypography.text17Light,
                        color = colorResource(id = R.color.ob_core250),
                        modifier = Modifier.padding(top = getSpacing16()),
                    )
                    // The per-child align overrides the column's Start alignment, so only this
                    // button is centered.
                    largeButton(
                        text = stringResource(id = R.string.button_label_next),
                        onClick = { onNext() },
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .padding(top = getSpacing24()),
                    )
                }
            }
        }
    )
}
