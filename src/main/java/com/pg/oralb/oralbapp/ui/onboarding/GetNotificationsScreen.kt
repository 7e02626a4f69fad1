/*
 * Shows the onboarding step that asks the user to turn on notifications, using the caller's logo
 * and two click callbacks, and keeps no state of its own beyond the scroll position. A Scaffold
 * supplies the logo app bar and the inner padding, and a Surface applies that padding after the
 * caller's modifier. Inside it, a scrollable Column stacks the title, the description, an
 * illustration and two buttons. The buttons only forward taps to onAllow and onNotNow, so the
 * caller decides what each choice does.
 */
package com.pg.oralb.oralbapp.ui.onboarding

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.pg.oralb.designlibrary.theme.OBColors
import com.pg.oralb.designlibrary.theme.OBTypography
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.data.Logo
import com.pg.oralb.oralbapp.ui.components.compose.ButtonStyleBuilder
import com.pg.oralb.oralbapp.ui.components.compose.appBar.OnboardingAppBar
import com.pg.oralb.oralbapp.ui.components.compose.largeButton
import com.pg.oralb.oralbapp.util.theme.spacing20
import com.pg.oralb.oralbapp.util.theme.spacing32
import com.pg.oralb.oralbapp.util.theme.spacing64

/**
 * Both callbacks default to empty lambdas, so a caller or preview that omits them gets buttons
 * that do nothing when tapped.
 */
@Composable
fun GetNotificationsScreen(
    logo: Logo,
    modifier: Modifier = Modifier,
    onAllow: () -> Unit = {},
    onNotNow: () -> Unit = {}
) {
    // Because the Scaffold's innerPadding is added after the caller's modifier, the body always
    // starts below the app bar, whatever padding the caller passes.
    Scaffold(
        topBar = { OnboardingAppBar(logo = logo) },
        containerColor = OBColors.white,
        contentColor = OBColors.blueMistAlias
    ) { innerPadding ->
        Surface(
            modifier = modifier.padding(innerPadding),
            color = OBColors.white
        ) {
            // The Column's padding sits inside verticalScroll, so the spacing64 top inset scrolls
            // away with the content rather than staying fixed on short screens.
            BoxWithConstraints {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .heightIn(min = maxHeight)
                    .padding(
                        start = spacing20,
                        top = spacing64,
                        end = spacing20,
                        bottom = spacing32
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // This is the first of three spacers with weight 1f. They split evenly whatever
                // height the Column gives to weighted children, which keeps the gaps above the
                // title, the image and the buttons equal.
                Spacer(modifier = Modifier.weight(1f))
                Text(
                    text = stringResource(R.string.app_privacy_get_notified_title),
                    color = OBColors.greenSoft,
                    style = OBTypography.text20Semibold,
                    textAlign = TextAlign.Center
                )
                // A Spacer has no size of its own, so 6.dp of padding on every side makes a 12 by
                // 12 dp gap between the title and the description.
                Spacer(modifier = Modifier.padding(6.dp))
                Text(
                    text = stringResource(R.string.app_privacy_get_notified_description),
                    color = OBColors.greenSoft,
                    style = OBTypography.text15Regular,
                    textAlign = TextAlign.Center
                )
                Spacer(modifier = Modifier.weight(1f))
                // Modifier order matters here. aspectRatio(1f) first makes the full-width box
                // square, and the later horizontal padding only insets the picture: a 360 dp wide
                // box stays 360 dp tall while the image gets 360 dp minus twice spacing20. A null
                // contentDescription marks the picture as decorative for accessibility services.
                Image(
                    painter = painterResource(id = R.drawable.img_notification_permissions),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(1f)
                        .padding(horizontal = spacing20)
                )
                Spacer(modifier = Modifier.weight(1f))
                // Each button uses fillMaxSize(0.4f), which asks for 40 percent of the maximum
                // width and height the Column passes down. The primary style marks Allow as the
                // main action.
                val primaryStyle = ButtonStyleBuilder().primary().build()
                largeButton(stringResource(R.string.app_privacy_get_notified_sure_button), onClick = onAllow, modifier = Modifier.fillMaxSize(0.4f), style = primaryStyle)
                // With 10.dp of padding on each side, this spacer leaves a 20 dp gap between the
                // two buttons.
                Spacer(modifier = Modifier.padding(10.dp))
                val secondaryStyle = ButtonStyleBuilder().secondary().build()
                largeButton(stringResource(R.string.app_privacy_get_notified_not_now_button), onClick = onNotNow, modifier = Modifier.fillMaxSize(0.4f), style = secondaryStyle)
            }
            }
        }
    }
}
