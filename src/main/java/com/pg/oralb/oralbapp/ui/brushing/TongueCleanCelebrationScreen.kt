/*
 * Renders the celebration screen shown after a tongue cleaning session, with an image, a title,
 * the elapsed seconds, an instruction and a close button. The public entry point reads the window
 * width size class and chooses either a vertical one-pane layout or a side-by-side two-pane
 * layout. Both layouts reuse the same image, content and button composables, so text and style
 * changes apply to both. The seconds value passes unchanged to the content section, and the close
 * button calls the caller's navigate callback. The only state held is the scroll state each pane
 * remembers.
 */
package com.pg.oralb.oralbapp.ui.brushing

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.adaptive.WindowAdaptiveInfo
import androidx.compose.material3.adaptive.currentWindowAdaptiveInfo
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.window.core.layout.WindowWidthSizeClass
import com.pg.oralb.designlibrary.theme.OBColors
import com.pg.oralb.designlibrary.theme.OBTypography
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.data.Logo
import com.pg.oralb.oralbapp.ui.components.compose.ButtonStyleBuilder
import com.pg.oralb.oralbapp.ui.components.compose.appBar.BrushingAppBar
import com.pg.oralb.oralbapp.ui.components.compose.largeButton
import com.pg.oralb.oralbapp.util.ResourceConstants
import com.pg.oralb.oralbapp.util.theme.spacing16
import com.pg.oralb.oralbapp.util.theme.spacing20
import com.pg.oralb.oralbapp.util.theme.spacing24
import com.pg.oralb.oralbapp.util.theme.spacing48

/**
 * Displays the Tongue Cleaning Celebration screen, responsive to window size.
 * 
 * Shows the tongue cleaning image, a title, and the number of seconds
 * the user cleaned their tongue.
 *
 * @param seconds The number of seconds the user cleaned their tongue
 * @param logo The logo to display in the app bar
 * @param navigate Callback invoked when the close button is clicked
 * @param info The window adaptive information
 */
@Composable
fun TongueCleanCelebrationScreen(
    seconds: Int,
    logo: Logo,
    navigate: () -> Unit,
    info: WindowAdaptiveInfo = currentWindowAdaptiveInfo(),
) {
    // Only a COMPACT width gets the one-pane layout; MEDIUM and EXPANDED widths both get the
    // two-pane layout.
    val isCompact = info.windowSizeClass.windowWidthSizeClass == WindowWidthSizeClass.COMPACT
    // The Scaffold container and the Surface share tealTone, so the area behind the app bar
    // matches the content, and innerPadding keeps the content below the app bar.
    Scaffold(
        topBar = {
            BrushingAppBar(logo)
        },
        containerColor = OBColors.tealTone,
    ) { innerPadding ->
        Surface(
            modifier = Modifier
                .padding(innerPadding)
                .fillMaxWidth(),
            color = OBColors.tealTone,
        ) {
            if (isCompact) {
                TongueCleanCelebrationOnePane(seconds = seconds, onClick = navigate)
            } else {
                TongueCleanCelebrationTwoPane(seconds = seconds, onClick = navigate)
            }
        }
    }
}

/**
 * Two-pane layout for Tongue Cleaning Celebration screen (horizontal side-by-side layout).
 */
@Composable
private fun TongueCleanCelebrationTwoPane(
    seconds: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Both children take weight 1f, so they split the width left after 48dp side padding and a
    // 48dp gap equally. The image is also capped at 300dp, so on a wide window it can be narrower
    // than its half.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = spacing48),
        horizontalArrangement = Arrangement.spacedBy(spacing48, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Image - left side
        TongueCleanImage(
            modifier = Modifier
                .weight(1f)
                .widthIn(max = 300.dp),
        )

        // Content column - right side
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(state = rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            TongueCleanContent(seconds = seconds)
            Spacer(modifier = Modifier.size(spacing24))
            // The column scrolls on its own, so on a short window the button stays reachable by
            // scrolling while the image stays in place.
            TongueCleanButton(onClick = onClick)
        }
    }
}

/**
 * One-pane layout for Tongue Cleaning Celebration screen (vertical layout).
 */
@Composable
private fun TongueCleanCelebrationOnePane(
    seconds: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Scroll is applied before padding, so the 20dp horizontal padding sits inside the scrolled
    // content.
    Column(
        modifier = modifier
            .verticalScroll(state = rememberScrollState())
            .padding(horizontal = spacing20),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The image gets a fixed 200dp square here, while the two-pane layout sizes it by weight
        // instead.
        TongueCleanImage(modifier = Modifier.size(200.dp))
        Spacer(modifier = Modifier.size(spacing24))
        TongueCleanContent(seconds = seconds)
        TongueCleanButton(
            onClick = onClick,
            modifier = Modifier.padding(top = 40.dp),
        )
    }
}

/**
 * Content section showing the title and tongue cleaning session details.
 */
@Composable
private fun TongueCleanContent(
    seconds: Int,
    modifier: Modifier = Modifier,
) {
    // This is resolved outside the semantics lambda because stringResource is composable and
    // cannot be called there. getSecondsPlural picks the resource ID from the count, and
    // seconds is also passed as the format argument, so for 45 the chosen string is formatted with
    // 45.
    val secondsMetaDescription = stringResource(
        ResourceConstants.getSecondsPlural(seconds),
        seconds,
    )
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(spacing16, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The title is uppercased in code; Kotlin's uppercase() is locale-invariant, so the string
        // resource can stay in normal case.
        Text(
            text = stringResource(R.string.summary_tongue_clean_session_title).uppercase(),
            color = OBColors.blueMist,
            style = OBTypography.text17Regular,
        )
        // The visible text is the number with an "s" suffix, for example 45 becomes "45s". The
        // contentDescription set below replaces it for screen readers with the fuller localized
        // phrase. mergeDescendants = false keeps this text as its own accessibility node.
        Text(
            text = "${seconds}s",
            color = OBColors.blueMist,
            style = OBTypography.display100Thin,
            letterSpacing = 8.sp,
            lineHeight = 90.sp,
            modifier = Modifier.semantics(mergeDescendants = false) {
                contentDescription = secondsMetaDescription
            },
        )
        Text(
            text = stringResource(R.string.summary_tongue_clean_session_instruction),
            color = OBColors.grayPale,
            style = OBTypography.text22Regular,
            lineHeight = 24.sp,
            textAlign = TextAlign.Center,
        )
    }
}


/**
 * Presentational-only button for tongue cleaning celebration screen.
 * Uses large filled style without icon.
 *
 * @param onClick Callback when the button is clicked.
 * @param modifier Modifier for the button layout.
 */
@Composable
private fun TongueCleanButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The builder chain yields a filled style with no icon. The click is forwarded untouched, so
    // navigation stays the caller's choice.
    largeButton(
        text = stringResource(R.string.close_button_label),
        onClick = onClick,
        modifier = modifier,
        style = ButtonStyleBuilder()
            .filled()
            .withIcon(false)
            .build(),
    )
}

/**
 * Tongue cleaning image section.
 */
@Composable
private fun TongueCleanImage(
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        // A null contentDescription marks the image as decorative, so screen readers skip it and
        // the text carries the meaning. fillMaxWidth takes the width the caller's Box allows, and
        // Crop keeps the aspect ratio while trimming any overflow.
        Image(
            painter = painterResource(R.drawable.ic_mode_tongue_clean),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.Crop,
        )
    }
}
