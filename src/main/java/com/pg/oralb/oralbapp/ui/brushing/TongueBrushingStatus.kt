/*
 * Shows the tongue-cleaning phase of a brushing session: a large white seconds count with an
 * uppercase caption, a neutral divider, and a tongue icon. TongueBrushingStatus stacks these
 * vertically in portrait and places them in a row otherwise. Both layouts pass tongueCleanTime to
 * SecondsText and show 0 when it is null.
 */
package com.pg.oralb.oralbapp.ui.brushing

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.pg.oralb.designlibrary.theme.OBColors
import com.pg.oralb.designlibrary.theme.OBTypography
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.util.theme.spacing12
import com.pg.oralb.oralbapp.util.theme.spacing16

/**
 * Fixed icon size used only in portrait; in landscape the icon takes its size from the row's
 * height.
 */
private val tongueIconSize =  155.dp

@Composable
private fun SecondsText(seconds: Int, modifier: Modifier = Modifier) {
    // Merging descendants lets accessibility services read the number and caption as one element,
    // for example "30 SECONDS".
    Column(
        modifier = modifier.semantics(mergeDescendants = true) {
        },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ){
        Text(text = seconds.toString(),
            color = OBColors.white,
            style = OBTypography.display64Light
        )
        Text(text = stringResource(id = R.string.seconds).uppercase(),
            color = OBColors.white,
            style = OBTypography.text20Regular
        )
    }
}

@Composable
fun TongueBrushingStatus(brushingInfo: BrushingInfo, isPortrait: Boolean = true) {
    if (isPortrait) {
        // With IntrinsicSize.Max, the column is as wide as its widest child, so the divider and
        // the full-width Box span that width rather than the whole screen.
        Column(
            modifier = Modifier
                .width(IntrinsicSize.Max),
            verticalArrangement = Arrangement.spacedBy(spacing12, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The text box takes half the available height and aligns its content to the bottom,
            // which pushes the number down toward the divider.
            SecondsText(brushingInfo.tongueCleanTime ?: 0, Modifier.fillMaxHeight(0.5f).wrapContentHeight(Alignment.Bottom))
            HorizontalDividerNeutral350()
            Box(
                modifier = Modifier.fillMaxWidth()
            ) {
                TongueCleanImage(Modifier.size(tongueIconSize))
            }
        }
    } else {
        // IntrinsicSize.Min limits the row to its children's minimum intrinsic height, so
        // fillMaxHeight on the divider and the image box resolves to that height instead of the
        // whole screen.
        Row(
            modifier = Modifier
                .height(IntrinsicSize.Min),
            horizontalArrangement = Arrangement.spacedBy(spacing16, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically
        ) {
            SecondsText(brushingInfo.tongueCleanTime ?: 0)

            VerticalDividerNeutral350()

            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .padding(spacing16)
            ) {
                // The image fills the padded box's height, and ContentScale.Crop scales it to
                // cover that area, cutting off any overflow.
                TongueCleanImage(Modifier.fillMaxHeight())
            }
        }
    }
}

@Composable
private fun TongueCleanImage(modifier: Modifier = Modifier) {
    Image(
        painter = painterResource(id = R.drawable.tongue_clean_icon),
        contentDescription = stringResource(id = R.string.mode_tongue),
        modifier = modifier,
        contentScale = ContentScale.Crop,
    )
}
