/*
 * Two ready-made composable lambdas for toggle rows. positionDetectionLambda stacks two ToggleRow
 * instances with the same title and subtitle. The first is driven by a remembered flag that its
 * callback flips. The second is pinned on. analyticsRowLambda is a RowScope extension, so it can
 * only be invoked inside a Row, where it fills the space beside other children with a title and a
 * description.
 */
package com.pg.oralb.oralbapp.ui.components.compose.toggleComponents

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.unit.sp
import com.sydalio.android.`$InternalALPlugin`
import com.pg.oralb.designlibrary.theme.OBColors
import com.pg.oralb.designlibrary.theme.OBTypography
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.util.theme.hurmeFontFamily
import com.pg.oralb.oralbapp.util.theme.spacing4

object ComposableSingletonsToggleRow {
    val positionDetectionLambda =
        @Composable {
            Column {
                // remember keeps the flag across recompositions; it starts false, so the first row
                // shows unchecked until the callback fires.
                val state = remember { mutableStateOf(false) }
                // The callback ignores the value it is given and inverts the stored flag, so false
                // becomes true and true becomes false on each change.
                ToggleRow(
                    titleRes = R.string.position_detection_title,
                    subtitleRes = R.string.position_detection_subtitle,
                    isChecked = state.value,
                    onCheckedChange = {
                        state.value = !state.value
                    },
                )

                // isChecked is fixed to true and the callback does nothing, so this row always
                // renders checked whatever the user does.
                ToggleRow(
                    titleRes = R.string.position_detection_title,
                    subtitleRes = R.string.position_detection_subtitle,
                    isChecked = true,
                    onCheckedChange = {},
                )
            }
        }

    /**
     * The RowScope receiver is what makes Modifier.weight available to the Column below.
     */
    val analyticsRowLambda: @Composable RowScope.() -> Unit =
        @Composable {
            // weight(1f) gives the column whatever width the row's unweighted siblings leave over,
            // and the end padding of spacing4 keeps the text off the next child.
            Column(
                modifier =
                    Modifier
                        .weight(1f)
                        .padding(end = spacing4),
            ) {
                Text(
                    text = `$InternalALPlugin`.b(R.string.more_privacy_settings_analytics_title),
                    color = OBColors.navy,
                    lineHeight = 16.sp,
                    style = OBTypography.text15Semibold,
                )
                // The description style is built inline rather than taken from OBTypography: 13sp,
                // normal style, blueIce colour, the shared hurmeFontFamily.
                Text(
                    text = `$InternalALPlugin`.b(R.string.app_privacy_analytics_description_markdown),
                    style =
                        TextStyle(
                            color = OBColors.blueIce,
                            fontSize = 13.sp,
                            fontStyle = FontStyle.Normal,
                            fontFamily = hurmeFontFamily,
                        ),
                )
            }
        }
}
