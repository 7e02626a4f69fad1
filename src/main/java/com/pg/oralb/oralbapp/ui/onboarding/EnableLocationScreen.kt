/*
 * Builds the onboarding screen that asks the user to turn location on. It shows a title, a
 * description, a pin image, an optional looping progress ring and a button that sends the user to
 * settings. The caller owns all state: `isLoading` and `isNavigating` arrive as flags, and the
 * user's choices go back out through `onNavigateToSettings` and `onSkip`. The only state the
 * screen keeps is its scroll position.
 */
package com.pg.oralb.oralbapp.ui.onboarding

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.pg.oralb.designlibrary.theme.OBColors
import com.pg.oralb.designlibrary.theme.OBTypography
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.data.Logo
import com.pg.oralb.oralbapp.ui.components.compose.appBar.AppBar
import com.pg.oralb.oralbapp.ui.components.compose.mediumButton
import com.pg.oralb.oralbapp.util.theme.spacing20
import com.pg.oralb.oralbapp.util.theme.spacing32
import com.pg.oralb.oralbapp.util.theme.spacing64

/**
 * Shows a determinate indicator whose progress is animated forever, so the arc grows and shrinks
 * instead of spinning like the indeterminate variant.
 */
@Composable
fun AnimatedCircularProgressIndicator(
    modifier: Modifier = Modifier, color: Color = OBColors.grayDark, strokeWidth: Dp = 14.dp
) {
    // The transition is remembered, so recomposition continues the running animation rather than
    // restarting it from zero.
    val infiniteTransition = rememberInfiniteTransition(label = "infiniteProgress")
    // Linear easing with reverse repeat moves the value from 0 to 1 in 1000 ms and then back from
    // 1 to 0. A full fill-and-empty cycle therefore takes 2 seconds, and 250 ms into a rising pass
    // the progress is 0.25.
    val animatedProgress by infiniteTransition.animateFloat(
        initialValue = 0f, targetValue = 1f, animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = 1000, easing = LinearEasing
            ), repeatMode = RepeatMode.Reverse
        ), label = "progress"
    )

    // Progress is passed as a lambda so the indicator reads the animated value itself. The 100 dp
    // size is chained after whatever modifier the caller supplies.
    CircularProgressIndicator(
        progress = { animatedProgress },
        modifier = modifier.size(100.dp),
        color = color,
        strokeWidth = strokeWidth,
        trackColor = Color.Transparent,
        strokeCap = ProgressIndicatorDefaults.CircularDeterminateStrokeCap
    )
}

/**
 * Stateless: it renders whatever `isLoading` and `isNavigating` say and reports taps only through
 * the two callbacks.
 */
@Composable
fun EnableLocationScreen(
    logo: Logo,
    isLoading: Boolean,
    isNavigating: Boolean,
    onNavigateToSettings: () -> Unit,
    onSkip: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Remembered so the scroll offset survives recomposition; the content can be taller than small
    // screens.
    val scrollState = rememberScrollState()

    // `innerPadding` from the Scaffold reserves space for the app bar, and it is applied to the
    // Surface below so the content starts beneath the bar.
    Scaffold(
        modifier = modifier.padding(bottom = spacing32),
        topBar = {
            AppBar(
                modifier = Modifier.padding(bottom = spacing64),
                logo = logo,
                showLogo = true,
                actions = {

                        Row(
                            modifier = Modifier
                                .padding(end = spacing20, bottom = spacing64)
                                .clickable(
                                    onClick = onSkip,
                                    enabled = true
                                ),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The whole row is the tap target for `onSkip`, and it is always
                            // enabled, so the user can skip even while loading or after the
                            // settings button has disappeared.
                            Text(
                                text = stringResource(R.string.button_skip),
                                color = OBColors.blueMistAlias,
                                textAlign = TextAlign.Right,
                                style = OBTypography.text17Regular
                            )
                        }

                },
            )
        },

        containerColor = OBColors.white,
        contentColor = OBColors.blueMistAlias
    ) { innerPadding ->
        Surface(
            modifier = Modifier
                .padding(innerPadding)
                .verticalScroll(scrollState),
            color = OBColors.white
        ) {
            Column(
                modifier = Modifier.padding(horizontal = spacing20),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The title and description come from string resources and are centred within the
                // 20 dp horizontal padding of the column.
                Text(
                    text = stringResource(R.string.connect_brush_location_off_title),
                    color = OBColors.navyDeep,
                    textAlign = TextAlign.Center,
                    style = OBTypography.text28Semibold
                )
                Text(
                    text = stringResource(R.string.connect_brush_location_off_description),
                    color = OBColors.navyDeep,
                    textAlign = TextAlign.Center,
                    style = OBTypography.text15Regular
                )

                // Leaves a fixed 64 dp gap between the text block and the pin image.
                Spacer(modifier = Modifier.size(spacing64))

                Image(
                    painter = painterResource(id = R.drawable.ic_location_pin),
                    contentDescription = null,
                    modifier = Modifier.padding(bottom = 40.dp),
                    contentScale = ContentScale.Fit
                )

                // While loading, the ring appears between the image and the button, pushing the
                // button down by its 100 dp height.
                if (isLoading) {
                    AnimatedCircularProgressIndicator()
                }

                // Once `isNavigating` is true the button is removed from composition, so
                // `onNavigateToSettings` can be triggered only while that flag is false.
                if (!isNavigating) {
                    mediumButton(
                        stringResource(R.string.dialog_action_take_me_there),
                        onClick = {
                            onNavigateToSettings()
                        }
                    )
                }
            }
        }
    }
}
