/*
 * Draws a 4dp-wide indicator whose thumb follows a ScrollState. The thumb's length is the
 * viewport's share of the whole content, and its position is the scroll fraction applied to the
 * track left over. Nothing is drawn when the content does not scroll.
 */
package com.pg.oralb.oralbapp.ui.components

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.pg.oralb.oralbapp.R

/**
 * Thin vertical scrollbar indicator.
 * Shows a subtle thumb that represents the current scroll position.
 * Only visible when content is scrollable.
 */
@Composable
fun VerticalScrollbar(
    scrollState: ScrollState,
    modifier: Modifier = Modifier
) {
    // Hide if there's no scrollable content
    if (scrollState.maxValue <= 0) return

    // BoxWithConstraints supplies maxHeight, the track length the thumb is sized and moved
    // against.
    BoxWithConstraints(
        modifier = modifier
            .width(4.dp)
            .fillMaxHeight()
    ) {
        val scrollFraction by remember {
            derivedStateOf {
                // The early return keeps maxValue above zero here, so this runs from 0 at the top
                // to 1 at the bottom.
                scrollState.value.toFloat() / scrollState.maxValue
            }
        }

        val thumbFraction by remember {
            derivedStateOf {
                // For example, a 500px viewport with maxValue 1500px gives 500/2000 = 0.25, and
                // the 0.1 floor keeps the thumb visible on very long content.
                val viewportSize = scrollState.viewportSize.toFloat()
                (viewportSize / (scrollState.maxValue + viewportSize)).coerceIn(0.1f, 1f)
            }
        }

        val thumbHeight = maxHeight * thumbFraction
        // With maxHeight 400dp the thumb is 100dp, and at half scroll it sits (400 − 100) × 0.5 =
        // 150dp down, so it never passes the track end.
        val thumbOffset = (maxHeight - thumbHeight) * scrollFraction

        Box(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .width(4.dp)
                .height(thumbHeight)
                .offset(y = thumbOffset)
                .background(
                    color = colorResource(R.color.ob_core50),
                    shape = RoundedCornerShape(2.dp)
                )
        )
    }
}
