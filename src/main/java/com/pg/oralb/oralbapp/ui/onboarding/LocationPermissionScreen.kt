/*
 * Shows a stateless location-permission prompt. An app bar carries the given logo and a skip
 * action. Below it, a scrollable, centred column holds a title, a description, a pin image and an
 * allow button. The only state it keeps is the scroll position. Both choices go back to the caller
 * through onSkip and onAskForPermissions, so the caller decides what skipping or requesting
 * permission does. The modifier parameter applies only to the outer Scaffold.
 */
package com.pg.oralb.oralbapp.ui.onboarding

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.pg.oralb.designlibrary.theme.OBColors
import com.pg.oralb.designlibrary.theme.OBTypography
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.data.Logo
import com.pg.oralb.oralbapp.ui.components.compose.appBar.AppBar
import com.pg.oralb.oralbapp.ui.components.compose.mediumButton
import com.pg.oralb.oralbapp.util.theme.spacing20
import com.pg.oralb.oralbapp.util.theme.spacing48
import com.pg.oralb.oralbapp.util.theme.spacing64

@Composable
fun LocationPermissionScreen(
    logo: Logo,
    onAskForPermissions: () -> Unit,
    onSkip: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The scroll state is remembered so the position survives recomposition. Paired with
    // verticalScroll below, it keeps the button reachable when large font sizes or small screens
    // make the column taller than the space left under the app bar.
    val scrollState = rememberScrollState()
    // The padding the Scaffold passes to its content lambda is applied to the Surface, so the
    // content starts below the top bar. That bar is taller by its spacing48 bottom padding.
    // Without it, the title would be drawn underneath the bar.
    Scaffold(
        modifier = modifier,
        topBar = {
            AppBar(
                modifier = Modifier.padding(bottom = spacing48),
                logo = logo,
                actions = {
                    Row(
                        modifier = Modifier
                            .padding(end = spacing20)
                            .clickable(
                                onClick = onSkip,
                                enabled = true
                            ),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Because padding comes before clickable on the enclosing Row, the
                        // spacing20 end gap lies outside the tap area. Only the text's own bounds
                        // call onSkip, and since enabled is fixed to true they always do.
                        Text(
                            text = stringResource(id = R.string.button_skip),
                            color = OBColors.blueDusk,
                            style = OBTypography.text17Regular,
                            textAlign = TextAlign.Right
                        )
                    }
                }
            )
        },
        containerColor = OBColors.white,
        contentColor = OBColors.blueMistAlias
    ) { padding ->
        Surface(
            modifier = Modifier
                .padding(padding)
                .verticalScroll(scrollState),
            color = OBColors.white
        ) {
            // Only horizontal padding is applied here. Vertical spacing comes from the app bar's
            // bottom padding, the spacer and the image's bottom padding.
            Column(
                modifier = Modifier.padding(horizontal = spacing20),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The title and the description share the greenSoft colour and centred alignment,
                // and differ only in typography style.
                Text(
                    text = stringResource(id = R.string.brush_connect_location_allow_title),
                    color = OBColors.greenSoft,
                    style = OBTypography.text28Semibold,
                    textAlign = TextAlign.Center
                )
                Text(
                    text = stringResource(id = R.string.connect_brush_location_services_description),
                    color = OBColors.greenSoft,
                    style = OBTypography.text15Regular,
                    textAlign = TextAlign.Center
                )
                // The spacer puts a spacing64 gap between the description and the pin image.
                Spacer(modifier = Modifier.height(spacing64))
                // A null contentDescription marks the image as decorative, so accessibility
                // services skip it. FillHeight scales it to the height of its bounds while keeping
                // its aspect ratio. The fixed 40 dp bottom padding separates it from the button.
                Image(
                    painter = painterResource(id = R.drawable.ic_location_pin),
                    contentDescription = null,
                    modifier = Modifier.padding(bottom = 40.dp),
                    contentScale = ContentScale.FillHeight
                )
                // onAskForPermissions is passed by position as mediumButton's second argument,
                // after the localised label.
                mediumButton(text = stringResource(id = R.string.dialog_action_allow), onAskForPermissions)
            }
        }
    }
}
