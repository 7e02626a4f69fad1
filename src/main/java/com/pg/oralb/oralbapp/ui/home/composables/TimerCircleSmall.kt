/*
 * Draws one brushing-time progress circle through progressCircleTimer, using fixed inputs that do
 * not depend on any state or parameter.
 */
package com.pg.oralb.oralbapp.ui.home.composables

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pg.oralb.oralbapp.data.model.HomeDisplay
import com.pg.oralb.oralbapp.ui.components.compose.ProgressCircleTimer
import com.pg.oralb.oralbapp.util.theme.spacing24

// UI block for timer circle small
object TimerCircleSmall {
    @Composable
    fun renderTimer() {
        // Passes exactly the same constants and modifier as TimerCircleLarge, so both objects
        // render identically; changing one does not change the other.
        ProgressCircleTimer(
            elapsed = 9000,
            timeLabel = "1:30",
            subtitle = "Minutes",
            sessionDate = "06/27/25",
            timeMillis = 0L,
            progressBarType = HomeDisplay.ProgressBarType.BRUSHING_TIME,
            modifier = Modifier
                .fillMaxWidth()
                .padding(spacing24)
        )
    }
}
