/*
 * Chooses which brushing status composable to show inside an animated content transition. It uses
 * the brushing info and pause time fixed at construction and the paused flag given on each call,
 * and invoking the object simply delegates to renderContent.
 */
package com.pg.oralb.oralbapp.ui.brushing

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pg.oralb.oralbapp.util.extensions.isTongueMode

class AnimatedBrushingStatusContent(
    private val info: BrushingInfo,
    private val pauseTime: Double?
) {

    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        isPaused: Boolean
    ) {
        renderContent(scope, isPaused)
    }

    @Composable
    fun renderContent(
        scope: AnimatedContentScope,
        isPaused: Boolean
    ) {
        when {
            // Tongue mode is checked first, so a paused tongue session still shows the tongue
            // status rather than the paused one.
            info.currentBrushingMode?.isTongueMode == true -> {
                tongueBrushingStatus(
                    info = info
                )
            }
            isPaused -> showPausedBrushingStatus(
                info = info,
                pauseTime = pauseTime
            )
            !isPaused -> BrushingStatus(
                info = info,
                modifier = Modifier
            )
        }
    }
}
