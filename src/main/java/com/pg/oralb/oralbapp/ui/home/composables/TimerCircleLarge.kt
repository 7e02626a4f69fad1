/*
 * Draws one brushing-time progress circle through the shared progressCircleTimer component, with
 * every input fixed so the output never changes between calls.
 */
package com.pg.oralb.oralbapp.ui.home.composables

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pg.oralb.oralbapp.data.model.HomeDisplay
import com.pg.oralb.oralbapp.ui.components.compose.ProgressCircleTimer
import com.pg.oralb.oralbapp.util.theme.spacing24

// UI block for timer circle large
object TimerCircleLarge {
    @Composable
    fun renderTimer() {
        // All arguments are constants, so nothing here reacts to state; the modifier stretches the
        // circle to full width, inset by spacing24 on every side.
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
