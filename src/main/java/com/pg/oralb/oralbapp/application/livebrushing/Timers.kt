/*
 * Composable displays for live brushing that format a seconds count as a timer, optionally pair it
 * with a mode icon, and render pause countdowns. MajesticTimer builds on BrushingTimeText and
 * ModeIcon in either a row or a column, while the pause and plain timers draw their own text. No
 * state is held; everything comes from parameters and resources.
 */
package com.pg.oralb.oralbapp.application.livebrushing

import android.text.format.DateUtils
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pg.oralb.designlibrary.theme.OBColors
import com.pg.oralb.designlibrary.theme.OBTypography
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.ui.components.OBButton
import com.pg.oralb.oralbapp.util.ResourceConstants
import com.pg.oralb.oralbapp.util.theme.spacing16
import com.pg.oralb.oralbapp.util.theme.spacing24

/**
 * Shows a seconds count as minutes and seconds, using the 64 light display style when isLarge is
 * true and the 30 light style otherwise.
 */
@Composable
fun BrushingTimeText(seconds: Int, isLarge: Boolean, modifier: Modifier = Modifier) {
    // The context is read during composition because the semantics lambda below is not composable
    // and cannot read LocalContext itself.
    val context = LocalContext.current
    // "MM:SS" without the leading minute zero
    val secondsInMinutes = DateUtils.formatElapsedTime(seconds.toLong()).substring(1)
    val style = if (isLarge) OBTypography.display64Light else OBTypography.display30Light
    // For 75 seconds, formatElapsedTime gives "01:15" and the first character is dropped, so
    // "1:15" is shown. Screen readers get the spoken description built from the raw seconds
    // instead of that text.
    Text(
        text = secondsInMinutes,
        style = style,
        color = OBColors.white,
        modifier = modifier.semantics(mergeDescendants = false) {
            contentDescription = context.getString(ResourceConstants.getSecondsPlural(seconds), seconds)
        },
    )
}

@Composable
fun MajesticPauseTimer(seconds: Int = 30, modifier: Modifier = Modifier) {
    // The string is resolved here, outside the semantics block, because stringResource is
    // composable. The resource is chosen by the seconds value and formatted with it.
    val description = stringResource(ResourceConstants.getSecondsPlural(seconds), seconds)

    // Merging descendants groups the label and the count into one accessibility node, so they are
    // announced together.
    Row(
        modifier = modifier.semantics(mergeDescendants = true) {},
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            stringResource(R.string.session_ends_in),
            color = OBColors.white,
            style = OBTypography.text15Semibold.copy(fontWeight = FontWeight.Bold),
            lineHeight = 22.sp,
        )
        // The leading space separates the count from the label, so 30 shows as " 30s". The
        // description replaces that short form for screen readers.
        Text(
            text = " ${seconds}s",
            style = OBTypography.text17Semibold.copy(fontWeight = FontWeight(350)),
            color = OBColors.white,
            modifier = Modifier.semantics(mergeDescendants = false) {
                contentDescription = description
            },
        )
    }
}

@Composable
fun MajesticTimer(
    seconds: Int,
    modifier: Modifier = Modifier,
    icon: Int? = null,
    iconLabel: Int? = null,
    isLarge: Boolean = false,
    vertical: Boolean = true
) {
    if (!vertical) {
        // The row is sized to its children's minimum intrinsic height instead of letting them fill
        // all the height available.
        Row(
            modifier = modifier.height(IntrinsicSize.Min),
            horizontalArrangement = Arrangement.spacedBy(spacing16, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically
        ) {
            BrushingTimeText(seconds, isLarge)

            // The divider and icon appear only when an icon is given. A null iconLabel gives the
            // image a null content description, so it is not announced.
            if (icon != null) {
                Divider(
                    thickness = 1.dp, color = OBColors.blueIce
                )

                // spacedBy also puts 16dp on each side of this spacer, so the divider and icon end
                // up 48dp apart.
                Spacer(modifier = Modifier.size(spacing16))

                ModeIcon(icon, iconLabel?.let { stringResource(it) })
            }
        }
    } else {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            BrushingTimeText(seconds, isLarge)

            if (icon != null) {
                // The column has no spacedBy, so this spacer alone sets the 24dp gap between the
                // time and the icon.
                Spacer(modifier = Modifier.size(spacing24))

                ModeIcon(icon, iconLabel?.let { stringResource(it) })
            }
        }
    }
}

@Composable
fun ModeIcon(icon: Int, contentDescription: String?, modifier: Modifier = Modifier) {
    // The icon is drawn at a fixed 35dp square, applied after any modifier the caller passes.
    Image(
        painter = painterResource(id = icon),
        contentDescription = contentDescription,
        modifier = modifier.size(35.dp)
    )
}

@Composable
fun PauseTimer(seconds: Int, onClick: () -> Unit) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        // For example, 30 becomes "30 s" in the large thin style, with the uppercased label below
        // it and a button that calls onClick.
        Text(
            text = "$seconds s",
            style = OBTypography.display100Thin,
            color = OBColors.white,
        )
        Text(
            text = stringResource(R.string.until_session_ends).uppercase(),
            style = OBTypography.text17Light, color = OBColors.white,
        )
        OBButton(
            text = stringResource(R.string.done_button_label),
            onClick = onClick,
        )
    }
}

@Composable
fun Timer(seconds: Int, unitRes: Int) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        // "MM:SS" without the leading minute zero
        val secondsInMinutes = DateUtils.formatElapsedTime(seconds.toLong()).substring(1)
        // 125 seconds shows as "2:05", with the uppercased "minutes" label and the caller's
        // unitRes string stacked beneath it.
        Text(
            text = secondsInMinutes,
            style = OBTypography.display100Thin,
            color = OBColors.white,
        )
        Text(
            text = stringResource(R.string.minutes).uppercase(),
            style = OBTypography.display30Light, color = OBColors.white
        )
        Text(
            text = stringResource(unitRes).uppercase(), style = OBTypography.text15Regular, color = OBColors.white
        )
    }
}
