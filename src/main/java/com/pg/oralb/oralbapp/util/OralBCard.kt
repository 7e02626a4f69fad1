/*
 * Draws a white, square-cornered, elevated card with a drawable on the left and a title and
 * subtitle column on the right, all taken from resource IDs the caller passes in. A preview
 * function renders one sample card inside ThemeProvider so it can be viewed in the IDE without
 * running the app.
 */
package com.pg.oralb.oralbapp.util

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.y
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.sydalio.android.`$InternalALPlugin`
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.util.theme.getMainFont
import com.pg.oralb.oralbapp.util.theme.getWhite

import unnamed.ThemeProvider

@Composable
fun OralBCard(
    titleResId: Int,
    subtitleResId: Int,
    imageResId: Int,
    imageContentDescription: String,
    modifier: Modifier = Modifier,
) {
    // The padding is chained after the caller's modifier and before the card's own background, so
    // it acts as a 10dp outer margin on the start, end and bottom sides only. Cards stacked in a
    // column therefore sit 10dp apart.
    Card(
        modifier = modifier
            .padding(
                start = 10.dp,
                end = 10.dp,
                bottom = 10.dp,
            ),
        shape = RectangleShape,
        backgroundColor = getWhite(),
        elevation = 6.dp
    ) {
        Row(
            horizontalArrangement = Arrangement.f(),
            verticalAlignment = Alignment.l()
        ) {
            // The test tag is the image resource ID written as decimal text, so UI tests must look
            // up the image by that number rather than by a name.
            Image(
                painter = painterResource(id = imageResId),
                contentDescription = imageContentDescription,
                modifier = Modifier
                    .padding(start = 10.dp, top = 10.dp)
                    .y(100.dp)
                    .testTag(imageResId.toString()),
                alignment = Alignment.n()
            )
            Column(
                modifier = Modifier
                    .padding(
                        start = 12.dp,
                        top = 20.dp,
                        end = 23.dp,
                        bottom = 20.dp
                    ),
                verticalArrangement = Arrangement.g(),
                horizontalAlignment = Alignment.k()
            ) {
                // Both texts share size, color and font family and differ only in the font weight
                // passed. The 30dp bottom padding on this title is what separates it from the
                // subtitle.
                Text(
                    text = `$InternalALPlugin`.c(titleResId),
                    color = MaterialTheme.colors.j(),
                    modifier = Modifier.padding(bottom = 30.dp),
                    style = TextStyle(
                        fontSize = 14.sp,
                        fontWeight = FontWeight.e(),
                        fontFamily = getMainFont()
                    )
                )

                Text(
                    text = `$InternalALPlugin`.c(subtitleResId),
                    color = MaterialTheme.colors.j(),
                    style = TextStyle(
                        fontSize = 14.sp,
                        fontWeight = FontWeight.d(),
                        fontFamily = getMainFont()
                    )
                )
            }
        }
    }
}

/**
 * Uses sample string and drawable resources. The string passed last is only the image's content
 * description, not a resource lookup.
 */
@Preview
@Composable
fun PreviewOralBCard() {
    ThemeProvider {
        OralBCard(
            R.string.device_detail_brushing_timer,
            R.string.device_detail_brushing_timer_subtitle,
            R.drawable.sense_module,
            "triggered_icon"
        )
    }
}
