/*
 * Holds a composable lambda that draws an OralBCard with a fixed title, message, brush head image
 * and image description.
 */
package com.pg.oralb.oralbapp.util

import androidx.compose.runtime.Composable
import com.pg.oralb.oralbapp.R

val oralBCardLambda: @Composable () -> Unit = {
    OralBCard(
        R.string.challenges_dcjs_summary_banner_state_inform_io4_my_way_title,
        R.string.challenges_dcjs_summary_banner_state_inform_io4_my_way_message,
        R.drawable.ic_brush_head_io_targeted_white,
        "Targeted Clean brush head image"
    )
}
