/*
 * Stacks the pause timer above the end-session button in a horizontally centered column. The
 * brushing info and end-session callback are fixed at construction, and invoking the object
 * renders the column.
 */
package com.pg.oralb.oralbapp.ui.brushing

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.pg.oralb.oralbapp.application.livebrushing.majesticPauseTimer
import com.pg.oralb.oralbapp.util.theme.spacing24

class ColumnContent(
    private val info: BrushingInfo,
    private val onEndSession: () -> Unit
) {

    @Composable
    operator fun invoke() {
        renderColumn()
    }

    @Composable
    fun renderColumn() {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.spacedBy(space = spacing24),
            horizontalAlignment = Alignment.CenterHorizontally,
            content = {
                majesticPauseTimer(
                    pauseTime = info.pauseTime
                )
                EndSessionButton(
                    onEndSession = onEndSession
                )
            }
        )
    }
}
