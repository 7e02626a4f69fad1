/*
 * Draws a survey prompt as a three-part teal panel: a header with a close icon, a body with title,
 * description, time estimate and a remote image, and a footer with one full-width call-to-action
 * button. OBPartialBottomSheet stacks these three sections in that order inside AppTheme. It
 * passes the header and footer click callbacks straight through. The only state is the footer's
 * saved flag, which lets the button fire once.
 */
package com.pg.oralb.oralbapp.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import com.pg.oralb.designlibrary.theme.OBColors
import com.pg.oralb.designlibrary.theme.OBTypography
import com.pg.oralb.oralbapp.R

import java.util.Locale

import unnamed.AppTheme

/**
 * Only the outer Column takes the caller's modifier, while each section sets its own full width.
 * Both callbacks default to no-ops, so the sheet still renders when no actions are wired.
 */
@Composable
fun OBPartialBottomSheet(
    surveyTitle: String,
    surveyDescription: String,
    surveyTimeEstimate: String,
    surveyImage: String,
    surveyCtaText: String,
    modifier: Modifier = Modifier,
    onFooterClick: () -> Unit = {},
    onHeaderClick: () -> Unit = {},
) {
    AppTheme {
        Column(modifier = modifier) {
            OBSurveyHeader(onClick = onHeaderClick)
            OBSurveyContent(
                surveyTitle = surveyTitle,
                surveyDescription = surveyDescription,
                surveyTimeEstimate = surveyTimeEstimate,
                surveyImage = surveyImage,
            )
            OBSurveyFooter(
                surveyCtaText = surveyCtaText,
                onClick = onFooterClick
            )
        }
    }
}

@Composable
fun OBSurveyContent(
    surveyTitle: String,
    surveyDescription: String,
    surveyTimeEstimate: String,
    surveyImage: String,
    modifier: Modifier = Modifier,
) {
    // The background comes before the horizontal padding, so the teal fill reaches both edges
    // while the content is inset 30dp on each side.
    Column(
        modifier = modifier
            .background(OBColors.tealTone)
            .padding(horizontal = 30.dp)
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            modifier = Modifier.padding(bottom = 15.dp),
            text = surveyTitle,
            style = OBTypography.text28Semibold,
            color = OBColors.white,
            textAlign = TextAlign.Center
        )
        Text(
            modifier = Modifier.padding(bottom = 15.dp),
            text = surveyDescription,
            style = OBTypography.text17Light,
            color = OBColors.white,
            textAlign = TextAlign.Center
        )
        Text(
            modifier = Modifier.padding(bottom = 35.dp),
            text = surveyTimeEstimate,
            style = OBTypography.text15Regular,
            color = OBColors.cyanLight,
            textAlign = TextAlign.Center
        )
        // surveyImage is handed to Coil as the model, so the bundled illustration shows until the
        // image loads. A null content description marks the image as decorative for accessibility.
        AsyncImage(
            modifier = Modifier.padding(bottom = 30.dp),
            placeholder = painterResource(id = R.drawable.educational_library_carousel_illustration),
            model = surveyImage,
            contentDescription = null
        )
    }
}

@Composable
fun OBSurveyFooter(
    surveyCtaText: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},

    ) {
    // This flag is saved across recreation, so a button already tapped stays disabled after, for
    // example, a rotation. Despite its name, the flag only drives enabled, so the button never
    // leaves the screen.
    val buttonVisible = rememberSaveable { mutableStateOf(true) }
    Column(
        modifier = Modifier.background(OBColors.tealTone),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Divider(
            thickness = 1.dp,
            color = OBColors.white,
            modifier = Modifier.fillMaxWidth()
        )
        // The flag is cleared just before onClick runs, so the caller's action runs at most once
        // per saved state of this footer.
        TextButton(onClick = {
            buttonVisible.value = false
            onClick()
        }, modifier = Modifier.fillMaxWidth(), enabled = buttonVisible.value, shape = RoundedCornerShape(0.dp)) {
            // The caller's modifier goes on this label, ahead of its 10dp padding, and not on the
            // footer Column. Locale.ROOT keeps the uppercasing the same on every device language,
            // so "quiz" becomes "QUIZ" even under a Turkish locale.
            Text(
                modifier = modifier.padding(10.dp),
                text = surveyCtaText.uppercase(Locale.ROOT),
                color = OBColors.white,
                textAlign = TextAlign.Center
            )
        }
    }
}

@Composable
fun OBSurveyHeader(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    // Only the top corners are rounded, by 4dp. The body and footer below have square teal
    // backgrounds, so the stacked sections read as one panel with a rounded top.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(
                OBColors.tealTone,
                shape = RoundedCornerShape(topStart = 4.dp, topEnd = 4.dp)
            )
            .padding(10.dp),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Modifier order sets the layout here. The navy circle fills the full 36dp, and the 6dp
        // padding insets the icon. Because clickable comes after the padding, the tappable area is
        // the inner 36 − 2×6 = 24dp square.
        Image(
            painter = painterResource(id = R.drawable.ic_cancel_white),
            contentDescription = "",
            modifier = Modifier
                .background(
                    OBColors.navy,
                    shape = CircleShape
                )
                .size(36.dp)
                .padding(6.dp)
                .clickable(onClick = onClick),
            contentScale = ContentScale.Fit

        )
    }
}
