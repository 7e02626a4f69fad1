/*
 * Draws the home page's tutorials footer: a heading, centered body text, a button and an
 * illustration, stacked and centered. HomePageFooter only wraps TutorialAndGuidesContent in a
 * full-width column. It hands navigateToTutorials down unchanged, and the button is the only thing
 * that calls it. All text comes from string resources.
 */
package com.pg.oralb.oralbapp.ui.home.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.pg.oralb.designlibrary.theme.OBColors
import com.pg.oralb.designlibrary.theme.OBTypography
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.ui.components.compose.mediumButton
import com.pg.oralb.oralbapp.util.theme.spacing16
import com.pg.oralb.oralbapp.util.theme.spacing20

@Composable
fun HomePageFooter(
    navigateToTutorials: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // fillMaxWidth is added to the caller's modifier, so horizontal centering uses the full width
    // of the parent.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        TutorialAndGuidesContent(navigateToTutorials)
    }
}

@Composable
fun TutorialAndGuidesContent(
    navigateToTutorials: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier gets spacing20 horizontal padding, which keeps the centered body text
    // off the screen edges.
    Column(
        modifier = modifier.padding(horizontal = spacing20),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(id = R.string.tutorials_guides_label),
            style = OBTypography.text20Semibold,
            color = OBColors.navy
        )
        Text(
            text = stringResource(id = R.string.home_tutorial_guides_body),
            style = OBTypography.text17Regular,
            textAlign = TextAlign.Center,
            color = OBColors.navy
        )
        // The padding applies on every side of an empty spacer, so the gap above the button is
        // twice spacing16.
        Spacer(modifier = Modifier.padding(spacing16))
        mediumButton(
            text = stringResource(id = R.string.home_carousel_library_cta),
            onClick = navigateToTutorials
        )

        // The illustration comes after the button and has no content description, so accessibility
        // services skip it.
        Image(
            painter = painterResource(id = R.drawable.tutorials),
            contentDescription = null
        )
    }
}
