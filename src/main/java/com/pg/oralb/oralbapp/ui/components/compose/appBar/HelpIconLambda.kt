/*
 * Supplies a composable lambda that renders AppBarComposable flagged as a preview, with the
 * power-habits title and a question-mark action image described by the see-details string.
 */
package com.pg.oralb.oralbapp.ui.components.compose.appBar

import androidx.compose.runtime.Composable
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.data.model.Image

internal object HelpIconLambda {
    val lambda: @Composable () -> Unit = {
        AppBarComposable(
            toolbarTitleResId = R.string.goals_power_habits_title,
            actionsButton = Image(
                imageDrawable = R.drawable.ic_question_mark,
                contentDescriptionRes = R.string.global_see_details
            ),
            isPreview = true,
        )
    }
}
